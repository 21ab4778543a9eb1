package com.alrofen.widget.datepicker;

/**
 * 获取显示文本的接口
 */
public interface IPickerViewData {
    /**
     * 获取显示文本方法
     *
     * @return 显示文本
     */
    public String getPickerViewText();
}
