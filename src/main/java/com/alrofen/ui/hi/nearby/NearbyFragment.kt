/*
 * Shows a three-column grid of nearby user profiles, loaded page by page from NearbyViewModel with
 * the saved filter, or with only the user's own seeking value when no filter is saved.
 * Pull-to-refresh and FilterChangedEvent reset pageNum to 1, while load-more and
 * AutoLoadMoreBrowseData increase it. All four paths end in getUserList, which cancels any running
 * request before it starts a new one. A result either replaces the adapter data (page 1) or is
 * appended to it. It also sets the loading status, updates the cached profile ids and posts a
 * LoadMoreDataFromSearchEvent with the outcome over the event bus.
 */
package com.alrofen.ui.hi.nearby

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alrofen.R
import com.alrofen.app.HiApp
import com.alrofen.base.BaseFragment
import com.alrofen.data.PreferencesHelper
import com.alrofen.databinding.FragmentHiNearbyBinding
import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.event.AutoLoadMoreBrowseData
import com.alrofen.event.FilterChangedEvent
import com.alrofen.event.LoadMoreDataFromSearchEvent
import com.alrofen.ui.hi.adapter.NearByAdapter
import com.alrofen.utils.EventBusHelper
import com.alrofen.utils.IntentUtils
import com.alrofen.utils.UserProfileCacheIdsUtils
import com.alrofen.utils.dp2Px
import com.alrofen.widget.GridSpacingItemDecoration
import com.alrofen.widget.loadingstatus.LoadingStatusCode
import com.alrofen.widget.xrecylerview.XRecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

//附近的人
class NearbyFragment : BaseFragment<FragmentHiNearbyBinding>(), OnRefreshLoadMoreListener {
    private val mViewModel: NearbyViewModel by viewModel()

    /**
     * Holds the request in flight so that getUserList can cancel it, which keeps at most one page
     * load running.
     */
    private var mGetUserJob: Job? = null

    /**
     * Starting list handed to NearByAdapter; a non-empty first page later replaces the adapter's
     * data.
     */
    private var nearByBeans: MutableList<HiUserProfileEntity> = mutableListOf()


    /**
     * 1-based index of the page being requested; after page 3 loads and page 4 fails, the catch
     * block sets it back to 3, so the next load-more asks for page 4 again.
     */
    private var pageNum: Int = 1
    override fun getLayoutId(): Int {
        return R.layout.fragment_hi_nearby
    }

