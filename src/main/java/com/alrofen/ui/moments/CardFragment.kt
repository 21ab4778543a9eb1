/*
 * Shows one moments card, with the author's name, location, a sharp avatar and a blurred copy
 * behind it, the text and an image grid, and plays that moment's comments as scrolling danmaku
 * over it. setExpress must hand in the entity before the view is built, because initFragment reads
 * it once and takes momentId from it. On each resume the comments are fetched through
 * MomentsModel, and a Timer then sends them to the danmaku view one every 300 ms. Pausing cancels
 * the fetch job, the task and the timer. The danmaku context and parser set up in initBarrage must
 * exist before addDanmaku runs.
 */
package com.alrofen.ui.moments

import android.graphics.Color
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Toast

import com.alrofen.R
import com.alrofen.base.BaseFragment
import com.alrofen.data.PreferencesHelper
import com.alrofen.databinding.FmCardBinding
import com.alrofen.entity.MomentsListEntity
import com.alrofen.network.codeenum.CodeType
import com.alrofen.network.request.HIMomentsCommentListRequest
import com.alrofen.utils.BlurTransformation
import com.alrofen.utils.IntentUtils
import com.alrofen.widget.assninegridview.AssNineGridViewClickAdapter
import com.alrofen.widget.assninegridview.ImageInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.Date
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

import org.koin.androidx.viewmodel.ext.android.viewModel

class CardFragment : BaseFragment<FmCardBinding>() {

    /**
     * Set by setExpress; while it is null, initMoments fills in nothing and momentId stays null.
     */
    private var bean: MomentsListEntity? = null
    /**
     * Copied from bean in initMoments; getMomentsComments sends no request while it is null.
     */
    private var momentId: String? = null
    /**
     * Index of the next comment MyTimerTask posts; startTimerTask resets it to 0.
     */
    var sumInt: Int = 0
    var mytask: MyTimerTask? = null
    /**
     * Replaced by each startTimerTask and set to null in onPause, so a paused card never has a
     * live timer.
     */
    private var mTimer: Timer? = null
    private val mMomentsModel: MomentsModel by viewModel()
    private var baseURL = "https://api.sample-host.example:8888"

    /**
     * 弹幕相关参数
     */
    private var bUserVisible: Boolean = false  //切换FragmentVisibility;
    private val SEND_BARRAGE = 10

    //弹幕解析器
    private var mParser: BaseDanmakuParser? = null

    //弹幕上下文参数
    private var mContext: DanmakuContext? = null

    /**
     * Holds the last successful fetch; it is cleared and refilled in place, and the same list
     * object is handed to MyTimerTask.
     */
    internal var commentList: ArrayList<HIMomentsCommentListRequest> = ArrayList()

    /**
     * Kept so onPause can cancel the collecting coroutine.
     */
    private var job: Job? = null

