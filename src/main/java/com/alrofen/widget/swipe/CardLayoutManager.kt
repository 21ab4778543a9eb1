package com.alrofen.widget.swipe

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Stacks the first [CardConfig.SHOW_ITEM] items as cards: item 0 on top, each card below a little
 * smaller and lower. Swipes of the top card are detected by the [ItemTouchHelper] attached to the
 * same RecyclerView (see [CardItemTouchHelperCallback]).
 */
class CardLayoutManager(private val recyclerView: RecyclerView, touchHelper: ItemTouchHelper) :
    RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT
    )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val translateY = CardConfig.TRANSLATE_Y_DP * recyclerView.resources.displayMetrics.density
        // Added bottom card first, so the top card (item 0) is drawn last, above the others.
        for (position in minOf(state.itemCount, CardConfig.SHOW_ITEM) - 1 downTo 0) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            val left = (width - w) / 2
            val top = (height - h) / 2
            layoutDecorated(view, left, top, left + w, top + h)
            view.scaleX = 1 - position * CardConfig.SCALE
            view.scaleY = 1 - position * CardConfig.SCALE
            view.translationY = position * translateY
        }
    }
}
