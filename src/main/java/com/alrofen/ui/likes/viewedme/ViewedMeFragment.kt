/*
 * Shows a two-column grid of profiles that visited the user, fetched page by page from
 * LikeViewModel.visitor. The page index in pageNum is the shared state. Pull-to-refresh and
 * PayEvent set it to 1, while load-more and AutoLoadMoreBrowseData increase it, and each of these
 * then calls getViewedMe. getViewedMe replaces the adapter's rows for page 1 and appends them for
 * later pages. It also mirrors the loaded profile ids into UserProfileCacheIdsUtils and reports
 * how load-more turned out through LoadMoreDataFromSearchEvent.
 */
package com.alrofen.ui.likes.viewedme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.alrofen.R
import com.alrofen.base.BaseFragment
import com.alrofen.databinding.FragmentViewedMeBinding
import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.event.AutoLoadMoreBrowseData
import com.alrofen.event.LoadMoreDataFromSearchEvent
import com.alrofen.event.PayEvent
import com.alrofen.ui.likes.LikeViewModel
import com.alrofen.ui.likes.likedme.LikedMeAdapter
import com.alrofen.ui.pay.PayHiActivity
import com.alrofen.data.PreferencesHelper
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
import org.koin.androidx.viewmodel.ext.android.viewModel

/*
 * 看过我的
 */
