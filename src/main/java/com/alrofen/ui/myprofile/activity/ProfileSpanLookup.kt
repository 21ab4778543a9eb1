/*
 * Sizes grid items for the profile layout: position 0 gets a two-by-two block, and every other
 * position gets a single cell.
 */
package com.alrofen.ui.myprofile.activity

import com.alrofen.widget.SpannedGridLayoutManager

object ProfileSpanLookup : SpannedGridLayoutManager.GridSpanLookup {
    override fun getSpanInfo(position: Int): SpannedGridLayoutManager.SpanInfo {
        return if (position == 0) SpannedGridLayoutManager.SpanInfo(2, 2)
        else SpannedGridLayoutManager.SpanInfo(1, 1)
    }
}
