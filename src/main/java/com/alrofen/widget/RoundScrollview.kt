package com.alrofen.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ScrollView that reports its scrolling and moves a custom scroll bar: the first child of the
 * bound bar is the thumb, slid along the bar's height in step with the scroll position.
 */
class RoundScrollview(
    context: Context, attrs: AttributeSet?
) : ScrollView(context, attrs) {

    interface ScrollChangeListener {
        fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int)
    }

    private var scrollBar: ConstraintLayout? = null
    private var listener: ScrollChangeListener? = null

    fun bindScrollBar(bar: ConstraintLayout?) {
        scrollBar = bar
        isVerticalScrollBarEnabled = bar == null
    }

    fun setScrollChangeListener(l: ScrollChangeListener?) {
        listener = l
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listener?.onScrollChanged(l, t, oldl, oldt)
        val bar = scrollBar ?: return
        val thumb = bar.getChildAt(0) ?: return
        val range = (getChildAt(0)?.height ?: 0) - height
        thumb.translationY = if (range > 0) (bar.height - thumb.height) * t.toFloat() / range else 0f
    }
}
