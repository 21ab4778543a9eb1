/*
 * Clips the image to a circle or to a rounded rectangle while it is drawn.
 */
package com.alrofen.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view clipped to a circle, or to a rounded rectangle once [cornerRadius] (px) is above 0.
 */
class ShapedImageView(
    context: Context, attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

    var cornerRadius = 0f
        set(value) {
            field = value
            // Redraws at once so a new radius shows without waiting for another change.
            invalidate()
        }

    private val path = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        path.reset()
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        if (cornerRadius > 0) {
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        } else {
            // The circle is centred, with a radius of half the shorter side, so a 200x100 view
            // shows a 100 px circle in its middle.
            path.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        }
        // The clip is set before super.onDraw so the image itself is cut to the shape, and restore
        // removes it so later drawing on the canvas is not clipped.
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
