package com.alrofen.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the data binding of one list item; the item view is the binding's root.
 */
class BaseViewHolder<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {

    /** Sends a tap or long press on the item view to the adapter's current listeners, with this item's position. */
    fun listenTo(click: () -> OnItemClickListener?, longClick: () -> OnItemLongClickListener?) = apply {
        itemView.setOnClickListener { view ->
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) click()?.onItemClick(bindingAdapterPosition, view)
        }
        itemView.setOnLongClickListener { view ->
            val listener = longClick()
            if (listener != null && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemLongClick(bindingAdapterPosition, view)
                true
            } else false
        }
    }
}
