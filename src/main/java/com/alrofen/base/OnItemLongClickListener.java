/*
 * Single callback that receives an item position and its View on long press.
 */
package com.alrofen.base;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(int position, View view);
}
