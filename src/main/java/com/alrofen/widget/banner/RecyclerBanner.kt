/*
 * Shows slides in a RecyclerView with an adapter that reports Int.MAX_VALUE items and maps each
 * position to slide position % size, so scrolling never reaches an end. current holds the adapter
 * position of the slide being shown. The auto-scroll runnable advances it, the idle-scroll
 * listener resyncs it after swipes, and dispatchDraw uses it to pick which dot is lit. The
 * runnable is posted only while the view is attached.
 */
package com.alrofen.widget.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * A looping image banner: a horizontal, page-snapping RecyclerView that moves to the next image
 * every [INTERVAL] ms while attached, with a row of dots at the bottom marking the current one.
 */
class RecyclerBanner(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /** One slide; [image] is anything Glide can load (a drawable id, a URL). */
    interface BannerEntity {
        val image: Any
    }

    private val datas = mutableListOf<BannerEntity>()
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val recyclerView = RecyclerView(context)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * An adapter position in the endless range, not a slide index; current % datas.size gives the
     * slide.
     */
    private var current = 0

    private val autoScroll = object : Runnable {
        override fun run() {
            // With one slide or none it only reschedules itself; otherwise it smooth-scrolls one
            // position on and posts itself again.
            if (datas.size > 1) recyclerView.smoothScrollToPosition(++current)
            postDelayed(this, INTERVAL)
        }
    }

    init {
        setWillNotDraw(false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = BannerAdapter()
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                // After a swipe or an auto-scroll settles, current takes the snapped position, so
                // the next auto-scroll continues from where the user left it and the dots are
                // redrawn.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (first != RecyclerView.NO_POSITION) current = first
                    invalidate()
                }
            }
        })
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setDatas(list: List<BannerEntity>) {
        datas.clear()
        datas.addAll(list)
        // Starts in the middle of the endless range, on the first slide, so it can also go back.
        current = if (datas.size > 1) Int.MAX_VALUE / 2 / datas.size * datas.size else 0
        recyclerView.adapter?.notifyDataSetChanged()
        layoutManager.scrollToPosition(current)
        restart()
    }

    private fun restart() {
        // Removing any earlier post first keeps repeated calls from stacking runnables and
        // speeding up the rotation.
        removeCallbacks(autoScroll)
        if (isAttachedToWindow) postDelayed(autoScroll, INTERVAL)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        // Stops the rotation so the runnable is not posted again while the view is off screen.
        removeCallbacks(autoScroll)
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // One slide or none gets no dots.
        if (datas.size < 2) return
        val radius = 3 * resources.displayMetrics.density
        // Dot centres are four radii (12 dp) apart; starting x centres the row, and the dots sit
        // 12 dp above the bottom edge.
        val gap = radius * 4
        var x = (width - gap * (datas.size - 1)) / 2f
        for (i in datas.indices) {
            // The dot for the current slide is opaque white; the others are white at about half
            // opacity.
            dotPaint.color = if (i == current % datas.size) Color.WHITE else 0x80FFFFFF.toInt()
            canvas.drawCircle(x, height - gap, radius, dotPaint)
            x += gap
        }
    }

    private inner class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * A single slide or an empty list gives a normal count, so there is no endless scrolling
         * or modulo over zero.
         */
        override fun getItemCount() = if (datas.size > 1) Int.MAX_VALUE else datas.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            image.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT
            )
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The position is folded back into the slide list, so adapter position 1073741824 with
            // three slides shows slide 1.
            Glide.with(holder.itemView).load(datas[position % datas.size].image).into(holder.itemView as ImageView)
        }
    }

    companion object {
        private const val INTERVAL = 3000L
    }
}
