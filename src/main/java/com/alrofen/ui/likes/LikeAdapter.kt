/*
 * Binds each HiUserProfileEntity into an item_like cell in BaseQuickAdapter's convert: Glide loads
 * the avatar into the image, and the nickname fills the name text.
 */
package com.alrofen.ui.likes

import android.widget.ImageView
import android.widget.TextView
import com.alrofen.R
import com.alrofen.entity.HiUserProfileEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One preview cell (avatar and name) of a LikeActivity section.
 */
class LikeAdapter(data: MutableList<HiUserProfileEntity>) :
    BaseQuickAdapter<HiUserProfileEntity, BaseViewHolder>(R.layout.item_like, data) {

    override fun convert(holder: BaseViewHolder, item: HiUserProfileEntity) {
        // getViewOrNull lets a layout without ivPhoto or tvUserName skip that part instead of
        // throwing.
        holder.getViewOrNull<ImageView>(R.id.ivPhoto)?.let {
            // The same drawable shows while loading and after a failed load.
            Glide.with(context).load(item.avatar).placeholder(R.drawable.icon_place_holder)
                .error(R.drawable.icon_place_holder).centerCrop().into(it)
        }
        holder.getViewOrNull<TextView>(R.id.tvUserName)?.text = item.nickName
    }
}
