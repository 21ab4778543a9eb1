/*
 * Shows a paged list of the users the current user has blocked. Each page is fetched through
 * EditProfileModel.blockList and shown in a BlockedAdapter. initActivity sets up the toolbar,
 * adapter and refresh listener, then loads page 1. onRefresh resets pageNum to 1, onLoadMore
 * advances it only while hasNextPage is true, and both then call getUserList. The adapter's item
 * callback opens BlockUserIDDialog, whose own callback reloads the list from page 1.
 */
package com.alrofen.ui.myprofile.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrofen.R
import com.alrofen.base.BaseActivity
import com.alrofen.base.clickWithTrigger
import com.alrofen.databinding.ActivityBlockedByMeBinding
import com.alrofen.dialog.BlockUserIDDialog
import com.alrofen.entity.BlockedUserEntity
import com.alrofen.network.request.BlockListRequest
import com.alrofen.ui.myprofile.adapter.BlockedAdapter
import com.alrofen.ui.userprofile.UserProfileViewModel
import com.alrofen.widget.loadingstatus.LoadingStatusCode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.alrofen.module.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlockedByMeActivity : BaseActivity<ActivityBlockedByMeBinding>(),OnRefreshLoadMoreListener {
    /**
     * Holds the running fetch so that a new getUserList call can cancel it, which stops an older
     * page response from overwriting a newer one.
     */
    private var mGetUserJob: Job? = null
    private val mAdapter: BlockedByMePagingAdapter by lifecycleScope.inject()
    val mViewModel by viewModel<EditProfileModel>()
    private val mUserProfileViewModel by viewModel<UserProfileViewModel>()
    /**
     * One-based page index sent with each request; it is stepped back on failure so the same page
     * can be retried.
     */
    var pageNum = 1
    /**
     * Set from the last successful response and checked by onLoadMore before it requests another
     * page.
     */
    var hasNextPage = false
    var blockedUsers: MutableList<BlockedUserEntity> = ArrayList()
    var blockedAdapter: BlockedAdapter? = null
    override fun getLayoutId(): Int
        = R.layout.activity_blocked_by_me
    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding?.apply {
            findViewById<ImageView>(R.id.tvLeftTool).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.tvLeftTool).clickWithTrigger {
                finish()
            }
            // Stays Loading until the first response or error replaces it.
            statusCodeBlock = LoadingStatusCode.Loading
            findViewById<TextView>(R.id.tvTitleCenter).text = getString(R.string.blocked_by_me)
            val linearLayoutManager = LinearLayoutManager(this@BlockedByMeActivity)
            blockedAdapter = BlockedAdapter(blockedUsers) {
                // After the dialog's action, fetching from page 1 reloads the list so it shows the
                // change.
                BlockUserIDDialog(it, false) {
                    pageNum = 1
                    getUserList()
                }.show(supportFragmentManager, "")
            }
            rvListBlock.adapter = blockedAdapter
            rvListBlock.layoutManager = linearLayoutManager
            rvListBlock.setSmartRefreshLoadMoreListener(this@BlockedByMeActivity)
        }
        getUserList()
    }


    fun getUserList() {
        mGetUserJob?.cancel()
        mGetUserJob = launch {
            mViewModel.blockList(
                BlockListRequest(pageNum = pageNum)
            ).catch {
                mBinding?.statusCodeBlock = LoadingStatusCode.Error
                // For example, if loading page 3 fails, pageNum drops back to 2, so the next
                // load-more asks for page 3 again; page 1 never drops below 1.
                if (pageNum > 1) pageNum -= 1
                // Both indicators are finished, since the failed call may have come from either a
                // refresh or a load-more.
                mBinding?.rvListBlock?.finishRefresh(false)
                mBinding?.rvListBlock?.finishLoadMore(false)
            }.collectLatest {
                mBinding?.rvListBlock?.finishRefresh(true)
                mBinding?.rvListBlock?.finishLoadMore(true)
                it.data?.let { bean ->
                    mBinding?.statusCodeBlock = LoadingStatusCode.Succeed
                    hasNextPage = bean.hasNextPage
                    if (bean.list!= null) {
                        // Page 1 replaces the adapter's rows, while later pages are appended to
                        // them.
                        if (pageNum == 1) {
                            blockedAdapter?.data?.clear()
                            blockedAdapter?.data = bean.list!!
                        } else {
                            blockedAdapter?.data?.addAll(bean.list!!)
                        }
                        blockedUsers.addAll(bean.list!!)
                        blockedAdapter?.notifyDataSetChanged()
                    }
                }

                // Any non-empty page stops here, so Empty is shown only when page 1 returns no
                // rows; an empty later page leaves the current rows in place.
                if ((it?.data?.list?.size ?: 0) > 0) return@collectLatest
                if (pageNum == 1) {
                    mBinding?.statusCodeBlock = LoadingStatusCode.Empty
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With no further page, the spinner is stopped and pageNum is left unchanged, so it never
        // goes past the last page.
        if (!hasNextPage) {
            refreshLayout.finishLoadMore()
            return
        }
        pageNum += 1
        getUserList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        getUserList()
    }


}
