/*
 * Shows one of three paged user lists, chosen by an integer passed in the launching intent under
 * the "Like_Type" key: users who liked the current user, matches, or users the current user liked.
 * initActivity reads that type, sets the title and list, and requests page 1. Pull-to-refresh,
 * load-more and an EventBus event each change pageNum and call getList, which collects the
 * matching view-model flow and then either replaces or extends userBeans. likeType, pageNum,
 * hasNextPage, userBeans and mGetUserJob are state shared by these callbacks and the running
 * request.
 */
package com.alrofen.ui.likes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.ExperimentalPagingApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.R
import com.alrofen.base.BaseActivity
import com.alrofen.databinding.ActivityLikeListBinding
import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.event.AutoLoadMoreBrowseData
import com.alrofen.utils.EventBusHelper
import com.alrofen.utils.IntentUtils
import com.alrofen.widget.loadingstatus.LoadingStatusCode
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

class LikeListActivity : BaseActivity<ActivityLikeListBinding>(), OnRefreshLoadMoreListener {
    /**
     * initActivity overwrites this default from the intent extra; a value matching none of the
     * three LikeType cases leaves the title unset and makes getList start no request.
     */
    private var likeType = LikeType.LikedMe.type
    private val mViewModel: LikeViewModel by viewModel()
    /**
     * Holds the current list request, so getList can cancel it before starting another and
     * autoLoadMore can see whether one is running.
     */
    private var mGetUserJob: Job? = null
    /**
     * Set from each response and read by onLoadMore and autoLoadMore to decide whether the page
     * number may advance.
     */
    private var hasNextPage: Boolean = false
    /**
     * Page 1 replaces the contents of this list and later pages append to it; item clicks look
     * users up here by position.
     */
    private var userBeans: MutableList<HiUserProfileEntity> = ArrayList()
    private var adapter: LikeListAdapter? = null
    /**
     * One-based page index sent with each request: 1 after a refresh, raised for each further
     * page, and lowered again when a later page fails.
     */
    private var pageNum = 1