    /**
     * Builds the grid and the adapter, where a tapped item opens that profile with the source
     * "NearBy", then shows the Loading status and requests the first page.
     */
    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        EventBusHelper.register(this)
        mBinding?.let {
            it.gridLayoutManager = GridLayoutManager(context, 3)
            it.gridSpacingItemDecoration = GridSpacingItemDecoration(
                3,
                dp2Px(12, context), false
            )
            it.handler = this
            it.adapter = NearByAdapter(context, nearByBeans) { item ->
                IntentUtils.page2UserProfile(context, item.id, "NearBy")
            }
            it.onRefreshLoadMoreListener = this
            mBinding?.statusCode = LoadingStatusCode.Loading
            getUserList()
        }

    }

    /**
     * Reads pageNum both when the request is built and when its result or error arrives, so page-1
     * handling depends on the field's value at that time.
     */
    private fun getUserList() {
        mGetUserJob?.cancel()
        //Age Range / Distance / gender
        val filterEntity = context?.let { PreferencesHelper.getFilterEntity(it) }
        var seeking: String? = null
        var ageRange: String? = null
        var distance: String? = null
        // A saved filter supplies all three values; without one only seeking is sent, and ageRange
        // and distance stay null.
        if (filterEntity != null) {
            seeking = filterEntity.seeking
            ageRange = filterEntity.ageRange
            distance = filterEntity.distance
        } else {
            seeking = HiApp.myProfileEntity?.seeking
        }
        // The minimum distance is sent as no distance filter
        if (distance == resources.getInteger(R.integer.age_picker_min_distance).toString()) {
            distance = null
        }
        mGetUserJob = launch {
            mViewModel.loadPageData(pageNum, seeking, ageRange, distance)
                .catch { e ->
                    // A failed page is requested again on the next load-more.
                    if (pageNum > 1) {
                        pageNum--
                    }
                    view?.findViewById<XRecyclerView>(R.id.rvList)?.apply {
                        finishRefresh(false)
                        finishLoadMore(false)
                    }
                    mBinding?.let {
                        // The Error status only replaces an empty list; rows already shown stay
                        // visible when a later page fails.
                        if (it.adapter?.itemCount!! <= 0) {
                            mBinding?.statusCode = LoadingStatusCode.Error
                        }
                    }
                    EventBusHelper.post(
                        LoadMoreDataFromSearchEvent(
                            LoadMoreDataFromSearchEvent.loadMoreError
                        )
                    )
                }.collectLatest { data ->
                    mBinding?.let { binding ->
                        mBinding?.statusCode = LoadingStatusCode.Succeed
                        // A non-empty page 1 replaces the data and later pages are appended; an
                        // empty later page leaves the list as it is.
                        if (data != null && data.size > 0) {
                            if (pageNum == 1) {
                                binding?.adapter?.data?.clear()
                                binding?.adapter?.data = data
                            } else {
                                binding?.adapter?.data?.addAll(data)
                            }
                        }
                        // Only an empty first page shows the Empty status.
                        if ((data == null || data.size <= 0) && pageNum == 1) {
                            mBinding?.statusCode = LoadingStatusCode.Empty
                        }
                        binding?.adapter?.notifyDataSetChanged()
                    }
                    val ids = arrayListOf<String>()
                    data?.forEach {
                        ids.add(it.id)
                    }
                    // First-page ids replace the cached id list and later pages add to it; any
                    // empty result, page 1 included, posts loadMoreEmpty.
                    if (ids.size > 0) {
                        if (pageNum > 1) {
                            UserProfileCacheIdsUtils.addProfileIdList(ids)
                            EventBusHelper.post(LoadMoreDataFromSearchEvent(LoadMoreDataFromSearchEvent.loadMoreSuccess))
                        } else {
                            UserProfileCacheIdsUtils.setProfileIdList(ids)
                        }
                    } else {
                        EventBusHelper.post(LoadMoreDataFromSearchEvent(LoadMoreDataFromSearchEvent.loadMoreEmpty))
                    }
                    view?.findViewById<XRecyclerView>(R.id.rvList)?.apply {
                        finishRefresh(true)
                        finishLoadMore(true)
                        // Load-more turns off only after an empty page beyond the first; for
                        // example, if page 2 is empty it is disabled, and a refresh that loads
                        // page 1 turns it back on.
                        if (pageNum > 1 && (data == null || data.size <= 0)) {
                            setLoadMoreEnable(false)
                        } else {
                            setLoadMoreEnable(true)
                        }
                    }
                }
        }
    }

    /**
     * Event-driven load-more: it sets the list's load state, then requests the next page the same
     * way onLoadMore does.
     */
    @Subscribe
    fun autoLoadMore(event: AutoLoadMoreBrowseData?) {
        view?.findViewById<XRecyclerView>(R.id.rvList)?.setLoadState(1)
        pageNum++
        getUserList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNum++
        getUserList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        getUserList()
    }

    /**
     * Subscribes to the event bus while the fragment is attached; onDetach removes the
     * subscription.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBusHelper.register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBusHelper.unregister(this)
    }

    /**
     * A filter change restarts at page 1, and the cancel in getUserList drops any request still
     * running.
     */
    @Subscribe
    fun refreshFilterData(event: FilterChangedEvent) {
        pageNum = 1
        getUserList()
    }

}
