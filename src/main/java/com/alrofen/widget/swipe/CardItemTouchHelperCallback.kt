package com.alrofen.widget.swipe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Lets the top card of a [CardLayoutManager] deck be swiped left or right. A swiped card's item is
 * removed from [data] (the list the adapter shows), the adapter is notified and the listener gets
 * the item with its direction; [OnSwipeListener.onSwipedClear] follows once [data] is empty. While
 * the top card moves it turns with the drag and the cards below grow into the places above them.
 */
class CardItemTouchHelperCallback<T>(
    private val adapter: RecyclerView.Adapter<*>,
    private val data: MutableList<T>
) : ItemTouchHelper.Callback() {

    private var listener: OnSwipeListener<T>? = null

    private var animating = false

    fun setOnSwipedListener(listener: OnSwipeListener<T>?) {
        this.listener = listener
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val swipe = if (viewHolder.layoutPosition == 0) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else 0
        return makeMovementFlags(0, swipe)
    }

    override fun onMove(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
    ) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.layoutPosition
        if (position !in data.indices) return
        val item = data.removeAt(position)
        adapter.notifyDataSetChanged()
        viewHolder.itemView.rotation = 0f
        val swiped = if (direction == ItemTouchHelper.LEFT) CardConfig.SWIPED_LEFT else CardConfig.SWIPED_RIGHT
        listener?.onSwiped(viewHolder, item, swiped)
        if (data.isEmpty()) listener?.onSwipedClear()
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            onProgress(recyclerView, viewHolder, dX / (recyclerView.width * getSwipeThreshold(viewHolder)))
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.rotation = 0f
    }

    /**
     * Moves the top card out to the left ([left]) or right, as the pass and like buttons do, then
     * handles it as a swipe in that direction.
     */
    fun valueAnimation(left: Boolean, rv: RecyclerView) {
        if (animating) return
        val view = rv.layoutManager?.findViewByPosition(0) ?: return
        val viewHolder = rv.getChildViewHolder(view)
        animating = true
        val end = rv.width * if (left) -1.2f else 1.2f
        ValueAnimator.ofFloat(0f, end).apply {
            duration = 300
            addUpdateListener {
                view.translationX = it.animatedValue as Float
                onProgress(rv, viewHolder, view.translationX / (rv.width * getSwipeThreshold(viewHolder)))
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.translationX = 0f
                    animating = false
                    onSwiped(viewHolder, if (left) ItemTouchHelper.LEFT else ItemTouchHelper.RIGHT)
                }
            })
            start()
        }
    }

    private fun onProgress(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder, rawRatio: Float) {
        val ratio = rawRatio.coerceIn(-1f, 1f)
        viewHolder.itemView.rotation = ratio * CardConfig.ROTATION
        val translateY = CardConfig.TRANSLATE_Y_DP * rv.resources.displayMetrics.density
        // Children run from the bottom card to the top one; each card below the top takes up
        // the given share of the step to the level above it.
        for (i in 0 until rv.childCount - 1) {
            val child = rv.getChildAt(i)
            val level = rv.childCount - 1 - i - abs(ratio)
            child.scaleX = 1 - level * CardConfig.SCALE
            child.scaleY = 1 - level * CardConfig.SCALE
            child.translationY = level * translateY
        }
        val direction = when {
            ratio < 0 -> CardConfig.SWIPED_LEFT
            ratio > 0 -> CardConfig.SWIPED_RIGHT
            else -> CardConfig.SWIPING_NONE
        }
        listener?.onSwiping(viewHolder, ratio, direction)
    }
}
