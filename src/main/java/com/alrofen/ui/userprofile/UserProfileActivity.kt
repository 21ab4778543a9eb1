/*
 * Shows one user's profile, loaded by id through UserProfileViewModel, and lets the viewer like or
 * message that user. When the screen is opened from "NearBy", the viewer can also step back and
 * forward through ids held in UserProfileCacheIdsUtils. The extras read in setContentViewBefore
 * decide which controls initActivity hides, and then requestHttp fetches the profile and drives
 * the loading status and buttons. Stepping past the cached ids posts AutoLoadMoreBrowseData and
 * waits for a LoadMoreDataFromSearchEvent on the main thread. That event only arrives while the
 * activity is registered between onCreate and onDestroy.
 */
package com.alrofen.ui.userprofile

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alrofen.R
import com.alrofen.base.BaseActivity
import com.alrofen.data.PreferencesHelper
import com.alrofen.databinding.ActivityUserprofileBinding
import com.alrofen.dialog.MatchDialog
import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.event.AutoLoadMoreBrowseData
import com.alrofen.event.LoadMoreDataFromSearchEvent
import com.alrofen.network.codeenum.CodeType
import com.alrofen.ui.chat.ChatActivity
import com.alrofen.utils.EventBusHelper
import com.alrofen.utils.UserProfileCacheIdsUtils
import com.alrofen.utils.ViewUtils
import com.alrofen.widget.loadingstatus.ErrorReload
import com.alrofen.widget.loadingstatus.LoadingStatusCode
import com.alrofen.widget.profile.UserProfileScrollView
import com.alrofen.widget.swipe.SwipeBackLayout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements ErrorReload so the loading-status view's retry action can call reload, which repeats
 * the profile request.
 */