    @ExperimentalPagingApi
    override fun initActivity(savedInstanceState: Bundle?) {
        // The extra is read with getInt, so the key must match the one written by
        // openLikeListPage.
        likeType = intent?.extras?.getInt("Like_Type")!!
        mBinding?.apply {
            handler = this@LikeListActivity
            findViewById<ImageView>(R.id.tvLeftTool).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.tvLeftTool).setOnClickListener {
                finish()
            }
            if (likeType == LikeType.LikedMe.type) {
                findViewById<TextView>(R.id.tvTitleCenter).text =
                    getString(R.string.label_who_liked_me)
            } else if (likeType == LikeType.Match.type) {
                findViewById<TextView>(R.id.tvTitleCenter).text = getString(R.string.label_match)
            } else if (likeType == LikeType.Liked.type) {
                findViewById<TextView>(R.id.tvTitleCenter).text = getString(R.string.label_my_like)
            }

            val gridLayoutManager = LinearLayoutManager(this@LikeListActivity, RecyclerView.VERTICAL, false)
            adapter = LikeListAdapter(userBeans)
            rvList.layoutManager = gridLayoutManager
            rvList.adapter = adapter
            rvList.setSmartRefreshLoadMoreListener(this@LikeListActivity)
            rvList.setSmartRefreshLoadMoreListener(this@LikeListActivity)
            // The loading state stays until the first emission or failure from any of the three
            // requests sets it to Succeed.
            statusCode = LoadingStatusCode.Loading
            // The clicked position indexes userBeans directly, which matches the rows shown
            // because getList calls notifyDataSetChanged after each change to the list.
            adapter!!.setOnItemClickListener(OnItemClickListener { adapter1: BaseQuickAdapter<*, *>, view: View, position: Int ->
                IntentUtils.page2UserProfile(this@LikeListActivity, userBeans[position].id, "like")
            })
        }
        // The first request runs with pageNum 1, so its result replaces the empty list.
        getList()
        // Paired with the unregister in onDestroy, so autoLoadMore receives events only while the
        // screen exists.
        EventBusHelper.register(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_like_list
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    private fun getList() {
        // Cancelling first means a slower earlier request cannot add rows after a refresh or a
        // newer page has started.
        mGetUserJob?.cancel()
        if (likeType == LikeType.LikedMe.type) {
            mGetUserJob = launch {
                // catch only handles failures from the upstream flow; on a failure
                // onListLoadFailed rolls the page back and this collection ends.
                mViewModel.likedMe(pageNum).catch { onListLoadFailed() }.collectLatest {
                    mBinding?.statusCode = LoadingStatusCode.Succeed
                    hasNextPage = it.data?.hasNextPage!!
                    it.data?.list?.let { users ->
                        mBinding?.apply {
                            // Page 1 results replace the list, so a refresh drops rows from
                            // earlier pages; any other page is appended, for example page 2 with
                            // 20 users grows a 20-row list to 40.
                            if (pageNum == 1) {
                                userBeans!!.clear()
                                userBeans!!.addAll(users)
                            } else {
                                userBeans!!.addAll(users)
                            }
                            adapter?.notifyDataSetChanged()
                            rvList?.let { recyclerView ->
                                recyclerView.finishRefresh(true)
                                recyclerView.finishLoadMore(true)
                                // Load-more stays on for the first page or for any page that
                                // returned users; an empty later page, such as page 4 with no
                                // rows, switches it off.
                                if (pageNum <= 1 || users.size > 0) {
                                    recyclerView.setLoadMoreEnable(true)
                                } else {
                                    recyclerView.setLoadMoreEnable(false)
                                }
                            }
                        }
                    }
                }
            }
        } else if (likeType == LikeType.Match.type) {
            mGetUserJob = launch {
                // Same handling as the liked-me branch, applied to the match request.
                mViewModel.match(pageNum).catch { onListLoadFailed() }.collectLatest {
                    mBinding?.statusCode = LoadingStatusCode.Succeed
                    hasNextPage = it.data?.hasNextPage!!
                    it.data?.list?.let { users ->
                        mBinding?.apply {
                            if (pageNum == 1) {
                                userBeans!!.clear()
                                userBeans!!.addAll(users)
                            } else {
                                userBeans!!.addAll(users)
                            }
                            adapter?.notifyDataSetChanged()
                            rvList?.let { recyclerView ->
                                recyclerView.finishRefresh(true)
                                recyclerView.finishLoadMore(true)
                                if (pageNum <= 1 || users.size > 0) {
                                    recyclerView.setLoadMoreEnable(true)
                                } else {
                                    recyclerView.setLoadMoreEnable(false)
                                }
                            }
                        }
                    }
                }
            }
        } else if(likeType == LikeType.Liked.type) {
            mGetUserJob = launch {
                // Same handling as the liked-me branch, applied to the liked request.
                mViewModel.liked(pageNum).catch { onListLoadFailed() }.collectLatest {
                    mBinding?.statusCode = LoadingStatusCode.Succeed
                    hasNextPage = it.data?.hasNextPage!!
                    it.data?.list?.let { users ->
                        mBinding?.apply {
                            if (pageNum == 1) {
                                userBeans!!.clear()
                                userBeans!!.addAll(users)
                            } else {
                                userBeans!!.addAll(users)
                            }
                            adapter?.notifyDataSetChanged()
                            rvList?.let { recyclerView ->
                                recyclerView.finishRefresh(true)
                                recyclerView.finishLoadMore(true)
                                if (pageNum <= 1 || users.size > 0) {
                                    recyclerView.setLoadMoreEnable(true)
                                } else {
                                    recyclerView.setLoadMoreEnable(false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Undoes the increment made before a failed later page, so a retry asks for the same page: a
     * failure on page 3 sets pageNum back to 2, and the next load-more requests 3 again. pageNum
     * never drops below 1.
     */
    private fun onListLoadFailed() {
        if (pageNum > 1) pageNum--
        mBinding?.statusCode = LoadingStatusCode.Succeed
        mBinding?.rvList?.finishRefresh(false)
        mBinding?.rvList?.finishLoadMore(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With no further page, the load-more footer is disabled and closed without any request.
        if (!hasNextPage) {
            mBinding?.rvList?.setLoadMoreEnable(false)
            mBinding?.rvList?.finishLoadMore(true)
            return
        }
        // Raised before the request; onListLoadFailed lowers it again if the request fails.
        pageNum += 1
        getList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the next response replace the list instead of appending to it.
        pageNum = 1
        getList()
    }

    @Subscribe
    fun autoLoadMore(autoLoadMoreBrowseData: AutoLoadMoreBrowseData?) {
        // This advances the page only when a next page exists and no request is still running.
        if (!hasNextPage || mGetUserJob?.isActive == true) return
        pageNum++
        getList()
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen; with a null context
         * the safe call skips the launch. likeType is expected to be one of the LikeType type
         * values.
         */
        fun openLikeListPage(context: Context?, likeType: Int) {
            val intent = Intent(context, LikeListActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("Like_Type", likeType)
            context?.startActivity(intent)
        }
    }
}
