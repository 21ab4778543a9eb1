package com.alrofen.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over mData whose items are data-binding layouts. A tap or long press on an
 * item's root view goes to the listeners with the item's position and that view.
 */
abstract class BaseRecyclerAdapter<T>(data: MutableList<T>?) :
    RecyclerView.Adapter<BaseViewHolder<ViewDataBinding>>() {

    @JvmField
    var mData: MutableList<T>? = data

    var onItemClickListener: OnItemClickListener? = null
    var onItemLongClickListener: OnItemLongClickListener? = null

    /** The current items, e.g. as the old list of a DiffUtil callback. */
    val adapterData: List<T>?
        get() = mData

    /** Replaces the items; callers notify the change themselves. */
    fun setMData(data: MutableList<T>?) {
        mData = data
    }

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun setVariable(t: T, position: Int, holder: BaseViewHolder<ViewDataBinding>)

    fun getItemData(position: Int): T? = mData?.getOrNull(position)

    fun removeItem(position: Int) {
        val list = mData ?: return
        if (position !in list.indices) return
        list.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = mData?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> =
        BaseViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false))
            .listenTo({ onItemClickListener }, { onItemLongClickListener })

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItemData(position) ?: return
        setVariable(item, position, holder)
        holder.binding.executePendingBindings()
    }
}