class ViewedMeFragment : BaseFragment<FragmentViewedMeBinding>(), OnRefreshLoadMoreListener {
    private val mViewModel : LikeViewModel by viewModel()
    /**
     * Handed to the adapter when it is built. A page-1 result later replaces the adapter's data
     * with the fetched list.
     */
    private val userBeans = mutableListOf<HiUserProfileEntity>()
    /**
     * One-based page sent to visitor; after a refresh and two load-mores it is 3.
     */
    private var pageNum = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_viewed_me
    }

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        initData()
    }

    private fun initData() {
        EventBusHelper.register(this)
        mBinding?.let {
            // These binding variables configure the list from the layout. statusCode is set to
            // Loading before the first request, so the loading state shows until the flow emits or
            // fails.
            it.gridLayoutManager = GridLayoutManager(context, 2)
            val spanCount = 2
            val spacing = 6.dp2Px(context)
            val includeEdge = false
            it.gridSpacingItemDecoration = GridSpacingItemDecoration(spanCount, spacing, includeEdge)
            it.handler = this@ViewedMeFragment
            it.adapter = LikedMeAdapter(context, userBeans) {

            }
            it.onRefreshLoadMoreListener = this
            mBinding?.statusCode = LoadingStatusCode.Loading
            getViewedMe()
        }
    }

    private fun getViewedMe() {
        launch {
            // On failure both indicators close as failed. A page past the first is stepped back,
            // so the next load-more asks for the same page again: a failed page 3 leaves pageNum
            // at 2, and the next onLoadMore requests 3. On page 1 the status depends on whether
            // the adapter already holds rows.
            mViewModel.visitor(pageNum).catch {
                mBinding?.rvList?.let { v ->
                    v.finishRefresh(false)//传入false表示刷新失败
                    v.finishLoadMore(false)
                }
                if (pageNum > 1) {
                    pageNum -= 1
                } else if (mBinding?.adapter?.data.isNullOrEmpty()) {
                    mBinding?.statusCode = LoadingStatusCode.Empty
                } else {
                    mBinding?.statusCode = LoadingStatusCode.Succeed
                }
            }.collectLatest {
                mBinding?.statusCode = LoadingStatusCode.Succeed
                val list = it.data?.list
                // A null list only sets Succeed and closes the refresh indicators. The adapter and
                // the cached ids are left as they were.
                if (list == null) {
                    mBinding?.rvList?.let { v ->
                        v.finishRefresh(true)
                        v.finishLoadMore(true)
                    }
                }
                if (list != null) {
                    mBinding?.statusCode = LoadingStatusCode.Succeed
                    mBinding?.let { binding->
                        if (list.size > 0) {
                            // The upgrade button shows whenever the stored VIP value is not "VIP".
                            // A null context gives null, which also differs from "VIP", so the
                            // button shows then too.
                            if (context?.let {ctx-> PreferencesHelper.getVIP(ctx) } != "VIP") {
                                binding.btUpdate.isVisible = true
                            } else {
                                binding.btUpdate.isVisible = false
                            }
                            // Page 1 swaps in the new list, while later pages add to the rows
                            // already shown.
                            if (pageNum == 1) {
                                binding.adapter?.data?.clear()
                                binding.adapter?.data = list
                            } else {
                                binding.adapter?.data?.addAll(list)
                            }
                        }
                        // An empty first page shows Empty and hides the button. An empty later
                        // page keeps the rows already loaded.
                        if (list.size <= 0 && pageNum == 1) {
                            mBinding?.statusCode = LoadingStatusCode.Empty
                            binding.btUpdate.isVisible = false
                        }
                        binding.adapter?.notifyDataSetChanged()
                        // 缓存全部的用户的id
                        val profileIdList = mutableListOf<String>()
                        list.forEach { bean ->
                            profileIdList.add(bean.id)
                        }
                        // Later pages extend the id cache and post loadMoreSuccess, while page 1
                        // replaces the cache. Any page with no ids, page 1 included, posts
                        // loadMoreEmpty and leaves the cache unchanged.
                        if (profileIdList.size > 0) {
                            if (pageNum > 1) {
                                UserProfileCacheIdsUtils.addProfileIdList(profileIdList)//将load的数据放入到当前的集合中
                                EventBusHelper.post(
                                    LoadMoreDataFromSearchEvent(
                                        LoadMoreDataFromSearchEvent.loadMoreSuccess
                                    )
                                )//加载成功
                            } else {
                                UserProfileCacheIdsUtils.setProfileIdList(profileIdList)//设置新的集合放进去
                            }
                        } else {
                            EventBusHelper.post(
                                LoadMoreDataFromSearchEvent(
                                    LoadMoreDataFromSearchEvent.loadMoreEmpty)
                            )//加载为空
                        }
                        binding.rvList?.let { v->
                            v.finishRefresh(true)//传入false表示刷新失败
                            v.finishLoadMore(true)
                            // Paging stops only when a later page comes back empty. If page 4 is
                            // empty, load-more stays off until a refresh that returns a non-empty
                            // page 1 turns it back on.
                            if (pageNum > 1 && list.size <= 0) {//如果是空数据
                                v.setLoadMoreEnable(false)
                            } else {
                                v.setLoadMoreEnable(true)
                            }
                        }
                    }
                }
            }
        }
    }

    // 触发自动加载更多
    @Subscribe
    fun autoLoadMore(event: AutoLoadMoreBrowseData) {
        // Performs the same steps as onLoadMore, but is triggered by an event instead of a scroll.
        requireView().findViewById<XRecyclerView>(R.id.rvList).loadState = 1
        pageNum += 1
        getViewedMe()
    }

    // 加载更多
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        requireView().findViewById<XRecyclerView>(R.id.rvList).loadState = 1
        pageNum += 1
        getViewedMe()
    }

    // 支付事件
    @Subscribe
    fun payRefresh(event: PayEvent) {
        // After a payment the list reloads from page 1, so it is replaced rather than appended,
        // and the upgrade button is shown or hidden again from the stored VIP value.
        pageNum = 1
        getViewedMe()
    }

    // 下拉刷新重新加载数据
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        getViewedMe()
    }

    /**
     * Click handler reached through the layout's handler variable. It opens PayHiActivity only
     * when DateUtils.isFastClick returns true.
     */
    fun see(view: View) {
        if (DateUtils.isFastClick()) {
            val intent = Intent(context, PayHiActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers for events from attach to detach, so the @Subscribe methods run while the
        // fragment is attached.
        EventBusHelper.register(this)//注册订阅者
    }

    override fun onDetach() {
        super.onDetach()
        EventBusHelper.unregister(this)//解注册
    }

    companion object {
        const val PAY = 10
    }
}
