package com.alrofen.widget.datepicker;

/**
 * Interface definition for a callback to be invoked when an item in a
 * wheel has been selected.
 */
public interface OnItemSelectedListener {
    /**
     * Callback method to be invoked when an item has been selected.
     */
    void onItemSelected(int index);
}
