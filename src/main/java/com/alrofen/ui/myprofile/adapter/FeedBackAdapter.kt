/*
 * Shows feedback image paths as thumbnail cells, where an empty string is the add slot and any
 * other string is loaded by Glide into a thumbnail with rounded corners. Tapping add reports the
 * cell's position through addImg, and tapping delete edits the list itself before notifying
 * onDelete.
 */
package com.alrofen.ui.myprofile.adapter

import android.view.View
import android.widget.ImageView
import com.alrofen.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FeedBackAdapter(
    data: MutableList<String>?,
    var onDelete: (Int) -> Unit = {},
    var addImg: (Int) -> Unit = {}
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feeback, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val corners = RoundedCorners(10)
        val delete=holder.getView<ImageView>(R.id.iv_delete)
        val add=holder.getView<ImageView>(R.id.iv_add)
        val thumb=holder.getView<ImageView>(R.id.iv_thumb)

        if (item.isNullOrEmpty()) {
            add.visibility = View.VISIBLE
            delete.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the thumbnail's space in the layout.
            thumb.visibility = View.INVISIBLE
        } else {
            add.visibility = View.GONE
            thumb.visibility = View.VISIBLE
            Glide.with(context).load(item)
                .apply(RequestOptions.centerCropTransform())
                .apply(bitmapTransform(corners))
                .into(thumb)
            delete.visibility = View.VISIBLE
        }

        delete.setOnClickListener {
            // Removes by value, so with duplicate paths only the first equal entry goes, and the
            // whole list is rebound before the callback runs.
            data.remove(item)
            notifyDataSetChanged()
            onDelete.invoke(holder.layoutPosition)
        }

        add.setOnClickListener {
            addImg.invoke(holder.layoutPosition)
        }

    }


}
