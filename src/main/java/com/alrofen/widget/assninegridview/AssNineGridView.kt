/*
 * Lays up to nine images out as a grid of same-size square cells. setAdapter rebuilds the image
 * views and sets the column count from the image count. onMeasure and onLayout both get their cell
 * size from cellSize and place children in row-major order with gap between cells.
 */
package com.alrofen.widget.assninegridview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Shows up to nine thumbnails in a grid of square cells, three to a row (two for four images);
 * a single image takes two cells' width.
 */
class AssNineGridView(
    context: Context, attrs: AttributeSet?
) : ViewGroup(context, attrs) {

    private val gap = (4 * resources.displayMetrics.density).toInt()
    private var columns = 3

    fun setAdapter(adapter: AssNineGridViewClickAdapter) {
        removeAllViews()
        // Images past the ninth are not shown.
        val images = adapter.images.take(MAX)
        columns = when (images.size) { 1 -> 1; 4 -> 2; else -> 3 }
        images.forEachIndexed { index, info ->
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            image.setOnClickListener { adapter.onImageItemClick(index) }
            addView(image)
            // Each thumbnail loads through Glide with this view's lifecycle; a null thumbnailUrl
            // is passed on to Glide as it is.
            Glide.with(this).load(info.thumbnailUrl).into(image)
        }
    }

    private fun cellSize(width: Int): Int {
        // The cell is always a third of the inner width after two gaps, even with two columns, so
        // four images fill a 2x2 block of third-width cells. Example: 320 px wide, no padding, gap
        // 8 px gives (320 - 16) / 3 = 101 px; a single image gets 2 * 101 + 8 = 210 px.
        val cell = (width - paddingLeft - paddingRight - 2 * gap) / 3
        return if (columns == 1) cell * 2 + gap else cell
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val cell = cellSize(width)
        val spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) getChildAt(i).measure(spec, spec)
        // Rounds up: five images in three columns need (5 + 2) / 3 = 2 rows.
        val rows = (childCount + columns - 1) / columns
        // Width is taken straight from the spec; height covers the rows, the gaps between them and
        // the padding, and is 0 with no images.
        setMeasuredDimension(width, if (rows == 0) 0 else rows * cell + (rows - 1) * gap + paddingTop + paddingBottom)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cell = cellSize(r - l)
        for (i in 0 until childCount) {
            val left = paddingLeft + (i % columns) * (cell + gap)
            val top = paddingTop + (i / columns) * (cell + gap)
            getChildAt(i).layout(left, top, left + cell, top + cell)
        }
    }

    companion object {
        private const val MAX = 9
    }
}
