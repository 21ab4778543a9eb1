package com.alrofen.widget.swipe

/**
 * Shared settings of the card deck, and the directions reported to [OnSwipeListener].
 */
object CardConfig {
    /** Cards laid out at once: the top one and those peeking out below it. */
    const val SHOW_ITEM = 3
    /** Scale lost by each card level below the top. */
    const val SCALE = 0.08f
    /** Downward shift of each card level below the top, in dp. */
    const val TRANSLATE_Y_DP = 14
    /** Rotation of the top card when dragged to the swipe threshold, in degrees. */
    const val ROTATION = 15f

    const val SWIPING_NONE = 0
    const val SWIPED_LEFT = 1
    const val SWIPED_RIGHT = 4
}
