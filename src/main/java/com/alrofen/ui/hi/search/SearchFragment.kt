/*
 * Shows a stack of swipeable profile cards loaded page by page, and turns each swipe into a pass
 * or like request. initFragment builds the card RecyclerView with CardLayoutManager and an
 * ItemTouchHelper whose callback reports back through OnSwipeListener, then requestHttp loads the
 * page held in pageNum using the saved seeking preference. userProfileBeans is the one list shared
 * by the adapter and the swipe callback, so every load changes it in place and notifies the
 * adapter. When the stack is emptied, onSwipedClear moves to the next page, and a
 * FilterChangedEvent restarts from page 1.
 */
package com.alrofen.ui.hi.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.helper.widget.Layer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.R
import com.alrofen.app.HiApp
import com.alrofen.base.BaseFragment
import com.alrofen.data.PreferencesHelper
import com.alrofen.databinding.FragmentHiSearchBinding
import com.alrofen.dialog.MatchDialog
import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.event.FilterChangedEvent
import com.alrofen.network.codeenum.CodeType
import com.alrofen.ui.chat.ChatActivity
import com.alrofen.ui.hi.adapter.SearchAdapter
import com.alrofen.ui.pay.PayHiActivity
import com.alrofen.ui.userprofile.UserProfileViewModel
import com.alrofen.utils.EventBusHelper
import com.alrofen.widget.loadingstatus.LoadingStatusCode
import com.alrofen.widget.swipe.CardItemTouchHelperCallback
import com.alrofen.widget.swipe.CardLayoutManager
import com.alrofen.widget.swipe.OnSwipeListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : BaseFragment<FragmentHiSearchBinding>(),
    OnSwipeListener<HiUserProfileEntity> {
    private var searchEntity: Any? = null
    private val searchViewModel: SearchViewModel by viewModel()
    private val userProfileViewModel: UserProfileViewModel by viewModel()
    /**
     * 1-based page index passed to search; onSwipedClear raises it and a filter change resets it
     * to 1.
     */
    var pageNum: Int = 1
    /**
     * The same instance is given to both SearchAdapter and CardItemTouchHelperCallback, so both
     * see each clear and addAll made here.
     */
    internal val userProfileBeans: MutableList<HiUserProfileEntity> = ArrayList()
    /**
     * Assigned in initView; requestHttp's collector calls notifyDataSetChanged on it, which is why
     * initFragment runs initView before the first request.
     */
    internal lateinit var adapter: SearchAdapter

    init {
        userProfileBeans.clear()
        mBinding?.statusCode = LoadingStatusCode.Loading
    }

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        mBinding?.handler = this
        initView()
        EventBusHelper.register(this)
        // The first page is asked for once the view, the adapter and the saved seeking exist.
        requestHttp()
    }

    private fun requestHttp() {
        launch {
            // With no context the profile is null, so seeking is passed as null.
            val userProfileEntity =
                context?.let { PreferencesHelper.getUserProfileEntity(it) }
            // collectLatest cancels handling of an older emission when a newer one arrives, so
            // only the latest result updates the list.
            searchViewModel.search(pageNum, userProfileEntity?.seeking, null, null)
                .collectLatest { searchEntity ->
                    if (searchEntity?.list.isNullOrEmpty()) {
                        // An empty later page changes nothing. On page 1, a VIP user gets the
                        // Empty status with the unlock layer hidden, while anyone else gets the
                        // Succeed status with the unlock layer shown over an empty stack.
                        if (pageNum == 1) {
                            if (HiApp.myProfileEntity?.vipState == "VIP") {
                                requireView().findViewById<Layer>(R.id.ly_unblock).visibility = View.GONE
                                mBinding?.statusCode = LoadingStatusCode.Empty
                                userProfileBeans.clear()
                                adapter.notifyDataSetChanged()
                            } else {
                                requireView().findViewById<Layer>(R.id.ly_unblock).visibility = View.VISIBLE
                                mBinding?.statusCode = LoadingStatusCode.Succeed
                                userProfileBeans.clear()
                                adapter.notifyDataSetChanged()
                            }
                        }
                    } else {
                        // The page replaces the list rather than appending to it, so after
                        // onSwipedClear, page 2 shows only its own entries.
                        userProfileBeans.clear()
                        // This branch is reached only when list is non-null and non-empty, so both
                        // assertions hold.
                        userProfileBeans.addAll(searchEntity!!.list!!)
                        adapter.notifyDataSetChanged()
                    }
                }
        }
    }

    private fun initData() {

    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rvSpark).itemAnimator = DefaultItemAnimator()
        adapter = SearchAdapter(
            context,
            userProfileBeans,
            childFragmentManager
        )
        // The callback is built on the same adapter and list, and sends swipe progress and results
        // back to this fragment.
        val callback = CardItemTouchHelperCallback(adapter, userProfileBeans)
        callback.setOnSwipedListener(this)
        requireView().findViewById<RecyclerView>(R.id.rvSpark).adapter = adapter
        val touchHelper = ItemTouchHelper(callback)
        val layoutManager = CardLayoutManager(requireView().findViewById<RecyclerView>(R.id.rvSpark), touchHelper)
        requireView().findViewById<RecyclerView>(R.id.rvSpark).layoutManager = layoutManager
        touchHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvSpark))
        // The like and pass buttons animate the top card off through the callback, which reaches
        // onSwiped like a hand swipe does. The flag picks the side: false for like, true for pass.
        adapter.onLikeClick = {
            callback.valueAnimation(
                false,
                requireView().findViewById<RecyclerView>(R.id.rvSpark)
            )
        }
        adapter.onPassClick = {
            callback.valueAnimation(
                true,
                requireView().findViewById<RecyclerView>(R.id.rvSpark)
            )
        }
        adapter.onMessageClick = {
            ChatActivity.openChatPage(context,  it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_hi_search
    }

    // Negative ratio shows the pass icon, positive ratio the like icon
    override fun onSwiping(viewHolder: RecyclerView.ViewHolder?, ratio: Float, direction: Int) {
        // The exact values -1, 0 and 1 hide the icon. For example, -0.4 shows the pass icon and
        // 0.5 shows the like icon, while 0.995 stays visible with whichever image was set last.
        if (-1f == ratio || 1f == ratio || 0f == ratio) {
                requireView().findViewById<ImageView>(R.id.ivLike).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.ivLike).visibility = View.VISIBLE
            if (ratio in -0.99f..-0.01f) {
                // The tag holds the drawable id now shown, so setImageResource runs only when the
                // swipe changes side, not on every frame. A null tag, as on the first swipe, sets
                // the image at once.
                requireView().findViewById<ImageView>(R.id.ivLike).tag?.let {
                    if (it != R.drawable.search_pass) {
                        requireView().findViewById<ImageView>(R.id.ivLike).setImageResource(R.drawable.search_pass)
                        requireView().findViewById<ImageView>(R.id.ivLike).tag = R.drawable.search_pass
                    }
                } ?: kotlin.run {
                    requireView().findViewById<ImageView>(R.id.ivLike).setImageResource(R.drawable.search_pass)
                    requireView().findViewById<ImageView>(R.id.ivLike).tag = R.drawable.search_pass
                }
            } else if (ratio in 0.01f..0.99f) {
                requireView().findViewById<ImageView>(R.id.ivLike).tag?.let {
                    if (it != R.drawable.search_like) {
                        requireView().findViewById<ImageView>(R.id.ivLike).setImageResource(R.drawable.search_like)
                        requireView().findViewById<ImageView>(R.id.ivLike).tag = R.drawable.search_like
                    }
                } ?: kotlin.run {
                    requireView().findViewById<ImageView>(R.id.ivLike).setImageResource(R.drawable.search_like)
                    requireView().findViewById<ImageView>(R.id.ivLike).tag = R.drawable.search_like
                }
                if (ratio == 0f) {
                    requireView().findViewById<ImageView>(R.id.ivLike).visibility = View.GONE
                }
            }
        }
    }

    /**
     * A null entity is ignored. Direction 1 sends a pass, and any other direction sends a like.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, t: HiUserProfileEntity?, direction: Int) {
        t ?: return
        launch {
            if (direction == 1) {
                userProfileViewModel.passUer(t.id)
                    .catch {

                    }.onStart {

                    }.onCompletion {

                    }.collectLatest {

                    }
            } else {
                userProfileViewModel.likeUser(t.id)
                    .catch {

                    }.onStart {

                    }.onCompletion {

                    }.collectLatest {
                        // This runs for every value the like flow emits, before the code is
                        // checked. The match dialog opens only when the code is SUCCESS and the
                        // data equals "match".
                        sendMessage(t.id)
                        if (it?.code == CodeType.SUCCESS.code && it.data == "match") {
                            showMatchDialog(t)
                        }
                    }
            }
        }
    }

    private fun sendMessage(userId: String) {
        // sendSupportData takes a list of destinations, so the single id is wrapped in one.
        val destIds = arrayListOf<String>()
        destIds.add(userId)
        launch {
            searchViewModel.sendSupportData(destIds, "Someone Likes You")
                .collectLatest {

                }
        }
    }

    private fun showMatchDialog(t: HiUserProfileEntity) {
        // The dialog gets the liked user's avatar and id and is shown on the activity's fragment
        // manager.
        val matchDialog = MatchDialog(
            null, t.avatar, t.id
        )
        matchDialog.show(requireActivity().supportFragmentManager, "dialog")
    }

    override fun onSwipedClear() {
        // Moves to the next page, for example from 1 to 2, and loads it to refill the emptied
        // stack.
        pageNum = ++pageNum
        requestHttp()
    }

    @Subscribe
    fun refreshFilterData(event: FilterChangedEvent) {
        // A new filter restarts paging, so the page-1 empty-result handling in requestHttp applies
        // again.
        pageNum = 1
        requestHttp()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration lets EventBus deliver FilterChangedEvent to refreshFilterData.
        EventBusHelper.register(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Unregistering on detach stops events from reaching a fragment that has left its
        // activity.
        EventBusHelper.unregister(this)
    }

    override fun onResume() {
        super.onResume()
    }

   /**
    * Takes a View, as a click handler does; initFragment hands this fragment to the binding as
    * handler. Starts PayHiActivity with FLAG_ACTIVITY_NEW_TASK.
    */
   fun pay(view:View) {
        Intent(requireActivity(), PayHiActivity::class.java)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
            .also { requireActivity()?.startActivity(it) }
    }

}
