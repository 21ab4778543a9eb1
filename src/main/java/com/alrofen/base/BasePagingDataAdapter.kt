package com.alrofen.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> =
        BaseViewHolder(DataBindingUtil.inflate<VB>(LayoutInflater.from(parent.context), getLayoutId(), parent, false))
            .listenTo({ onItemClickListener }, { onItemLongClickListener })

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        val item = getItem(position) ?: return
        setVariable(item, position, holder)
        holder.binding.executePendingBindings()
    }
}
