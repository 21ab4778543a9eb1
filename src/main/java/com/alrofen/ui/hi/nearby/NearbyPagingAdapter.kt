/*
 * Paging adapter that binds each HiUserProfileEntity to the item_hi_near_by layout; its DiffUtil
 * callback matches rows by id and redraws a row when the entity's equals reports a change.
 */
package com.alrofen.ui.hi.nearby

import androidx.recyclerview.widget.DiffUtil
import com.alrofen.R
import com.alrofen.base.BasePagingDataAdapter
import com.alrofen.base.BaseViewHolder
import com.alrofen.databinding.ItemHiNearByBinding
import com.alrofen.entity.HiUserProfileEntity

class NearbyPagingAdapter : BasePagingDataAdapter<HiUserProfileEntity, ItemHiNearByBinding>(DIFF_CALLBACK) {
    companion object {
        /**
         * Two entries with the same id count as one row that is updated in place, even when other
         * fields differ.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HiUserProfileEntity>() {
            override fun areItemsTheSame(
                oldItem: HiUserProfileEntity,
                newItem: HiUserProfileEntity
            ) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: HiUserProfileEntity,
                newItem: HiUserProfileEntity
            ) =
                oldItem == newItem
        }
    }

    override fun setVariable(
        data: HiUserProfileEntity,
        position: Int,
        holder: BaseViewHolder<ItemHiNearByBinding>
    ) {
        // Only sets the binding's data variable; the layout's bindings fill in the views.
        holder.binding.data = data
    }

    override fun getLayoutId(): Int {
        return R.layout.item_hi_near_by
    }
}
