/*
 * Paging adapter that shows blocked users in item_blocked_by_me rows, with DIFF_CALLBACK matching
 * rows across page updates and setVariable filling each row's binding.
 */
package com.alrofen.ui.myprofile.activity

import androidx.recyclerview.widget.DiffUtil
import com.alrofen.R
import com.alrofen.base.BasePagingDataAdapter
import com.alrofen.base.BaseViewHolder
import com.alrofen.databinding.ItemBlockedByMeBinding
import com.alrofen.entity.BlockedUserEntity

/**
 * Unlike BlockedAdapter, this adapter sets no age and no unblock listeners.
 */
class BlockedByMePagingAdapter :
    BasePagingDataAdapter<BlockedUserEntity, ItemBlockedByMeBinding>(DIFF_CALLBACK) {
    companion object {
        /**
         * Rows are the same blocked user when ids match; contents are compared with equals.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BlockedUserEntity>() {
            override fun areItemsTheSame(oldItem: BlockedUserEntity, newItem: BlockedUserEntity): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: BlockedUserEntity, newItem: BlockedUserEntity): Boolean =
                oldItem == newItem
        }
    }

    override fun getLayoutId(): Int = R.layout.item_blocked_by_me

    override fun setVariable(data: BlockedUserEntity, position: Int, holder: BaseViewHolder<ItemBlockedByMeBinding>) {
        // The data variable is set first, and then blockName gets the nickname directly.
        holder.binding.data = data
        holder.binding.blockName.text = data.nickName
    }
}
