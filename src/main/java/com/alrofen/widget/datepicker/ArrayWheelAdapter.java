/*
 * Supplies a list of strings as wheel items, reporting zero items when the list is null.
 */
package com.alrofen.widget.datepicker;

import java.util.List;

public class ArrayWheelAdapter implements WheelAdapter {
    private List<String> mStringList;

    public ArrayWheelAdapter(List<String> stringList) {
        this.mStringList = stringList;
    }

    @Override
    public int getItemsCount() {
        return mStringList == null ? 0 : mStringList.size();
    }

    @Override
    public Object getItem(int index) {
        return mStringList.get(index);
    }

    @Override
    public int indexOf(Object o) {
        // Unboxes the argument as an Integer index rather than searching the list.
        return (int) o;
    }
}
