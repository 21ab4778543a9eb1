package com.alrofen.ui.likes.likedme

import android.content.Context
import com.alrofen.R
import com.alrofen.app.Constants
import com.alrofen.databinding.ItemLikedMeBinding
import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.ui.hi.adapter.BindingListAdapter
import com.alrofen.utils.IntentUtils
import com.alrofen.utils.TextUtils

/**
 * Grid of users who liked (or viewed) me: avatar and name come from the item binding, the
 * distance is set here. A tap opens the user's profile.
 */
class LikedMeAdapter(
    private val context: Context?,
    data: MutableList<HiUserProfileEntity>,
    private val onItemClick: (HiUserProfileEntity) -> Unit
) : BindingListAdapter<HiUserProfileEntity, ItemLikedMeBinding>(data, R.layout.item_liked_me) {

    override fun bind(binding: ItemLikedMeBinding, item: HiUserProfileEntity) {
        binding.data = item
        binding.tvDistance.text = "${TextUtils.numText(item.distance)} km"
        binding.root.setOnClickListener {
            // The grid's ids are cached for browsing, so the profile opens with the browse arrows.
            IntentUtils.page2UserProfile(context, item.id, Constants.NEARBY)
            onItemClick(item)
        }
    }
}
