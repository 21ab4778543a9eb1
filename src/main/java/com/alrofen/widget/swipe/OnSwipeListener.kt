package com.alrofen.widget.swipe

import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the swiping of the top card. Directions are [CardConfig.SWIPED_LEFT] (pass),
 * [CardConfig.SWIPED_RIGHT] (like) or [CardConfig.SWIPING_NONE].
 */
interface OnSwipeListener<T> {
    /** [ratio] runs from -1 (fully left) through 0 to 1 (fully right). */
    fun onSwiping(viewHolder: RecyclerView.ViewHolder?, ratio: Float, direction: Int)

    /** The card of [t] has left the deck. */
    fun onSwiped(viewHolder: RecyclerView.ViewHolder?, t: T?, direction: Int)

    /** The last card has left the deck. */
    fun onSwipedClear()
}
