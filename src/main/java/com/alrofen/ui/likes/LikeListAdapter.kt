/*
 * Fills each item_like_de row from a HiUserProfileEntity in BaseQuickAdapter's convert, loading
 * the avatar with Glide and writing the text fields through setText.
 */
package com.alrofen.ui.likes

import android.widget.ImageView
import com.alrofen.R
import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.utils.TextUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One row of LikeListActivity on item_like_de: avatar, name, age, location and about-me.
 */
class LikeListAdapter(data: MutableList<HiUserProfileEntity>) :
    BaseQuickAdapter<HiUserProfileEntity, BaseViewHolder>(R.layout.item_like_de, data) {

    override fun convert(holder: BaseViewHolder, item: HiUserProfileEntity) {
        // getView is used here, so a layout lacking ivHeadimg throws rather than skipping the
        // image; the placeholder also serves as the error image.
        Glide.with(context).load(item.avatar).placeholder(R.drawable.icon_place_holder)
            .error(R.drawable.icon_place_holder).centerCrop().into(holder.getView<ImageView>(R.id.ivHeadimg))
        holder.setText(R.id.tvName, item.nickName)
        holder.setText(R.id.tvAge, item.age)
        // The place line is built by TextUtils.locationText from country, area1 and area2.
        holder.setText(R.id.tvAddress, TextUtils.locationText(item.country, item.area1, item.area2))
        holder.setText(R.id.tvAboutMe, item.aboutMe)
    }
}
