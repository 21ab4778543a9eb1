/*
 * Paged adapter for a ranked list of user profiles, where each row shows its 1-based rank and the
 * top three ranks get a different text colour. DiffUtil matches profiles by id and rebinds them
 * when their equality check differs.
 */
package com.alrofen.ui.chat

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.alrofen.R
import com.alrofen.app.HiApp
import com.alrofen.base.BasePagingDataAdapter
import com.alrofen.base.BaseViewHolder
import com.alrofen.databinding.ItemChatPopularityBinding
import com.alrofen.entity.HiUserProfileEntity

class ChatPopularityPagingAdapter :
    BasePagingDataAdapter<HiUserProfileEntity, ItemChatPopularityBinding>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HiUserProfileEntity>() {
            // Identity is the id alone, so an edited profile with the same id updates in place
            // rather than being removed and reinserted.
            override fun areItemsTheSame(
                oldItem: HiUserProfileEntity,
                newItem: HiUserProfileEntity
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: HiUserProfileEntity,
                newItem: HiUserProfileEntity
            ): Boolean = oldItem == newItem
        }
    }

    override fun getLayoutId(): Int = R.layout.item_chat_popularity
    override fun setVariable(
        data: HiUserProfileEntity,
        position: Int,
        holder: BaseViewHolder<ItemChatPopularityBinding>
    ) {
        holder.binding.data = data
        // Rank is position plus one, so position 0 shows "1".
        holder.binding.index=(position+1).toString()
        // Positions 0 to 2, which are ranks 1 to 3, use btn_color_vice and all later rows use
        // divider_color. Both branches set a colour because rows are recycled.
        if (position <= 2) {
            holder.binding.chativ.setTextColor(
                ContextCompat.getColor(
                    HiApp.instance,
                    R.color.btn_color_vice
                )
            )
        } else {
            holder.binding.chativ.setTextColor(
                ContextCompat.getColor(
                    HiApp.instance,
                    R.color.divider_color
                )
            )

        }

    }
}
