/*
 * Binds PicsEntity items into photo-editing cells, where a null or empty name marks an empty slot
 * that shows the add icon and any other name is loaded into the cell's image with Glide. Position
 * 0 is the main photo and shows the main and head markers but never a delete icon. Other positions
 * show delete only when they hold a photo.
 */
package com.alrofen.ui.myprofile.adapter

import android.view.View
import android.widget.ImageView
import com.alrofen.R
import com.alrofen.entity.PicsEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EditPhotosAdapter(
    data: MutableList<PicsEntity>?,
    var onDelete: (Int) -> Unit = {}
) :
    BaseQuickAdapter<PicsEntity, BaseViewHolder>(R.layout.item_edituploadohoto, data) {
    override fun convert(holder: BaseViewHolder, item: PicsEntity) {
        val view = holder.getView<ImageView>(R.id.upload_photo_iv_0_add)
        val delete = holder.getView<ImageView>(R.id.upload_photo_iv_0_delete)
        val main = holder.getView<ImageView>(R.id.upload_photo_iv_main)
        val bt_main = holder.getView<ImageView>(R.id.upload_photo_iv_0_head)
        val layoutPosition = holder.layoutPosition
        if (layoutPosition == 0) {
            main.visibility = View.VISIBLE
            delete.visibility = View.GONE
            bt_main.visibility = View.VISIBLE
            if (item.name.isNullOrEmpty()) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        } else {
            main.visibility = View.GONE
            delete.visibility = View.VISIBLE
            bt_main.visibility = View.GONE

            if (item.name.isNullOrEmpty()) {
                view.visibility = View.VISIBLE
                delete.visibility = View.GONE
            } else {
                view.visibility = View.GONE
                delete.visibility = View.VISIBLE
            }
        }
        item.name?.let {
            Glide.with(context)
                .load(it)
                .into(holder.getView<ImageView>(R.id.upload_photo_iv_0))
        }

        // The listener reads layoutPosition again at tap time instead of reusing the value read
        // for binding, so onDelete gets the row's index at that moment; the adapter leaves
        // removing the item to the caller.
        delete.setOnClickListener {
            onDelete.invoke(holder.layoutPosition)
        }
    }
}
