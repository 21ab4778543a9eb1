package com.alrofen.ui.register.fragment

import android.view.View
import android.widget.ImageView
import com.alrofen.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Each item is a Glide image source, and an empty string stands for an unfilled slot. onDelete
 * receives the position of the row whose delete icon was tapped.
 */
class ResUploadPhotosAdapter(
    data: MutableList<String>?,
    var onDelete: (position: Int) -> Unit = {},
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_resuploadohoto, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val mUploadPhotoIvAdd = holder.getView<ImageView>(R.id.upload_photo_iv_0_add)
        val mUploadPhotoIvDelete = holder.getView<ImageView>(R.id.upload_photo_iv_0_delete)
        val mUploadPhotoIvMain = holder.getView<ImageView>(R.id.upload_photo_iv_main)

        // The first slot is marked as the main photo
        if (holder.layoutPosition == 0) {
            mUploadPhotoIvMain.visibility = View.VISIBLE
        } else {
            mUploadPhotoIvMain.visibility = View.GONE
        }
        // An empty slot shows the add icon, and only filled slots can be deleted.
        if (item.isEmpty()) {
            mUploadPhotoIvAdd.visibility = View.VISIBLE
            mUploadPhotoIvDelete.visibility = View.GONE
        } else {
            mUploadPhotoIvAdd.visibility = View.GONE
            mUploadPhotoIvDelete.visibility = View.VISIBLE
        }
        Glide.with(context)
            .load(item)
            .apply(RequestOptions.centerCropTransform())
            .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
            .into(holder.getView<ImageView>(R.id.upload_photo_iv_0))
        mUploadPhotoIvDelete.setOnClickListener {
            // layoutPosition is read at click time, not bind time, so the row's current position
            // is passed even after items move.
            onDelete.invoke(holder.layoutPosition)
        }
    }
}
