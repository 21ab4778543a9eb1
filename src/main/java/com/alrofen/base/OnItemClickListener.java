/*
 * Single callback that receives an item position and its View on click.
 */
package com.alrofen.base;

import android.view.View;

public interface OnItemClickListener {
     void onItemClick(int position, View view);
}
