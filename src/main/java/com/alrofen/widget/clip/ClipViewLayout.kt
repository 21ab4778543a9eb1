/*
 * Keeps one Matrix that maps image pixels to view pixels. fit sets it when an image or a size
 * arrives, and pinch and drag post-multiply scales and translations onto it. keepCovered corrects
 * the matrix after each gesture step. onDraw draws the image through the matrix. clip reads the
 * matrix back, which works because it only ever receives uniform scales and translations, so
 * MSCALE_X is the whole zoom and MTRANS_X/Y is where the image's top-left corner lands.
 */
package com.alrofen.widget.clip

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

/**
 * An image under a square crop frame (the view's width less a margin each side, centred). One
 * finger moves the image, two fingers zoom it; it always covers the frame. [clip] returns the
 * framed part at the image's own resolution, [rotateImage] turns the image by 90°.
 */
class ClipViewLayout(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var bitmap: Bitmap? = null
    private val matrix = Matrix()
    private val frame = RectF()
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = resources.displayMetrics.density
    }
    private val shadePaint = Paint().apply { color = 0x99000000.toInt() }
    private val shade = Path()
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            matrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            keepCovered()
            return true
        }
    })

    init {
        setWillNotDraw(false)
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        // Before the first layout the width is 0 and the frame is empty, so fitting waits for a
        // posted run; onSizeChanged fits again in any case.
        if (width > 0) fit() else post { fit() }
    }

    fun rotateImage() {
        val source = bitmap ?: return
        val rotate = Matrix().apply { postRotate(90f) }
        // The rotated copy goes through setImageBitmap, so zoom and pan are reset to a fresh fit.
        setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.width, source.height, rotate, true))
    }

    /** The part of the image inside the frame. */
    fun clip(): Bitmap {
        // Needs an image: throws if none was set.
        val source = bitmap!!
        val values = FloatArray(9).also { matrix.getValues(it) }
        val scale = values[Matrix.MSCALE_X]
        // Frame side in image pixels, e.g. a 960 px frame at scale 1.6 gives 600; the coercions
        // keep the square inside the bitmap despite rounding.
        val size = (frame.width() / scale).toInt().coerceIn(1, minOf(source.width, source.height))
        // Image x under the frame's left edge: with frame.left 60, MTRANS_X -260 and scale 1.6,
        // (60 + 260) / 1.6 = 200.
        val x = ((frame.left - values[Matrix.MTRANS_X]) / scale).toInt().coerceIn(0, source.width - size)
        val y = ((frame.top - values[Matrix.MTRANS_Y]) / scale).toInt().coerceIn(0, source.height - size)
        return Bitmap.createBitmap(source, x, y, size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: 1080 x 1920 at density 3 gives a 60 px margin, a 960 px side and a frame from
        // (60, 480) to (1020, 1440).
        val margin = 20 * resources.displayMetrics.density
        val side = minOf(w, h) - 2 * margin
        frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2)
        shade.reset()
        shade.addRect(0f, 0f, w.toFloat(), h.toFloat(), Path.Direction.CW)
        // The opposite direction makes the frame a hole under the default winding fill, so only
        // the area around it is shaded.
        shade.addRect(frame, Path.Direction.CCW)
        fit()
    }

    /** Scales the image to just cover the frame and centres it on it. */
    private fun fit() {
        val b = bitmap ?: return
        // The larger ratio makes both sides cover the frame: 800 x 600 into 960 gives max(1.2,
        // 1.6) = 1.6, an image of 1280 x 960 centred with 160 px over each side.
        val scale = maxOf(frame.width() / b.width, frame.height() / b.height)
        matrix.setScale(scale, scale)
        matrix.postTranslate(frame.centerX() - b.width * scale / 2, frame.centerY() - b.height * scale / 2)
        invalidate()
    }

    private fun keepCovered() {
        val b = bitmap ?: return
        val rect = RectF(0f, 0f, b.width.toFloat(), b.height.toFloat())
        matrix.mapRect(rect)
        // A pinch can shrink the image below the frame; it is grown back around the frame centre,
        // then mapped again for the edge check.
        if (rect.width() < frame.width() || rect.height() < frame.height()) {
            val grow = maxOf(frame.width() / rect.width(), frame.height() / rect.height())
            matrix.postScale(grow, grow, frame.centerX(), frame.centerY())
            rect.set(0f, 0f, b.width.toFloat(), b.height.toFloat())
            matrix.mapRect(rect)
        }
        // An image edge that lies inside the frame is pulled out to the frame edge; as the image
        // is now at least frame-sized, at most one side per axis can show a gap.
        val dx = if (rect.left > frame.left) frame.left - rect.left else if (rect.right < frame.right) frame.right - rect.right else 0f
        val dy = if (rect.top > frame.top) frame.top - rect.top else if (rect.bottom < frame.bottom) frame.bottom - rect.bottom else 0f
        matrix.postTranslate(dx, dy)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event goes to the scale detector first so it can follow pinches across pointer
        // changes.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Goes on from the finger that stays down.
                val stays = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(stays)
                lastY = event.getY(stays)
            }
            // Moves with two fingers are left to the scale detector, so pinching does not also
            // pan.
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1 && !scaleDetector.isInProgress) {
                matrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                keepCovered()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        // Order matters: the image, then the shade over it, then the frame outline on top.
        bitmap?.let { canvas.drawBitmap(it, matrix, paint) }
        canvas.drawPath(shade, shadePaint)
        canvas.drawRect(frame, framePaint)
    }
}
