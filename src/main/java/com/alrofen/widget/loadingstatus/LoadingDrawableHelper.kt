package com.alrofen.widget.loadingstatus

import android.graphics.Canvas
import android.view.Gravity
import android.widget.TextView

/**
 * Centres a text view's top drawable and its text as one block: the text is kept right under the
 * drawable (top gravity) and the canvas is moved down by half of the height the block leaves free.
 */
object LoadingDrawableHelper {

    private const val GRAVITY = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    fun preDraw(view: TextView, canvas: Canvas) {
        val top = view.compoundDrawables[1] ?: return
        val textHeight = view.layout?.height ?: return
        if (view.gravity != GRAVITY) view.gravity = GRAVITY
        val blockHeight = top.bounds.height() + view.compoundDrawablePadding + textHeight
        val free = view.height - view.paddingTop - view.paddingBottom - blockHeight
        if (free > 0) canvas.translate(0f, free / 2f)
    }
}
