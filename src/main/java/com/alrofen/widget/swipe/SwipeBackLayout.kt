package com.alrofen.widget.swipe

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * Holds a screen's content in its first child, which can be dragged down to close the host
 * Activity (once the content is at its top). It slides the content in from below with
 * [autoStartSwipeBackLayout] and out with [autoCloseSwipeBackLayout], which then finishes the
 * Activity.
 */
class SwipeBackLayout(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var downY = 0f
    private var closing = false

    private val callback = object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = child === content

        override fun getViewVerticalDragRange(child: View) = height

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int) = top.coerceIn(0, height)

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            closing = releasedChild.top > height / 3 || yvel > dragHelper.minVelocity * 10
            dragHelper.settleCapturedViewAt(0, if (closing) height else 0)
            invalidate()
        }
    }

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, callback)

    private val content: View?
        get() = getChildAt(0)

    fun autoStartSwipeBackLayout() {
        val child = content ?: return
        child.offsetTopAndBottom(height - child.top)
        closing = false
        dragHelper.smoothSlideViewTo(child, 0, 0)
        invalidate()
    }

    fun autoCloseSwipeBackLayout() {
        val child = content ?: return
        closing = true
        if (dragHelper.smoothSlideViewTo(child, 0, height)) invalidate() else finishActivity()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Keeps a dragged or sliding content where it is when something asks for a new layout.
        val offset = content?.top ?: 0
        super.onLayout(changed, left, top, right, bottom)
        content?.let { it.offsetTopAndBottom(offset - it.top) }
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        } else if (closing && (content?.top ?: 0) >= height) {
            finishActivity()
        }
    }

    private fun finishActivity() {
        closing = false
        var c = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        (c as? Activity)?.finish()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) downY = ev.y
        // Upward moves, and downward ones while the content can still scroll up, stay with it.
        if (ev.actionMasked == MotionEvent.ACTION_MOVE && (ev.y <= downY || canScrollUp(content))) return false
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        return true
    }

    private fun canScrollUp(view: View?): Boolean {
        if (view == null || !view.isShown) return false
        if (view.canScrollVertically(-1)) return true
        return view is ViewGroup && (0 until view.childCount).any { canScrollUp(view.getChildAt(it)) }
    }
}
