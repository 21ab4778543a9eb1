/*
 * Attribute handlers for data-binding layouts. They push a request status into LoadingStatusView,
 * add grid spacing and refresh listeners to XRecyclerView, hand item click listeners to the base
 * adapters, and load image URLs with Glide. The three click handlers share bindItemClick, which
 * reaches only BaseRecyclerAdapter and BasePagingDataAdapter.
 */
package com.alrofen.base

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.widget.GridSpacingItemDecoration
import com.alrofen.widget.loadingstatus.ErrorReload
import com.alrofen.widget.loadingstatus.LoadingStatusCode
import com.alrofen.widget.loadingstatus.LoadingStatusView
import com.alrofen.widget.xrecylerview.XRecyclerView
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

// Binding adapters called by the generated databinding classes.

@BindingAdapter(value = ["requestStatus", "errorReload"], requireAll = false)
fun bindRequestStatus(view: LoadingStatusView, status: LoadingStatusCode?, errorReload: ErrorReload?) {
    // errorReload is always assigned, so binding null clears an earlier action, while a null
    // status leaves the shown state as it is.
    view.errorReload = errorReload
    status?.let { view.injectRequestStatus(it) }
}

/**
 * Adds only the first decoration bound to a view, so binding again never doubles the spacing.
 */
@BindingAdapter("itemDecoration")
fun bindXRecyclerDecoration(view: XRecyclerView, decoration: GridSpacingItemDecoration?) {
    if (decoration != null && view.recyclerView.itemDecorationCount == 0) view.addItemDecoration(decoration)
}

/**
 * A refresh-only listener gets pull-to-refresh with loading more switched off. loadMoreEnable
 * switches loading more on from the start.
 */
@BindingAdapter(
    value = ["refreshListener", "refreshLoadMoreListener", "layoutManager", "loadMoreEnable"],
    requireAll = false
)
fun bindSmartRefreshListener(
    view: XRecyclerView,
    refreshListener: OnRefreshListener?,
    refreshLoadMoreListener: OnRefreshLoadMoreListener?,
    layoutManager: RecyclerView.LayoutManager?,
    loadMoreEnable: Boolean
) {
    // Only a non-null layoutManager replaces the view's current one.
    layoutManager?.let { view.layoutManager = it }
    // A refreshLoadMoreListener wins: when both listeners are bound, refreshListener is ignored.
    if (refreshLoadMoreListener != null) {
        view.setSmartRefreshLoadMoreListener(refreshLoadMoreListener)
    } else if (refreshListener != null) {
        // The view takes only the combined listener, so the refresh-only listener is wrapped and
        // onLoadMore does nothing.
        view.setSmartRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = refreshListener.onRefresh(refreshLayout)
            override fun onLoadMore(refreshLayout: RefreshLayout) {}
        })
        view.setLoadMoreEnable(false)
    }
    // An unbound loadMoreEnable arrives as false and switches nothing off. With refreshListener
    // and loadMoreEnable true, load more is switched back on, but the wrapped onLoadMore still
    // does nothing.
    if (loadMoreEnable) view.setLoadMoreEnable(true)
}

@BindingAdapter(value = ["onItemClick", "onItemLongClick"], requireAll = false)
fun bindRecyclerItemClick(view: XRecyclerView, listener: OnItemClickListener?, longListener: OnItemLongClickListener?) {
    // The adapter must already be set on the view when this runs; with no adapter yet, no listener
    // is stored.
    bindItemClick(view.adapter, listener, longListener)
}

@BindingAdapter(value = ["onItemClick", "onItemLongClick"], requireAll = false)
fun bindRecyclerItemClick(view: RecyclerView, listener: OnItemClickListener?, longListener: OnItemLongClickListener?) {
    bindItemClick(view.adapter, listener, longListener)
}

/**
 * Same as the RecyclerView click handler, but it also sets a bound layout manager first.
 */
@BindingAdapter(value = ["onItemClick", "onItemLongClick", "layoutManager"], requireAll = false)
fun bindPagingItemClickV2(
    view: RecyclerView,
    listener: OnItemClickListener?,
    longListener: OnItemLongClickListener?,
    layoutManager: RecyclerView.LayoutManager?
) {
    layoutManager?.let { view.layoutManager = it }
    bindItemClick(view.adapter, listener, longListener)
}

private fun bindItemClick(
    adapter: RecyclerView.Adapter<*>?,
    listener: OnItemClickListener?,
    longListener: OnItemLongClickListener?
) {
    // Adapters of any other type are skipped silently. Null listeners overwrite earlier ones, so
    // unbinding clears them.
    when (adapter) {
        is BaseRecyclerAdapter<*> -> {
            adapter.onItemClickListener = listener
            adapter.onItemLongClickListener = longListener
        }
        is BasePagingDataAdapter<*, *> -> {
            adapter.onItemClickListener = listener
            adapter.onItemLongClickListener = longListener
        }
    }
}

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String?) {
    // Glide.with(view) ties the request to the lifecycle of the view's host.
    Glide.with(view).load(url).into(view)
}

@BindingAdapter(value = ["imageUrl", "placeholder", "error"], requireAll = false)
fun loadImageWithPlace(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
    Glide.with(view).load(url).placeholder(placeholder).error(error).into(view)
}
