package com.alrofen.ui.hi.adapter

import android.content.Context
import com.alrofen.R
import com.alrofen.databinding.ItemHiNearByBinding
import com.alrofen.entity.HiUserProfileEntity

/**
 * Grid of nearby users; a tap on a cell hands its user to onItemClick.
 */
class NearByAdapter(
    context: Context?,
    data: MutableList<HiUserProfileEntity>,
    private val onItemClick: (HiUserProfileEntity) -> Unit
) : BindingListAdapter<HiUserProfileEntity, ItemHiNearByBinding>(data, R.layout.item_hi_near_by) {

    override fun bind(binding: ItemHiNearByBinding, item: HiUserProfileEntity) {
        binding.data = item
        binding.root.setOnClickListener { onItemClick(item) }
    }
}
