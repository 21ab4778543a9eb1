/*
 * Binds uploaded profile photos, loading each non-null PicsEntity name with Glide using rounded
 * corners. Visibility is set in two passes. The first pass sets the head button and delete icon by
 * whether the cell is at position 0. The second pass sets the main, delete and add views by list
 * size and position, so it decides the final delete state. The head button calls upHead, and
 * delete reports the tapped row's position to onDelete without changing the list.
 */
package com.alrofen.ui.myprofile.adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.alrofen.R
import com.alrofen.entity.PicsEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PhotoLoadAdapter(
    data: MutableList<PicsEntity>?,
    var onDelete: (Int) -> Unit = {},
    var upHead: () -> Unit = {}
) :
    BaseQuickAdapter<PicsEntity, BaseViewHolder>(R.layout.item_upload_photo, data) {
    override fun convert(holder: BaseViewHolder, item: PicsEntity) {
        item.name?.let {
            //图片圆角
            val corners = RoundedCorners(10)
            Glide.with(context).load(it)
                .apply(RequestOptions.centerCropTransform())
                .apply(bitmapTransform(corners))
                .into(holder.getView<ImageView>(R.id.upload_photo_iv_0))
        }

        val main = holder.getView<ImageView>(R.id.upload_photo_iv_main)
        val add = holder.getView<ImageView>(R.id.upload_photo_iv_0_add)
        val delete = holder.getView<ImageView>(R.id.upload_photo_iv_0_delete)
        val headButton = holder.getView<Button>(R.id.bt_update)
        delete.setOnClickListener {
            onDelete.invoke(holder.layoutPosition)
        }
        if (holder.layoutPosition!=0){
            headButton.visibility = View.GONE
            delete.visibility = View.VISIBLE
        }else{
            delete.visibility = View.GONE
            headButton.visibility = View.VISIBLE
        }

        headButton.setOnClickListener {
            upHead.invoke()
        }

        // A single item is shown only as the add slot, with no main marker or delete icon.
        if (data.size == 1) {
            main.visibility = View.GONE
            delete.visibility = View.GONE
            add.visibility = View.VISIBLE
        } else {
            // With more items, the first is the main photo, the last shows the add icon and those
            // between can be deleted; with 4 items, position 0 shows main, 1 and 2 show delete,
            // and 3 shows add.
            when (holder.layoutPosition) {
                0 -> {
                    main.visibility = View.VISIBLE
                    delete.visibility = View.GONE
                    add.visibility = View.GONE
                }
                data.size - 1 -> {
                    main.visibility = View.GONE
                    delete.visibility = View.GONE
                    add.visibility = View.VISIBLE
                }
                else -> {
                    main.visibility = View.GONE
                    delete.visibility = View.VISIBLE
                    add.visibility = View.GONE
                }
            }
        }
    }
}
