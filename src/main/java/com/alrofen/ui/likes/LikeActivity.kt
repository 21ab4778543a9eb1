/*
 * Shows three preview grids of user profiles: people who liked the user, matches, and people the
 * user liked. Each section fetches page 1 from the view model as a flow, keeps at most the first
 * three entries, and shows or hides that section's title, grid and "more" icon. Tapping a tile
 * opens that user's profile. Tapping a section's icon opens the full list screen for that type.
 * The status starts as Loading, turns Succeed on any emission, and allNull switches it to Empty
 * only while all three lists are empty.
 */
package com.alrofen.ui.likes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.paging.ExperimentalPagingApi
import androidx.recyclerview.widget.GridLayoutManager
import com.alrofen.R
import com.alrofen.base.BaseActivity
import com.alrofen.databinding.ActivityLikeBinding
import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.utils.IntentUtils
import com.alrofen.widget.loadingstatus.LoadingStatusCode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class LikeActivity : BaseActivity<ActivityLikeBinding>(), View.OnClickListener {

    override fun getLayoutId() = R.layout.activity_like

    companion object {
        fun openLikePage(context: Context?) {
            val intent = Intent(context, LikeActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Each job holds the running collection for one section, so a repeated fetch cancels the
     * previous collection before starting a new one.
     */
    private var mLikedMeJob: Job? = null
    private var mMatchJob: Job? = null
    private var mLikedJob: Job? = null

    private var isLikeMeNull = false
    private var isLikedNull = false
    private var isMatchNull = false

    private val mViewModel by viewModel<LikeViewModel>()

    private var mLikeAdapter: LikeAdapter? = null
    private var mLikedMeAdapter: LikeAdapter? = null
    private var mMatchAdapter: LikeAdapter? = null

    /**
     * The click listeners index these same lists, so a tapped position maps to the profile in that
     * slot. The fetch methods clear and refill them in place rather than reassigning them.
     */
    private var mLikedMe: MutableList<HiUserProfileEntity> = ArrayList()
    private var mMatch: MutableList<HiUserProfileEntity> = ArrayList()
    private var userBeans: MutableList<HiUserProfileEntity> = ArrayList()

    @ExperimentalPagingApi
    override fun initActivity(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.tvLeftTool).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.tvLeftTool).setOnClickListener { finish() }

        mBinding?.apply {
            handler = this@LikeActivity
            // Loading stays until a section emits. Each emission sets Succeed, and allNull may
            // then drop the status to Empty.
            statusCode = LoadingStatusCode.Loading

            // With three columns and at most three items per list, each preview fits in one row.
            val RVmanager = GridLayoutManager(this@LikeActivity, 3)
            rvLikedMe.layoutManager = RVmanager
            mLikedMeAdapter = LikeAdapter(mLikedMe)
            rvLikedMe.adapter = mLikedMeAdapter
            // The position indexes mLikedMe, the list this adapter was built from.
            mLikedMeAdapter!!.setOnItemClickListener { _, _, position ->
                IntentUtils.page2UserProfile(this@LikeActivity, mLikedMe[position].id, "like")
            }

            val RVmanager1 = GridLayoutManager(this@LikeActivity, 3)
            rvMatch.layoutManager = RVmanager1
            mMatchAdapter = LikeAdapter(mMatch)
            rvMatch.adapter = mMatchAdapter
            mMatchAdapter!!.setOnItemClickListener { _, _, position ->
                IntentUtils.page2UserProfile(this@LikeActivity, mMatch[position].id, "like")
            }

            val RVmanager2 = GridLayoutManager(this@LikeActivity, 3)
            rvLiked.layoutManager = RVmanager2
            mLikeAdapter = LikeAdapter(userBeans)
            rvLiked.adapter = mLikeAdapter
            mLikeAdapter!!.setOnItemClickListener { _, _, position ->
                IntentUtils.page2UserProfile(this@LikeActivity, userBeans[position].id, "like")
            }

            // The listener bound to the layout is given an empty handler here.
            listener = object : com.alrofen.base.OnItemClickListener {
                override fun onItemClick(position: Int, v: View?) {
                }
            }


            // The three fetches run independently and can finish in any order, which is why
            // allNull is checked again after each one.
            getLiked()
            getMatch()
            getLikeMe()
        }
    }

    /**
     * Collects page 1 of the liked-me flow. An error goes to catch, which only re-runs allNull, so
     * mLikedMe keeps whatever it held before and the status changes only if all lists are empty.
     */
    private fun getLikeMe(){
        mLikedMeJob?.cancel()
        mLikedMeJob = launch {
            mViewModel.likedMe(1)
                .catch { allNull() }
                .collectLatest { them ->
                    mBinding?.statusCode = LoadingStatusCode.Succeed
                    // If data or list is null, this block is skipped and the section keeps its
                    // previous contents and visibility, even though the status is already Succeed.
                    them.data?.list?.apply {
                        mLikedMe.clear()
                        // For example, 5 entries keep the first three and show the more icon. 2
                        // entries keep both and hide the icon. 0 entries hide the whole section.
                        if (size >= 3){
                            for (i in 0..2){
                                mLikedMe.add(get(i))
                            }
                            mBinding?.tvLikedMe?.visibility = View.VISIBLE
                            mBinding?.rvLikedMe?.visibility = View.VISIBLE
                            mBinding?.ivLikedMe?.visibility = View.VISIBLE
                        } else{
                            if (this.size == 0){
                                mBinding?.tvLikedMe?.visibility = View.GONE
                                mBinding?.rvLikedMe?.visibility = View.GONE
                                mBinding?.ivLikedMe?.visibility = View.GONE
                            } else{
                                mLikedMe.addAll(this)
                                mBinding?.tvLikedMe?.visibility = View.VISIBLE
                                mBinding?.rvLikedMe?.visibility = View.VISIBLE
                                mBinding?.ivLikedMe?.visibility = View.GONE
                            }
                        }
                        // The adapter is notified only after the list has been fully rebuilt.
                        mLikedMeAdapter?.notifyDataSetChanged()
                        allNull()
                    }
                }
        }
    }

    /**
     * The lists are never null, so isNullOrEmpty acts as isEmpty. A section that fails while the
     * others have not yet loaded can set Empty; a later emission from another section sets Succeed
     * again.
     */
    internal fun allNull() {
        if (mLikedMe.isNullOrEmpty() && mMatch.isNullOrEmpty() && userBeans.isNullOrEmpty()){
            mBinding?.statusCode = LoadingStatusCode.Empty
        }
    }

    /**
     * Works the same way as getLikeMe, but for matches: it fills mMatch and toggles the tvMatch,
     * rvMatch and ivMatch views.
     */
    private fun getMatch() {
        mMatchJob?.cancel()
        mMatchJob = launch {
            mViewModel.match(1)
                .catch { allNull() }
                .collectLatest { them ->
                    mBinding?.statusCode = LoadingStatusCode.Succeed
                    them.data?.list?.apply {
                        mMatch.clear()
                        if (size >= 3){
                            for (i in 0..2){
                                mMatch.add(get(i))
                            }
                            mBinding?.tvMatch?.visibility = View.VISIBLE
                            mBinding?.rvMatch?.visibility = View.VISIBLE
                            mBinding?.ivMatch?.visibility = View.VISIBLE
                        } else{
                            if (this.size == 0){
                                mBinding?.tvMatch?.visibility = View.GONE
                                mBinding?.rvMatch?.visibility = View.GONE
                                mBinding?.ivMatch?.visibility = View.GONE
                            } else{
                                mMatch.addAll(this)
                                mBinding?.tvMatch?.visibility = View.VISIBLE
                                mBinding?.rvMatch?.visibility = View.VISIBLE
                                mBinding?.ivMatch?.visibility = View.GONE
                            }
                        }
                        mMatchAdapter?.notifyDataSetChanged()
                        allNull()
                    }
                }
        }
    }

    /**
     * Works the same way as getLikeMe, but for liked users: it fills userBeans and toggles the
     * tvLiked, rvLiked and ivLiked views.
     */
    private fun getLiked(){
        mLikedJob?.cancel()
        mLikedJob = launch {
            mViewModel.liked(1)
                .catch { allNull() }
                .collectLatest { them ->
                    mBinding?.statusCode = LoadingStatusCode.Succeed
                    them.data?.list?.apply {
                        userBeans.clear()
                        if (size >= 3){
                            for (i in 0..2){
                                userBeans.add(get(i))
                            }
                            mBinding?.tvLiked?.visibility = View.VISIBLE
                            mBinding?.rvLiked?.visibility = View.VISIBLE
                            mBinding?.ivLiked?.visibility = View.VISIBLE
                        } else{
                            if (this.size == 0){
                                mBinding?.tvLiked?.visibility = View.GONE
                                mBinding?.rvLiked?.visibility = View.GONE
                                mBinding?.ivLiked?.visibility = View.GONE
                            } else{
                                userBeans.addAll(this)
                                mBinding?.tvLiked?.visibility = View.VISIBLE
                                mBinding?.rvLiked?.visibility = View.VISIBLE
                                mBinding?.ivLiked?.visibility = View.GONE
                            }
                        }

                        mLikeAdapter?.notifyDataSetChanged()
                        allNull()
                    }
                }
        }
    }

    /**
     * Only the three "more" icons are handled. Each one opens the full list screen with the type
     * value of its LikeType, and any other id is ignored.
     */
    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.ivLikedMe -> {
                LikeListActivity.openLikeListPage(baseContext, LikeType.LikedMe.type)
            }

            R.id.ivMatch -> {
                LikeListActivity.openLikeListPage(baseContext, LikeType.Match.type)
            }

            R.id.ivLiked -> {
                LikeListActivity.openLikeListPage(baseContext, LikeType.Liked.type)
            }
        }
    }
}
