/*
 * Gives a wheel its item count, items by index, and index lookup.
 */
package com.alrofen.widget.datepicker;

/**
 * 获取 WheelView 的项数据
 *
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T value);
}