    /**
     * initBarrage must run first because addDanmaku dereferences mContext and mParser; initMoments
     * sets momentId before onResume fetches.
     */
    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        mBinding?.handler = this
        initBarrage()
        showDanmake()
        initMoments()
    }

    /**
     * 设置弹幕样式
     */
    fun initBarrage() {
        // 设置最大显示行数
        val maxLinesPair = HashMap<Int, Int>()
        // Only right-to-left scrolling danmaku are capped, to three rows; other types get no
        // entry.
        maxLinesPair[BaseDanmaku.TYPE_SCROLL_RL] = 3
        // 滚动弹幕最大显示3行

        // 设置是否禁止重叠
        val overlappingEnablePair = HashMap<Int, Boolean>()
        // A true value turns on overlap prevention for scrolling and top-fixed danmaku.
        overlappingEnablePair[BaseDanmaku.TYPE_SCROLL_RL] = true
        overlappingEnablePair[BaseDanmaku.TYPE_FIX_TOP] = true
        mContext = DanmakuContext.create()
        mContext?.apply {
            setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3f)

            // With merging off, identical comments are each shown rather than folded into one.
            setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(2.4f)
                .setScaleTextSize(1.2f)

            setMaximumLines(maxLinesPair)
            preventOverlapping(overlappingEnablePair)
                .setDanmakuMargin(40)
            setCacheStuffer(BackgroundCacheStuffer(context, R.color.theme_color), null) // 绘制背景使用BackgroundCacheStuffer
        }
        //设置数据解析器
        mParser = mMomentsModel.createParser(this.getActivity()?.getResources()?.openRawResource(R.raw.comments))
        mBinding?.svDanmaku?.setCallback(object : DrawHandler.Callback {
            override fun updateTimer(timer: DanmakuTimer) {

            }

            override fun drawingFinished() {

            }

            override fun danmakuShown(danmaku: BaseDanmaku) {
            }

            // Playback starts from this callback, not straight after prepare below.
            override fun prepared() {
                mBinding?.svDanmaku?.start()
            }

        })
        mBinding?.svDanmaku?.prepare(mParser, mContext)
        mBinding?.svDanmaku?.showFPS(false)//不显示FPS
        mBinding?.svDanmaku?.enableDanmakuDrawingCache(true)
    }

    /**
     * Must be called before the view is created, because initMoments reads bean only once.
     */
    fun setExpress(bean: MomentsListEntity) {
        this.bean = bean
    }

    private fun initMoments() {
        mBinding?.run {
            bean?.run {
                if (userinfo != null) {
                    if (!userinfo.nickName.isNullOrEmpty()) {
                        momentsName.text = userinfo?.nickName
                    }

                    // Each non-empty part is appended with a trailing comma, e.g. country "A" and
                    // area1 "B" give "A,B,".
                    val address = StringBuffer()
                    if (!userinfo?.country.isNullOrEmpty() && userinfo?.country!!.isNotEmpty()) {
                        address.append(userinfo.country + ",")
                    }
                    if (!userinfo?.area1.isNullOrEmpty() && userinfo?.area1!!.isNotEmpty()) {
                        address.append(userinfo.area1 + ",")
                    }
                    if (!userinfo?.area2.isNullOrEmpty() && userinfo?.area2!!.isNotEmpty()) {
                        address.append(userinfo.area2 + ",")
                    }
                    val strAddress = address.toString()
                    if (strAddress.isNotEmpty()) {
                        // Drops the final comma, so "A,B," becomes "A,B"; with no parts the
                        // location text is left as it is.
                        val location = strAddress.subSequence(0, strAddress.length - 1).toString()
                        momentsLocation?.text = location
                    }

                    // Opens the author's profile with the "like" tag; a click does nothing when
                    // the id is null.
                    ivhead.setOnClickListener {
                        val userId = userinfo?.id
                        if (userId != null) {
                            IntentUtils.page2UserProfile(context, userId, "like")
                        }
                    }

                    userinfo?.avatar?.run {
                        // The avatar may be a comma-separated list; only its first entry is
                        // loaded, both for the head and for the blurred background.
                        if (this.contains(",")) {
                            val avatars = this.split(",")
                            avatars?.let {
                                Glide.with(requireActivity())
                                    .load(avatars[0])
                                    .placeholder(R.drawable.moments_bg)
                                    .into(ivhead)
                                Glide.with(requireActivity())
                                    .load(avatars[0])
                                    .placeholder(R.drawable.moments_bg)
                                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 8)))
                                    .into(ivHomeMainBg)
                            }
                        } else {
                            Glide.with(requireActivity())
                                .load(userinfo?.avatar)
                                .placeholder(R.drawable.moments_bg)
                                .into(ivhead)
                            Glide.with(requireActivity())
                                .load(userinfo?.avatar)
                                .placeholder(R.drawable.moments_bg)
                                .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 8)))
                                .into(ivHomeMainBg)
                        }
                    }
                }
                // getMomentsComments reads this id on resume to build the request.
                momentId = id
                tvMoments.text = content
                tvMoments.movementMethod = ScrollingMovementMethod.getInstance()

                tvMoments.movementMethod = ScrollingMovementMethod.getInstance()
                // imgs must be non-null here; with images the text is capped at four lines and the
                // grid is shown, otherwise the grid is removed from the layout.
                imgs!!.let {
                    if (it.isNotEmpty()) {
                        tvMoments.maxLines = 4

                        ivPhoto.visibility = View.VISIBLE
                        ivPhoto.setAdapter(
                            AssNineGridViewClickAdapter(
                                requireActivity(), getImageInfos(
                                    imgs

                                )
                            )
                        )
                    } else {
                        ivPhoto.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Each URL serves as both the large image and the thumbnail.
     */
    private fun getImageInfos(imgs: List<String>?): List<ImageInfo> {
        val lists = ArrayList<ImageInfo>()
        imgs!!.forEach {
            val imageInfo = ImageInfo()
            imageInfo.bigImageUrl = it
            imageInfo.thumbnailUrl = it
            lists.add(imageInfo)
        }
        return lists
    }

    /**
     * The fetch runs on every resume, so coming back restarts the danmaku from the first comment.
     */
    override fun onResume() {
        super.onResume()
        getMomentsComments()
        bUserVisible = true
    }

    /**
     * Stops the fetch, the task and the timer; the next resume builds a fresh timer through
     * startTimerTask.
     */
    override fun onPause() {
        super.onPause()
        job?.cancel()
        mytask?.cancel()
        mTimer?.cancel()
        mTimer = null
        bUserVisible = false
    }

    /**
     * The danmaku view is released while the binding still exists.
     */
    override fun onDestroyView() {
        mBinding?.svDanmaku?.release()
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_card
    }

    /**
     * True between onResume and onPause.
     */
    fun isCurFragmentVisible(): Boolean {
        return bUserVisible
    }

    /**
     * The flow's empty catch ends a failed request with no message; only a non-success code shows
     * a toast.
     */
    fun getMomentsComments() {
        momentId?.let { id ->
            val uri = "$baseURL/moments/comments/list?momentId=$id"
            job = launch {
                mMomentsModel
                    .queryMomentsComments(uri, id)
                    .catch {
                    }
                    .onStart { }
                    .onCompletion {
                    }
                    .collectLatest {
                        // On success the list is replaced and, if it is not empty, the timer
                        // restarts; otherwise the response's msg is shown.
                        if (it.code == CodeType.SUCCESS.code) {
                            it.data?.run {
                                list?.let {
                                    commentList.clear()
                                    commentList.addAll(this.list!!)
                                    if (commentList.isNotEmpty()) {
                                        startTimerTask(commentList)
                                    }
                                }
                            }
                        } else {
                            activity?.run {
                                val t = Toast.makeText(this, it.msg, Toast.LENGTH_SHORT)
                                t.show()
                            }
                        }
                    }
            }
        }
    }

    /**
     * 发送弹幕内容到DanmakuView中
     *
     * 文本弹幕
     */
    internal fun startTimerTask(commentList: ArrayList<HIMomentsCommentListRequest>) {
        // Restarting resets the index and cancels any earlier timer before a new one is created.
        sumInt = 0
        mytask = MyTimerTask(commentList)
        mTimer?.cancel()
        val timer = Timer()
        mTimer = timer
        // Runs first at once, then every 200 * 3 / 2 = 300 ms.
        timer.schedule(
            mytask,
            Date(),
            200L * 3 / 2
        )
    }

    //按顺序把评论逐条作为弹幕发送，发完后取消
    inner class MyTimerTask(val str: ArrayList<HIMomentsCommentListRequest>) :
        TimerTask() {
        /**
         * Each tick posts the comment at sumInt as "nickname:content"; comments without a user or
         * nickname are skipped but still use up a tick. With three comments, ticks 0 to 2 post
         * them and tick 3 cancels the task.
         */
        override fun run() {
            if (sumInt < str.size) {
                str[sumInt]?.run {
                    userinfo?.let {
                        if (userinfo.nickName != null) {
                            addDanmaku(
                                userinfo.nickName + ":" +
                                        str[sumInt].content
                            )
                        }

                    }
                }

            } else {
                mytask?.cancel()
            }
            sumInt++
        }
    }

    fun addDanmaku(content: String) {
        // Returns with nothing added if the factory yields no danmaku or the view is gone.
        val danmaku = mContext!!.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL)
            ?: return
        if (mBinding?.svDanmaku == null) {
            return
        }
        danmaku.text = content
        danmaku.padding = 5
        danmaku.priority = 0
        danmaku.isLive = true
        // The danmaku is scheduled 600 ms ahead of the view's current time.
        danmaku.setTime(mBinding!!.svDanmaku!!.currentTime + 600)
        // Scales with density, e.g. a density of 3 gives 18 × 2.4 = 43.2.
        danmaku.textSize = 18 * (mParser!!.displayer.getDensity() - 0.6f)
        danmaku.textColor = Color.WHITE
        // The shadow uses the same white as the text.
        danmaku.textShadowColor = Color.WHITE
        mBinding!!.svDanmaku!!.addDanmaku(danmaku)
    }

    fun showDanmake() {
        // A null preference leaves the danmaku view's visibility unchanged.
        val isDanmuku = PreferencesHelper.getDanmuku(requireContext())
        isDanmuku?.let {
            if (isDanmuku) {
                mBinding?.svDanmaku?.show()
            } else {
                mBinding?.svDanmaku?.hide()
            }
        }
    }
}