class UserProfileActivity : BaseActivity<ActivityUserprofileBinding>(),
    ErrorReload {

    /**
     * Comes from the "userId" extra and is replaced by clearData2Refresh on navigation; while
     * null, requestHttp shows Loading but never fetches.
     */
    private var userId: String? = null
    /**
     * Only the value "NearBy" enables the last/next arrows; every other value, including null,
     * hides them.
     */
    private var pageFrom: String? = null
    /**
     * Assigned only when a successful response carries non-null data, and clickLikeProfile reads
     * it, so a successful load must come first.
     */
    private lateinit var userProfileBean: HiUserProfileEntity
    private val userInfoViewModel: UserProfileViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_userprofile
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus registration is held for the activity's whole lifetime, so load-more results
        // can still arrive while a request is pending.
        EventBusHelper.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    /**
     * initActivity depends on both extras, so they must be read here before initActivity runs.
     */
    override fun setContentViewBefore() {
        ViewUtils.hideStatusBar(window)
        userId = intent.getStringExtra("userId")
        pageFrom = intent.getStringExtra("Page_From")
    }


    override fun initActivity(savedInstanceState: Bundle?) {
        // Exposes this activity to the data-binding layout under the name handler.
        mBinding.handler = this
        findViewById<UserProfileScrollView>(R.id.userProfileView).fragmentManager = (
            supportFragmentManager
        )
        findViewById<UserProfileScrollView>(R.id.userProfileView).loadingStatusView?.errorReload = (
            this
        )
        // post queues autoStartSwipeBackLayout on the view's message queue, so it runs after the
        // current initialization pass instead of inside it.
        findViewById<SwipeBackLayout>(com.alrofen.R.id.swipeBackLayout).post {
            findViewById<SwipeBackLayout>(com.alrofen.R.id.swipeBackLayout).autoStartSwipeBackLayout()
        }
        // Navigation arrows only make sense for the NearBy id list.
        if (pageFrom != "NearBy") {
            findViewById<ImageView>(com.alrofen.R.id.ivLastProfile).visibility = View.GONE
            findViewById<ImageView>(com.alrofen.R.id.ivNextProfile).visibility = View.GONE
        }
        // Viewing your own profile: hide navigation, like, message, block and report, because none
        // of them apply to yourself.
        if (userId == PreferencesHelper.getUserID(this)) {
            findViewById<ImageView>(com.alrofen.R.id.ivNextProfile).visibility = View.GONE
            findViewById<ImageView>(com.alrofen.R.id.ivLikeProfile).visibility = View.GONE
            findViewById<ImageView>(com.alrofen.R.id.ivMessageProfile).visibility =
                View.GONE
            findViewById<ImageView>(com.alrofen.R.id.ivLastProfile).visibility = View.GONE
            findViewById<UserProfileScrollView>(com.alrofen.R.id.userProfileView).findViewById<TextView>(
                com.alrofen.R.id.tvBlock
            ).visibility = View.GONE
            findViewById<UserProfileScrollView>(com.alrofen.R.id.userProfileView).findViewById<TextView>(
                com.alrofen.R.id.tvReport
            ).visibility = View.GONE
        }
        requestHttp()
    }

    private fun requestHttp() {
        launch {
            // Hide the action bar and show Loading at the start of every request, so a reload or
            // navigation never shows stale actions.
            findViewById<ConstraintLayout>(com.alrofen.R.id.clFunction).visibility =
                View.GONE
            findViewById<UserProfileScrollView>(com.alrofen.R.id.userProfileView)
                .setLoadingStatus(LoadingStatusCode.Loading)
            userId?.apply {
                userInfoViewModel.userInfo(this)
                    .catch {
                        findViewById<UserProfileScrollView>(com.alrofen.R.id.userProfileView).setLoadingStatus(
                            LoadingStatusCode.Error
                        )
                    }
                    .onStart {}
                    .onCompletion {}
                    .collectLatest {
                        // Any response whose code is not SUCCESS, including a null response, falls
                        // to the ErrorCustom branch below.
                        if (it?.code == CodeType.SUCCESS.code) {
                            findViewById<UserProfileScrollView>(com.alrofen.R.id.userProfileView).apply {
                                it.data?.apply {
                                    userProfileBean = this
                                    // Liked profiles hide the like button; otherwise it is shown,
                                    // unless the profile is your own. For example, your own
                                    // unliked profile is set VISIBLE and then GONE.
                                    if (userProfileBean.liked)
                                        this@UserProfileActivity.findViewById<ImageView>(com.alrofen.R.id.ivLikeProfile).visibility =
                                            View.GONE
                                    else {
                                        this@UserProfileActivity.findViewById<ImageView>(com.alrofen.R.id.ivLikeProfile).visibility =
                                            View.VISIBLE
                                        if (userId == PreferencesHelper.getUserID(this@UserProfileActivity)) {
                                            this@UserProfileActivity.findViewById<ImageView>(com.alrofen.R.id.ivLikeProfile).visibility =
                                                View.GONE
                                        }
                                    }
                                    // The block callback forwards its argument to setBlockText on
                                    // the same scroll view.
                                    setProfileData(this,
                                        block = {
                                            this@UserProfileActivity.findViewById<UserProfileScrollView>(com.alrofen.R.id.userProfileView).setBlockText(
                                                it
                                            )
                                        })
                                }
                            }
                            // Re-sync the cache position to the id just loaded, so
                            // hasLastPage/hasNextPage describe this profile. userId is non-null
                            // here because the request ran inside userId?.apply.
                            if (pageFrom == "NearBy") {
                                UserProfileCacheIdsUtils.initCurrentPosition(userId!!)
                                if (UserProfileCacheIdsUtils.hasLastPage()) {
                                    findViewById<ImageView>(com.alrofen.R.id.ivLastProfile).visibility =
                                        View.VISIBLE
                                } else {
                                    findViewById<ImageView>(com.alrofen.R.id.ivLastProfile).visibility =
                                        View.GONE
                                }
                                if (UserProfileCacheIdsUtils.hasNextPage()) {
                                    findViewById<ImageView>(com.alrofen.R.id.ivNextProfile).visibility =
                                        View.VISIBLE
                                } else {
                                    findViewById<ImageView>(com.alrofen.R.id.ivNextProfile).visibility =
                                        View.GONE
                                }
                            } else {
                                findViewById<ImageView>(com.alrofen.R.id.ivLastProfile).visibility =
                                    View.GONE
                                findViewById<ImageView>(com.alrofen.R.id.ivNextProfile).visibility =
                                    View.GONE
                            }
                            // Succeed status and the action bar are set only after the data and
                            // arrow states are applied.
                            findViewById<UserProfileScrollView>(com.alrofen.R.id.userProfileView)
                                .setLoadingStatus(LoadingStatusCode.Succeed)

                            findViewById<ConstraintLayout>(com.alrofen.R.id.clFunction).visibility =
                                View.VISIBLE

                        } else {

                            findViewById<UserProfileScrollView>(com.alrofen.R.id.userProfileView).setLoadingStatusWithErrorContent(
                                LoadingStatusCode.ErrorCustom,
                                "this userProfile has some error."
                            )

                        }
                    }
            }
        }

    }

    fun topClick(view: View) {
        findViewById<SwipeBackLayout>(com.alrofen.R.id.swipeBackLayout).autoCloseSwipeBackLayout()
    }

    fun clickLastProfile(view: View) {
        // The result of lastPage is ignored; clearData2Refresh reloads whatever id is now current.
        UserProfileCacheIdsUtils.lastPage()
        clearData2Refresh()
    }

    fun clickNextProfile(view: View) {
        // If nextPage succeeds, the next id is already cached. Otherwise the screen shows Loading,
        // remembers the current position and asks for more ids. The answer arrives in
        // loadMoreErrorFromBrowse.
        if (UserProfileCacheIdsUtils.nextPage())
            clearData2Refresh()
        else {
            findViewById<UserProfileScrollView>(com.alrofen.R.id.userProfileView).setLoadingStatus(
                LoadingStatusCode.Loading
            )
            browseForCurrentIdPosition = UserProfileCacheIdsUtils.currentPosition
            EventBus.getDefault().post(AutoLoadMoreBrowseData())
        }
    }

    /**
     * The position at the moment more ids were requested; an empty load-more result caps the cache
     * size at this value.
     */
    var browseForCurrentIdPosition: Int = 0

    fun clickMessage(view: View) {
        // Does nothing when userId is null.
        userId?.let { ChatActivity.openChatPage(baseContext, it) }
    }


    fun clickLikeProfile(view: View) {


        // Optimistic like: show the like icon and hide the button before the request. The catch
        // block and non-success codes roll both back.
        findViewById<UserProfileScrollView>(com.alrofen.R.id.userProfileView).setLikeIconVisible(
            View.VISIBLE
        )

        findViewById<ImageView>(com.alrofen.R.id.ivLikeProfile).visibility = View.GONE
        // An empty id skips the request and leaves the optimistic state in place.
        if (userProfileBean.id.isNotEmpty()) {
            launch {
                // Captured so the match dialog shows the liked user even if navigation replaces
                // userProfileBean before the response arrives.
                val entity = userProfileBean
                userInfoViewModel.likeUser(entity.id)
                    .catch {
                        findViewById<UserProfileScrollView>(com.alrofen.R.id.userProfileView).setLikeIconVisible(
                            View.GONE
                        )
                        findViewById<ImageView>(com.alrofen.R.id.ivLikeProfile).visibility =
                            View.VISIBLE
                    }
                    .onStart { }
                    .onCompletion { }
                    .collectLatest {
                        if (it?.code != CodeType.SUCCESS.code) {
                            findViewById<UserProfileScrollView>(com.alrofen.R.id.userProfileView).setLikeIconVisible(
                                View.GONE
                            )
                            findViewById<ImageView>(com.alrofen.R.id.ivLikeProfile).visibility =
                                View.VISIBLE
                        }

                        // A successful like whose data is the string "match" opens the match
                        // dialog.
                        if (it?.code == CodeType.SUCCESS.code && "match" == it.data) {
                            showMatchDialog(entity)
                        }
                    }
            }
        }

    }


    private fun showMatchDialog(entity: HiUserProfileEntity) {
        MatchDialog(null, entity.avatar, entity.id).show(supportFragmentManager, "dialog")
    }

    override fun onPause() {
        // Zero animation resources disable the activity transition when leaving.
        overridePendingTransition(0, 0)
        super.onPause()
    }

    override fun reload() {
        requestHttp()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadMoreErrorFromBrowse(event: LoadMoreDataFromSearchEvent) {
        // Handles the reply to AutoLoadMoreBrowseData that clickNextProfile posted; only the three
        // listed statuses have an effect.
        when (event.loadMoreStatus) {
            LoadMoreDataFromSearchEvent.loadMoreError -> {
                findViewById<UserProfileScrollView>(com.alrofen.R.id.userProfileView).setLoadingStatus(
                    LoadingStatusCode.ErrorCustom
                )
            }
            LoadMoreDataFromSearchEvent.loadMoreEmpty -> {
                findViewById<ImageView>(com.alrofen.R.id.ivNextProfile).visibility = View.GONE
                // No more ids exist, so limit the cache to the captured position; hasNextPage then
                // reports no next profile.
                UserProfileCacheIdsUtils.setMaxSize(browseForCurrentIdPosition)
                findViewById<UserProfileScrollView>(com.alrofen.R.id.userProfileView).setLoadingStatus(
                    LoadingStatusCode.Succeed
                )
            }

            LoadMoreDataFromSearchEvent.loadMoreSuccess -> {
                // New ids arrived, so retry the step. If nextPage is still false, nothing reloads.
                if (UserProfileCacheIdsUtils.nextPage())
                    clearData2Refresh()
            }
        }
    }

    private fun clearData2Refresh() {
        // A null or empty current id skips the request, so the previous profile stays on screen.
        userId = UserProfileCacheIdsUtils.getCurrentProfileId()
        if (!TextUtils.isEmpty(userId))
            requestHttp()
    }
}
