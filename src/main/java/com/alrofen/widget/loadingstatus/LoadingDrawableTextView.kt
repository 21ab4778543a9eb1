/*
 * A text view that gives its canvas to LoadingDrawableHelper.preDraw on every draw. It is open so
 * status views can extend it.
 */
package com.alrofen.widget.loadingstatus

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class LoadingDrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        // The helper runs first, so the inherited text and compound drawables are painted after it
        // on the same canvas.
        LoadingDrawableHelper.preDraw(this, canvas)
        super.onDraw(canvas)
    }
}
