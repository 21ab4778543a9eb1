/*
 * Binds BlockedUserEntity rows through BindingListAdapter, writing the name and a computed age
 * into the binding and wiring the unblock views.
 */
package com.alrofen.ui.myprofile.adapter

import com.alrofen.R
import com.alrofen.databinding.ItemBlockedByMeBinding
import com.alrofen.entity.BlockedUserEntity
import com.alrofen.ui.hi.adapter.BindingListAdapter
import com.alrofen.utils.DateUtils

/**
 * Rows of users I blocked; the unblock button hands the row's user id to onUnblock.
 */
class BlockedAdapter(
    data: MutableList<BlockedUserEntity>,
    private val onUnblock: (String) -> Unit
) : BindingListAdapter<BlockedUserEntity, ItemBlockedByMeBinding>(data, R.layout.item_blocked_by_me) {

    override fun bind(binding: ItemBlockedByMeBinding, item: BlockedUserEntity) {
        binding.data = item
        binding.blockName.text = item.nickName
        // When DateUtils.parse returns null for the birthday, the age shows as empty text.
        binding.blockAge.text = DateUtils.parse(item.birthday)?.let { DateUtils.getAge(it).toString() } ?: ""
        // Both tvUnblock and the lyUnblock around it fire the same callback with the row's id.
        binding.tvUnblock.setOnClickListener { onUnblock(item.id) }
        binding.lyUnblock.setOnClickListener { onUnblock(item.id) }
    }
}
