package com.alrofen.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A paging adapter whose items are the data-binding layout getLayoutId(). A tap or long press on
 * an item's root view goes to the listeners with the item's position and that view.
 */
abstract class BasePagingDataAdapter<T : Any, VB : ViewDataBinding>(diff: DiffUtil.ItemCallback<T>) :
    PagingDataAdapter<T, BaseViewHolder<VB>>(diff) {

    var onItemClickListener: OnItemClickListener? = null
    var onItemLongClickListener: OnItemLongClickListener? = null

    abstract fun getLayoutId(): Int

    abstract fun setVariable(data: T, position: Int, holder: BaseViewHolder<VB>)

    /** The loaded item at position, or null while it is a placeholder. */
    fun getItemData(position: Int): T? = getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> {
        val binding = DataBindingUtil.inflate<VB>(
            LayoutInflater.from(parent.context), getLayoutId(), parent, false
        )
        val holder = BaseViewHolder(binding)
        binding.root.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(position, view)
        }
        binding.root.setOnLongClickListener { view ->
            val position = holder.bindingAdapterPosition
            val listener = onItemLongClickListener
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemLongClick(position, view)
                true
            } else false
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        val item = getItem(position) ?: return
        setVariable(item, position, holder)
        holder.binding.executePendingBindings()
    }
}
