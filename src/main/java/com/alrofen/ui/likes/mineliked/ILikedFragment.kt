/*
 * Shows a paginated two-column grid of profiles from LikeViewModel.liked, with pull-to-refresh and
 * load-more. All loading goes through getLiked, which requests the page held in the shared pageNum
 * field and merges the result into the adapter's data. onRefresh resets pageNum to 1, while
 * onLoadMore and the AutoLoadMoreBrowseData subscriber increment it before fetching, and a failed
 * request rolls it back. Each non-empty page's profile ids go to UserProfileCacheIdsUtils,
 * replacing the stored ids on page 1 and appending on later pages, and LoadMoreDataFromSearchEvent
 * results are posted on the event bus. Registration on that bus starts in initFragment and ends in
 * onDestroyView.
 */
package com.alrofen.ui.likes.mineliked

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alrofen.R
import com.alrofen.base.BaseFragment
import com.alrofen.databinding.FragmentIlikedBinding
import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.event.AutoLoadMoreBrowseData
import com.alrofen.event.LoadMoreDataFromSearchEvent
import com.alrofen.ui.likes.LikeViewModel
import com.alrofen.utils.EventBusHelper
import com.alrofen.utils.UserProfileCacheIdsUtils
import com.alrofen.utils.dp2Px
import com.alrofen.widget.GridSpacingItemDecoration
import com.alrofen.widget.loadingstatus.LoadingStatusCode
import com.alrofen.widget.xrecylerview.XRecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

class ILikedFragment : BaseFragment<FragmentIlikedBinding>(), OnRefreshLoadMoreListener {
    private val mViewModel: LikeViewModel by viewModel()
    /**
     * Empty list the adapter starts with; page-1 results are later assigned over adapter.data
     * instead of being added here.
     */
    private val userBeans = mutableListOf<HiUserProfileEntity>()

    override fun getLayoutId() = R.layout.fragment_iliked

    /**
     * One-based page number shared by every loading trigger. It is changed before getLiked runs
     * and read again inside the collector to decide between replacing and appending.
     */
    private var pageNum = 1

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        EventBusHelper.register(this)
        mBinding?.apply {
            gridLayoutManager = GridLayoutManager(this@ILikedFragment.context, 2)
            gridSpacingItemDecoration =
                GridSpacingItemDecoration(2, 6.dp2Px(this@ILikedFragment.context), false)
            handler = this@ILikedFragment
            adapter = MineAdapter(
                context = this@ILikedFragment.context,
                dataList = userBeans,
                action = {}
            )
            onRefreshLoadMoreListener = this@ILikedFragment
            // Stays in the Loading state until the first emission sets Succeed or the error path
            // runs.
            mBinding?.statusCode = LoadingStatusCode.Loading
            getLiked()
        }
    }

    private fun getLiked() {
        launch {
            mViewModel.liked(pageNum)
                .catch {
                    // Undoes the increment from a load-more, so a failed page 3 leaves pageNum at
                    // 2 and the next load-more asks for page 3 again.
                    if (pageNum > 1) pageNum--
                    mBinding?.apply {
                        // Items already on screen stay visible after a failure; the Empty state is
                        // shown only when nothing has been loaded yet.
                        if (adapter?.data.isNullOrEmpty()) statusCode = LoadingStatusCode.Empty
                        // Passing false ends both indicators as failed rather than successful.
                        rvList.finishRefresh(false)
                        rvList.finishLoadMore(false)
                    }
                }
                .collectLatest { data ->
                    mBinding?.statusCode = LoadingStatusCode.Succeed
                    // Nothing below runs when the response has no list, so the refresh and
                    // load-more indicators are closed here first.
                    if (data.data?.list == null) {
                        mBinding?.apply {
                            rvList.finishRefresh(true)
                            rvList.finishLoadMore(true)
                        }
                    }
                    data.data?.list?.let {
                        mBinding?.apply {
                            if (it?.isNotEmpty() == true) {
                                // A first page replaces the shown items and any later page is
                                // appended; an empty page leaves the data unchanged.
                                if (pageNum == 1) {
                                    adapter?.data?.clear()
                                    adapter?.data = it
                                } else {
                                    adapter?.data?.addAll(it)
                                }
                            }
                            // An empty first page shows the Empty state, but an empty later page
                            // keeps the items already shown.
                            if (it.isNullOrEmpty() && pageNum == 1) {
                                mBinding?.statusCode = LoadingStatusCode.Empty
                            }
                            adapter?.notifyDataSetChanged()
                            val profileIdList = mutableListOf<String>()
                            it?.forEach { item ->
                                profileIdList.add(item.id)
                            }
                            // A non-null but empty list posts loadMoreEmpty and leaves the cached
                            // ids unchanged.
                            if (profileIdList.size > 0) {
                                if (pageNum > 1) {
                                    UserProfileCacheIdsUtils.addProfileIdList(profileIdList)
                                    EventBusHelper.post(
                                        LoadMoreDataFromSearchEvent(
                                            LoadMoreDataFromSearchEvent.loadMoreSuccess
                                        )
                                    )
                                } else {
                                    UserProfileCacheIdsUtils.setProfileIdList(profileIdList)
                                }
                            } else {
                                EventBusHelper.post(
                                    LoadMoreDataFromSearchEvent(
                                        LoadMoreDataFromSearchEvent.loadMoreEmpty
                                    )
                                )
                            }
                            rvList.finishRefresh(true)
                            rvList.finishLoadMore(true)
                            // Load-more is turned off only when a later page comes back empty, for
                            // example page 4 with no items. Any first-page response turns it back
                            // on, so a refresh re-enables it.
                            if (pageNum > 1) {
                                if (it == null || it.isEmpty()) {
                                    rvList.setLoadMoreEnable(false)
                                } else {
                                    rvList.setLoadMoreEnable(true)
                                }
                            } else {
                                rvList.setLoadMoreEnable(true)
                            }
                        }
                    }
                }
        }
    }

    @Subscribe
    fun autoLoadMore(event: AutoLoadMoreBrowseData?) {
        // An event-driven load-more follows the same path as onLoadMore, and the event's content
        // is not read.
        requireView().findViewById<XRecyclerView>(R.id.rvList).setLoadState(1)
        pageNum++
        getLiked()
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        requireView().findViewById<XRecyclerView>(R.id.rvList).setLoadState(1)
        pageNum++
        getLiked()
    }

    override fun onDestroyView() {
        // Pairs with the register call in initFragment. Without it, events could still arrive
        // after the view is gone, and requireView would then throw.
        EventBusHelper.unregister(this)
        super.onDestroyView()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to page 1 makes the collector replace the list rather than append to it.
        pageNum = 1
        getLiked()
    }
}
