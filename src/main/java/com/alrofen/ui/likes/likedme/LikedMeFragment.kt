/*
 * Shows a paged two-column grid of profiles from LikeViewModel.likedMe, with pull-to-refresh,
 * load-more and two EventBus events all driving one shared pageNum. Each entry point sets pageNum
 * (reset to 1 or incremented) and then calls getLikeMe, which collects the flow. Page 1 replaces
 * the adapter data and later pages append, while a failure rolls pageNum back. Received ids
 * replace the UserProfileCacheIdsUtils list on page 1 and are appended on later pages. EventBus
 * registration starts in initData and ends in onDestroyView.
 */
package com.alrofen.ui.likes.likedme

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alrofen.R
import com.alrofen.base.BaseFragment
import com.alrofen.data.PreferencesHelper
import com.alrofen.databinding.FragmentLikedMeBinding
import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.event.AutoLoadMoreBrowseData
import com.alrofen.event.LoadMoreDataFromSearchEvent
import com.alrofen.event.PayEvent
import com.alrofen.ui.likes.LikeViewModel
import com.alrofen.ui.pay.PayHiActivity
import com.alrofen.utils.DateUtils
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
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LikedMeFragment : BaseFragment<FragmentLikedMeBinding>(), OnRefreshLoadMoreListener {

    override fun getLayoutId(): Int = R.layout.fragment_liked_me

    /**
     * Resolved through Koin on first access; the lazy does no locking.
     */
    private val mViewModel: LikeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }

    private var userBeans = mutableListOf<HiUserProfileEntity>()

    /**
     * One-based page the next request asks for; load-more increments it before the call, while
     * refresh and PayEvent reset it to 1.
     */
    internal var pageNum = 1

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        initData()
    }

    private fun initData() {
        // Events reach autoLoadMore and payRefresh only from here until the unregister in
        // onDestroyView.
        EventBusHelper.register(this)
        mBinding?.apply {

            gridLayoutManager = GridLayoutManager(context, 2)

            gridSpacingItemDecoration = GridSpacingItemDecoration(2, dp2Px(6, context), false)

            handler = this@LikedMeFragment

            adapter = LikedMeAdapter(context, userBeans) {}

            onRefreshLoadMoreListener = this@LikedMeFragment

            // Stays Loading until the first emission or failure replaces it.
            statusCode = LoadingStatusCode.Loading

            getLikeMe()
        }
    }

    private fun getLikeMe() {
        launch {
            mViewModel.likedMe(pageNum)
                .catch {
                    // Undoes the load-more increment so the next attempt asks for the same page
                    // again; for example, a failed request for page 3 leaves pageNum at 2. Page 1
                    // is never decremented.
                    if (pageNum > 1) {
                        pageNum--
                    }
                    mBinding?.apply {
                        // Rows already loaded stay visible after a failure, and Empty is shown
                        // only when the adapter holds nothing.
                        statusCode = if (adapter?.data.isNullOrEmpty()) LoadingStatusCode.Empty else LoadingStatusCode.Succeed
                        rvList.finishRefresh(false)
                        rvList.finishLoadMore(false)
                    }
                }
                .collectLatest {

                    mBinding?.statusCode = LoadingStatusCode.Succeed
                    // A response without a list only stops the refresh and load-more indicators as
                    // successful and leaves the data untouched.
                    if (it?.data?.list == null) {
                        mBinding?.apply {
                            rvList.finishRefresh(true)
                            rvList.finishLoadMore(true)
                        }
                    }

                    if (it?.data?.list != null) {
                        mBinding?.apply {

                            statusCode = LoadingStatusCode.Succeed

                            val userList = it.data.list
                            userList?.apply {
                                if (isNotEmpty() && size > 0) {

                                    // The upgrade button is shown unless the stored VIP value
                                    // equals "VIP"; a null context yields null, which also shows
                                    // it.
                                    if (context?.let { it1 ->
                                            PreferencesHelper.getVIP(
                                                it1
                                            )
                                        } != "VIP") {
                                        btUpdate.visibility = View.VISIBLE
                                    } else {
                                        btUpdate.visibility = View.GONE
                                    }

                                    // Page 1 replaces the rows and later pages append to them.
                                    if (pageNum == 1) {
                                        adapter?.data?.clear()
                                        adapter?.data = userList
                                    } else {
                                        adapter?.data?.addAll(userList)
                                    }
                                }

                                // An empty first page shows Empty and hides the button, while an
                                // empty later page keeps the rows already shown.
                                if (isEmpty() || size <= 0) {
                                    if (pageNum == 1) {
                                        statusCode = LoadingStatusCode.Empty
                                        btUpdate.visibility = View.GONE
                                    }
                                }

                                adapter?.notifyDataSetChanged()

                                val idList = mutableListOf<String>()
                                for (user in userList) {
                                    idList += user.id
                                }

                                // A later page appends its ids and posts loadMoreSuccess, page 1
                                // replaces the id list without posting, and an empty result on any
                                // page posts loadMoreEmpty.
                                if (idList.size > 0) {
                                    if (pageNum > 1) {
                                        UserProfileCacheIdsUtils.addProfileIdList(idList)
                                        EventBusHelper.post(
                                            LoadMoreDataFromSearchEvent(
                                                LoadMoreDataFromSearchEvent.loadMoreSuccess
                                            )
                                        )
                                    } else {
                                        UserProfileCacheIdsUtils.setProfileIdList(idList)
                                    }
                                } else {
                                    EventBusHelper.post(
                                        LoadMoreDataFromSearchEvent(
                                            LoadMoreDataFromSearchEvent.loadMoreEmpty
                                        )
                                    )
                                }

                                rvList.apply {
                                    finishRefresh(true)
                                    finishLoadMore(true)
                                    // Load-more is turned off only when a later page comes back
                                    // empty, for example page 3 with no users; a refresh (page 1)
                                    // takes the else branch and turns it back on.
                                    if (pageNum > 1 && (userList.isEmpty() || userList.size <= 0)) {
                                        setLoadMoreEnable(false)
                                    } else {
                                        setLoadMoreEnable(true)
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }

    @Subscribe
    fun autoLoadMore(autoLoadMoreBrowseData: AutoLoadMoreBrowseData) {
        // Follows the same steps as onLoadMore, so event-triggered paging moves the same pageNum
        // forward.
        requireView().findViewById<XRecyclerView>(R.id.rvList).setLoadState(1)
        pageNum++
        getLikeMe()
    }

    @Subscribe
    fun payRefresh(payEvent: PayEvent) {
        // Reloads from the first page, so the rows and the button visibility are worked out again.
        pageNum = 1
        getLikeMe()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        requireView().findViewById<XRecyclerView>(R.id.rvList).setLoadState(1)
        pageNum++
        getLikeMe()
    }

    override fun onDestroyView() {
        // Unregisters before the view is torn down, so no later event calls getLikeMe against a
        // released binding.
        EventBusHelper.unregister(this)
        super.onDestroyView()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        getLikeMe()
    }

    fun see(view: View) {
        // PayHiActivity opens only when isFastClick returns true; the NEW_TASK flag is set on the
        // intent.
        if (DateUtils.isFastClick()) {
            context?.startActivity(Intent(context, PayHiActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
        }
    }
}
