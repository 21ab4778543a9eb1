package com.alrofen.ui.likes.mineliked

import android.content.Context
import com.alrofen.R
import com.alrofen.app.Constants
import com.alrofen.databinding.ItemLikedMineBinding
import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.ui.hi.adapter.BindingListAdapter
import com.alrofen.utils.IntentUtils
import com.alrofen.utils.TextUtils

/**
 * Grid of users I liked; a tap on a cell opens its profile and hands its user to action.
 */
class MineAdapter(
    private val context: Context?,
    dataList: MutableList<HiUserProfileEntity>,
    private val action: (HiUserProfileEntity) -> Unit
) : BindingListAdapter<HiUserProfileEntity, ItemLikedMineBinding>(dataList, R.layout.item_liked_mine) {

    override fun bind(binding: ItemLikedMineBinding, item: HiUserProfileEntity) {
        binding.data = item
        binding.tvDistance.text = "${TextUtils.numText(item.distance)} km"
        binding.root.setOnClickListener {
            IntentUtils.page2UserProfile(context, item.id, Constants.NEARBY)
            action(item)
        }
    }
}
