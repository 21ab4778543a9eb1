/*
 * Places every item into a grid of fixed-size cells with first-fit packing, then scrolls them
 * vertically by offsetting the views. onLayoutChildren works out each item's cells from an
 * occupancy table, lays it out shifted by scrollOffset and records contentHeight.
 * scrollVerticallyBy then moves the laid-out children within 0..contentHeight minus the view
 * height. scrollOffset persists between layouts, so a new layout keeps the current scroll
 * position.
 */
package com.alrofen.widget

import android.content.Context
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical grid of [columns] columns in which each item covers the cells its [SpanInfo] asks
 * for, placed first-fit row by row. Cells are square when [cellAspectRatio] is 1 (height =
 * width / ratio). Example: 3 columns with item 0 as 2x2 and the rest 1x1 puts items 1 and 2 in
 * the right column and items 3..5 in the third row.
 */
class SpannedGridLayoutManager(
    context: Context?,
    private val spanLookup: GridSpanLookup,
    private val columns: Int,
    private val cellAspectRatio: Float
) : RecyclerView.LayoutManager() {

    fun interface GridSpanLookup {
        fun getSpanInfo(position: Int): SpanInfo
    }

    class SpanInfo(val columnSpan: Int, val rowSpan: Int)

    private var scrollOffset = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun canScrollVertically() = true

    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Every item in the adapter is detached and placed again on each layout pass, not only the
        // visible ones.
        detachAndScrapAttachedViews(recycler)
        // Integer division; with width 1080, no padding and 3 columns, each cell is 360 px wide,
        // and 360 px high when cellAspectRatio is 1.
        val cellWidth = (width - paddingLeft - paddingRight) / columns
        val cellHeight = (cellWidth / cellAspectRatio).toInt()
        // One row of flags per grid row, true where a cell is taken; rows are added only when an
        // item reaches them.
        val taken = mutableListOf<BooleanArray>()
        fun free(row: Int, col: Int, info: SpanInfo): Boolean {
            if (col + info.columnSpan > columns) return false
            for (r in row until row + info.rowSpan) for (c in col until col + info.columnSpan) {
                // Rows past the end of the table have not been used yet, so they count as free.
                if (r < taken.size && taken[r][c]) return false
            }
            return true
        }
        var rows = 0
        for (position in 0 until state.itemCount) {
            val info = spanLookup.getSpanInfo(position)
            var row = 0
            var col = 0
            // Each item searches from the top-left cell, left to right and then down, so a later
            // small item can fill a gap left above by a larger one.
            while (!free(row, col, info)) {
                if (++col >= columns) { col = 0; row++ }
            }
            while (taken.size < row + info.rowSpan) taken.add(BooleanArray(columns))
            for (r in row until row + info.rowSpan) for (c in col until col + info.columnSpan) taken[r][c] = true
            // rows ends up as one more than the lowest row any item covers, which gives the
            // content height.
            rows = maxOf(rows, row + info.rowSpan)
            val view = recycler.getViewForPosition(position)
            addView(view)
            val w = cellWidth * info.columnSpan
            val h = cellHeight * info.rowSpan
            view.measure(
                MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
            )
            val left = paddingLeft + col * cellWidth
            // Subtracting the saved offset keeps items where the user scrolled them when the
            // layout runs again.
            val top = paddingTop + row * cellHeight - scrollOffset
            layoutDecorated(view, left, top, left + w, top + h)
        }
        contentHeight = rows * cellHeight + paddingTop + paddingBottom
        // Keeps the offset inside the new range after the content has shrunk; with content shorter
        // than the view it becomes 0.
        scrollOffset = scrollOffset.coerceIn(0, maxOf(0, contentHeight - height))
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Example: contentHeight 2000, height 800, offset 1100 and dy 300 give a target of 1400,
        // clamped to 1200, so only 100 is scrolled and returned to RecyclerView as the distance
        // used.
        val scrolled = (scrollOffset + dy).coerceIn(0, maxOf(0, contentHeight - height)) - scrollOffset
        scrollOffset += scrolled
        // Children move opposite to the scroll: scrolling down by 100 moves them up by 100.
        offsetChildrenVertical(-scrolled)
        return scrolled
    }
}
