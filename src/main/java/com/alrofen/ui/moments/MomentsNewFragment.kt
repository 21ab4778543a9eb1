/*
 * Shows a paged feed of moments as swipeable cards in a ViewPager2. It loads pages of ten through
 * MomentsModel, newest createTime first, and appends one CardFragment per moment. listMoments and
 * mList are kept index-aligned, and the adapter pages through mList. position, pageNum,
 * hasNextPage and loadingPage are shared by the page callback, the next/last handlers and getList.
 * initViewPager must run before getList so loaded cards reach an attached adapter, and refresh
 * resets all paging state and reloads from page one.
 */
package com.alrofen.ui.moments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.alrofen.R
import com.alrofen.base.AppViewModel
import com.alrofen.base.BaseFragment
import com.alrofen.base.clickWithTrigger
import com.alrofen.data.PreferencesHelper
import com.alrofen.databinding.FragmentNewMomentsBinding
import com.alrofen.entity.MomentsListEntity
import com.alrofen.network.codeenum.CodeType
import com.alrofen.network.request.HiMomentsListRequest
import com.alrofen.widget.loadingstatus.LoadingStatusCode
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class MomentsNewFragment : BaseFragment<FragmentNewMomentsBinding>() {
    /**
     * Index of the shown card; next() can push it one past the last card while the following page
     * loads.
     */
    var position: Int = 0
    /**
     * Id of the moment on the shown card; the send-text button does nothing while it is null or
     * empty.
     */
    var momentId: String? = null
    var hasNextPage: Boolean = false
    private var mView: View? = null
    internal val mMomentsModel by viewModel<MomentsModel>()

    private val model: AppViewModel by activityViewModels()
    /**
     * Loaded moments in arrival order; index i here matches index i in mList.
     */
    var listMoments: ArrayList<MomentsListEntity> = ArrayList()

    /**
     * The adapter receives this same list, so adding to or clearing it followed by
     * notifyDataSetChanged changes the pages.
     */
    var mList: ArrayList<CardFragment>? = ArrayList()

    private var baseURL = "https://www.curvy-app.example:8888"

    var mAdapter: CardViewPagerAdapter? = null
    private var viewPager: ViewPager? = null
    override fun getLayoutId() = R.layout.fragment_new_moments

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        mBinding?.setHandler(this)

        mBinding?.apply {
            ivHomeSendtext.clickWithTrigger {
                if (!momentId.isNullOrEmpty()) {

                    // The result returns to onActivityResult under SEND_BARRAGE.
                    startActivityForResult(
                        Intent(activity, SendBarrageActivity::class.java).putExtra("momentId",momentId),
                        SEND_BARRAGE
                    )
                }
            }
            // Shares SEND_BARRAGE with the send-text screen, so the result code alone decides what
            // onActivityResult does.
            ivHomeAdd.clickWithTrigger {
                startActivityForResult(
                    Intent(activity, LifeTimeActivity::class.java),
                    SEND_BARRAGE
                )
            }
        }

        initViewPager()
        // The !! assumes a stored danmaku flag is always returned.
        showDanmake(PreferencesHelper.getDanmuku(requireContext())!!)
        getList()

    }


    private fun showDanmake(grabDanmaku: Boolean) {
        if (grabDanmaku) {
            mBinding?.ivHomeOpentext?.setImageResource( R.drawable.home_opentext)
        } else {
            mBinding?.ivHomeOpentext?.setImageResource( R.drawable.home_closetext)
        }
        // getOrNull tolerates an empty card list, as on the first call before any page has loaded.
        mList?.getOrNull(position)?.showDanmake()
    }

    private fun initViewPager() {
        mAdapter = CardViewPagerAdapter(
            this,
            mList
        )
        mBinding ?.let {
            mBinding!!.viewPager.adapter = mAdapter

            mBinding!!.viewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // A position equal to listMoments.size has no moment, so nothing is bound.
                        if (position == listMoments.size) {
                            return
                        }
                        this@MomentsNewFragment.position = position
                        val cardFragment = mList?.get(position)
                        if (cardFragment != null) {
                            momentId = listMoments[position].id
                            cardFragment.setExpress(listMoments[position])
                        }
                        // Selecting the last loaded card fetches the next page if more exist and
                        // no request is running; with 10 cards, selecting index 9 requests page 2.
                        if (position == listMoments.size - 1 && hasNextPage && !loadingPage) {
                            pageNum++
                            getList()
                        }
                        super.onPageSelected(position)
                    }
                })
        }
    }

    var pageNum = 1
    val pageSize = 10
    private var loadingPage = false
    private fun getList() {
        mBinding ?.statusCode = LoadingStatusCode.Loading
        // Set before the request so the page callback and next() cannot start a second load.
        loadingPage = true
        launch {
            mMomentsModel.queryMoments(
                HiMomentsListRequest(
                    pageNum = pageNum.toString(),
                    pageSize = pageSize.toString(),
                    orderField = "createTime",
                    isAsc = false
                )
            ).catch {
                // Rolls pageNum back so the failed page is asked for again, and pulls position
                // back onto the last real card after next() moved it past the end.
                loadingPage = false
                mBinding ?.statusCode = LoadingStatusCode.Succeed
                if (pageNum > 1) {
                    pageNum--
                }
                if (position >= listMoments.size && listMoments.isNotEmpty()) {
                    position = listMoments.size - 1
                }
                activity?.let { it1 ->
                    Toast.makeText(it1,
                        getString(R.string.network_errors),
                        Toast.LENGTH_SHORT)
                        .show()
                }
                // Stops the spin that refresh starts on the refresh icon.
                if (mBinding != null) {
                    val imageView: ImageView? =
                        getView()!!.findViewById(R.id.ivRightTool)
                    imageView?.clearAnimation()
                }
            }
                .collectLatest {
                    loadingPage = false
                    mBinding ?.statusCode = LoadingStatusCode.Succeed
                    if (mBinding != null)
                    {
                        val imageView: ImageView? = getView()!!.findViewById(R.id.ivRightTool)
                        imageView?.clearAnimation()
                    }
                    // Only a success code appends cards; any other code shows the server message.
                    if (it.code == CodeType.SUCCESS.code) {
                        // Assumes a success response always carries data and hasNextPage.
                        hasNextPage = it.data?.hasNextPage!!
                        val list = it.data!!.list
                        if (list != null) {
                            if (list.isNotEmpty()) {
                                for (momentsList in list) {
                                    val cardFragment = CardFragment()
                                    // Both lists grow in the same step, keeping their indexes
                                    // aligned.
                                    listMoments.add(momentsList)
                                    cardFragment.setExpress(momentsList)
                                    mList?.add(cardFragment)
                                }

                                mAdapter?.notifyDataSetChanged()

                                // On the first page, card 0 and momentId are bound straight away,
                                // so the send-text button works before any swipe.
                                if (pageNum == 1) {
                                    val cardFragment = mList?.get(0)
                                    if (cardFragment != null) {
                                        momentId = listMoments[0].id
                                        cardFragment.setExpress(listMoments[0])
                                    }
                                } else {
                                    // On later pages, position already points at the first new
                                    // card when next() triggered the load: with 10 cards, position
                                    // 9 becomes 10, page 2 adds ten, and the pager moves to index
                                    // 10.
                                    mBinding?.viewPager?.currentItem = position
                                }
                            } else if (pageNum == 1) {
                                // An empty first page shows the empty state; an empty later page
                                // keeps the loaded cards.
                                mBinding ?.statusCode = LoadingStatusCode.Empty
                            }
                        }
                    } else {

                        activity?.let { it1 ->
                            Toast.makeText(it1,
                                it.msg,
                                Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
        }

    }

    /**
     * Result 100 with a "Barrage" extra reloads the comments on the current card; result 101
     * reloads the whole feed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SEND_BARRAGE) {
            if (resultCode == 100) {
                if (data != null && data.getStringExtra("Barrage") != null) {
                    mList?.get(position)?.getMomentsComments()
                }
            } else if (resultCode == 101) {
                refresh()
            }
        }
    }

    /**
     * Within loaded cards it steps forward; on the last card with more pages it moves position
     * past the end and loads, and the response then moves the pager there.
     */
    fun next(view: View) {
        if (position < listMoments.size - 1) {
            change(++position)
        } else if (position == listMoments.size - 1 && hasNextPage && !loadingPage) {
            position++
            pageNum++
            getList()
        }
    }

    /**
     * Stops at the first card.
     */
    fun last(view: View) {
        if (position == 0) {
            return
        }
        change(--position)
    }

    private fun change(position: Int) {
        mBinding?.viewPager?.currentItem = position
    }

    /**
     * Flips the stored danmaku flag, then updates the icon and the current card to match.
     */
    fun switchddw(view: View) {

        val danmuku : Boolean = PreferencesHelper.getDanmuku(requireContext())!!
        if (danmuku) {
            PreferencesHelper.saveDanmuku(requireContext(), false)
            showDanmake(false)
        } else {
            PreferencesHelper.saveDanmuku(requireContext(), true)
            showDanmake(true)
        }
    }

    /**
     * Starts the refresh icon spinning; getList stops it when the request succeeds or fails.
     */
    private fun refresh() {
        val rotateAnimation =
            AnimationUtils.loadAnimation(activity, R.anim.img_animation)
        val linearInterpolator = LinearInterpolator()
        rotateAnimation.interpolator = linearInterpolator
        if (mBinding != null) {
            val imageView: ImageView =
                getView()!!.findViewById(R.id.ivRightTool)
            imageView.startAnimation(rotateAnimation)
        }
        // Resetting position and pageNum before getList makes the response take the first-page
        // branch, which binds card 0.
        position = 0
        pageNum = 1
        listMoments.clear()
        mList?.clear()
        // The pager is emptied before page one arrives.
        mAdapter?.notifyDataSetChanged()
        getList()
    }
    companion object {
        /**
         * Request code used for both screens started from this fragment.
         */
        const val SEND_BARRAGE = 10
    }
}
