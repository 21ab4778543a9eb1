/*
 * Shows the user's chat conversations in a vertical list with pull-to-refresh and load-more, above
 * a horizontal paged list of popularity profiles. The first conversation load runs when the view
 * is inflated. Later loads come from the refresh layout or from a ChatUserEvent, and all of them
 * go through getUserList. getUserList keeps a page cursor in mPage and passes it to the view
 * model, and its callback sets the loading status, fills the adapter and stops the refresh
 * indicators. The fragment is registered on EventBus in initFragment and unregistered in
 * onDestroy. A tap opens a chat or a profile, and a long press offers to delete the conversation.
 */
package com.alrofen.ui.chat

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.R
import com.alrofen.base.BaseFragment
import com.alrofen.base.OnItemClickListener
import com.alrofen.base.OnItemLongClickListener
import com.alrofen.databinding.FragmentContactListBinding
import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.event.ChatUserEvent
import com.alrofen.im.ConversationListManager
import com.alrofen.utils.IntentUtils
import com.alrofen.widget.loadingstatus.LoadingStatusCode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.android.synthetic.main.fragment_contact_list.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.alert
import com.alrofen.module.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactListFragment : BaseFragment<FragmentContactListBinding>() {
    /**
     * Page cursor passed to loadUserList. A refresh resets it to 0, and each successful non-zero
     * result replaces it with the page the callback reports, so the next load-more continues from
     * there.
     */
    private var mPage: Long = 0
    /**
     * Holds the coroutine that collects popularity paging data, so that a repeat call cancels the
     * old collector before starting a new one.
     */
    private var mGetUserJob: Job? = null
    val mAdapter: ContactListAdapter by inject()
    val mPAdapter: ChatPopularityPagingAdapter by inject()
    val mViewModel: ContactListViewModel by viewModel()


    override fun getLayoutId(): Int {
        return R.layout.fragment_contact_list
    }

    override fun actionsOnViewInflate() {
        // The first load is a refresh, starting from page 0.
        getUserList(false)
    }

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        showActionBar()

        mBinding?.apply {
            setSmartRefreshMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    getUserList(false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    getUserList(true)
                }
            })
            handler = this@ContactListFragment
            xLayoutManager = LinearLayoutManager(context)
            // The screen starts in Loading, and the getUserList callbacks move it to Succeed,
            // Empty or Error.
            statusCode = LoadingStatusCode.Loading
            adapter = mAdapter
            getPopularityList()
            pAdapter = mPAdapter
            pLayoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            listener = object : OnItemClickListener {
                override fun onItemClick(position: Int, view: View) {

                    // Both lists share this listener. The clicked view's id picks the adapter to
                    // read, and the safe casts skip items that are not of the expected type.
                    when (view.id) {
                        R.id.clItemUser -> {
                            (mAdapter.getItemData(position) as? V2TIMConversation)?.apply {
                                ChatActivity.openChatPageSupport(context,userID)
                            }
                        }
                        R.id.clPopularity -> {
                            (mPAdapter.getItemData(position) as? HiUserProfileEntity)?.apply {

                                id?.let {
                                    IntentUtils.page2UserProfile(context, it, "like")
                                }
                            }
                        }
                    }
                }
            }
            longListener = object : OnItemLongClickListener {
                    override fun onItemLongClick(position: Int, view: View) {
                        val profile = mAdapter.getItemData(position) as? V2TIMConversation
                        // Despite its name, userID holds the conversation's display name. A
                        // display name of "support" or "Support" skips the delete dialog entirely.
                        val userID = profile?.showName

                        // The support conversation cannot be deleted
                        if (userID != "support" && userID != "Support") {
                            requireActivity().alert("Delete?"){
                                positiveButton(android.R.string.ok) {

                                    (mAdapter.getItemData(position) as? V2TIMConversation)?.apply {

                                        // The conversation is deleted through the IM SDK, and the
                                        // row is removed from the adapter only in onSuccess. An
                                        // error leaves the list as it was.
                                        V2TIMManager.getConversationManager().deleteConversation(conversationID, object :
                                            V2TIMCallback {
                                            override fun onSuccess() {
                                                mAdapter.removeItem(position)
                                            }

                                            override fun onError(code: Int, desc: String?) {

                                            }
                                        })
                                    }

                                }
                                negativeButton(android.R.string.no) {
                                }
                            }.show()
                        }
                    }

                }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatUserEvent(event:ChatUserEvent){
        // Any ChatUserEvent reloads the conversation list from page 0 on the main thread.
        getUserList(false)
        mAdapter.notifyDataSetChanged()
    }

    private fun getUserList(isLoadMore: Boolean) {
        // On load-more, mPage keeps the value stored by the last successful callback.
        if (!isLoadMore) {
            mPage = 0
        }

        mViewModel.loadUserList(mPage, object : ConversationListManager.LoadUserListData {
            override fun onSuccess(page: Long, data: V2TIMConversationResult?) {
                // A result for page 0 only marks the screen as succeeded and stops both
                // indicators. It returns before mPage or the adapter is touched.
                if (page == 0L) {
                    mBinding?.statusCode = LoadingStatusCode.Succeed
                    rvChatList?.finishLoadMore(true)
                    rvChatList?.finishRefresh(true)
                    return
                }
                mPage = page
                if (page == 0L && data != null
                    && data.conversationList != null
                    && data.conversationList.size == 0) {
                    if (mAdapter.mData?.size == 0) {
                        mBinding?.statusCode = LoadingStatusCode.Empty
                    }
                } else {
                    mBinding?.statusCode = LoadingStatusCode.Succeed
                    mAdapter.setChatUserEntityList(data?.conversationList, isLoadMore)
                }
                // Both finish calls are made because the request may have come from either a
                // refresh or a load-more, and the layout stops whichever one is running.
                rvChatList?.finishLoadMore(true)
                rvChatList?.finishRefresh(true)
            }

            override fun onError() {
                // Finishing with false reports a failed refresh or load-more to the refresh
                // layout, while the status code shows the error view.
                mBinding?.statusCode = LoadingStatusCode.Error
                rvChatList?.finishLoadMore(false)
                rvChatList?.finishRefresh(false)
            }
        })

    }

    private fun getPopularityList() {
        mGetUserJob?.cancel()
        mGetUserJob = launch {
            // The empty catch ends the flow quietly on an error, leaving the popularity list as it
            // is. collectLatest drops work on an older PagingData once a newer one arrives.
            mViewModel.loadPopularityData().catch { }.collectLatest {
                mPAdapter.submitData(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration in initFragment, so events stop reaching
        // the fragment once it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
