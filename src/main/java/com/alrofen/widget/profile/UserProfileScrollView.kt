/*
 * Shows one user's profile inside a scrolling container. The constructor inflates the layout,
 * looks up each child view once, and wires the scroll bar, the photo sizing and the block and
 * report buttons. setProfileData then fills those views from a HiUserProfileEntity and stores that
 * entity, which the block dialog and report page later read. A LoadingStatusView covers the
 * content while data loads, and setProfileData hides it. Callers can update the like icon and
 * block label afterwards without rebinding the whole profile.
 */
package com.alrofen.widget.profile

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.R
import com.alrofen.dialog.BlockDialog
import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.ui.hi.adapter.ProfilePhotoAdapter
import com.alrofen.ui.lib.ReportActivity
import com.alrofen.utils.DateUtils
import com.alrofen.utils.dp2Px
import com.alrofen.widget.FlowLayout
import com.alrofen.widget.RoundScrollview
import com.alrofen.widget.loadingstatus.LoadingStatusCode
import com.alrofen.widget.loadingstatus.LoadingStatusView
import com.bumptech.glide.Glide

/**
 * Implements RoundScrollview.ScrollChangeListener so it receives the inner scroll view's offsets
 * once init registers it.
 */
class UserProfileScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RoundScrollview.ScrollChangeListener {

    /**
     * 70dp converted to pixels; onScrollChanged compares the vertical offset against this value.
     */
    private var scrollYAlphaRange: Int = 70.dp2Px(context)

    private var roundScrollView: RoundScrollview? = null

    var loadingStatusView: LoadingStatusView? = null

    private var sdvPhoto: ImageView? = null
    private var tvUserName: TextView? = null
    private var tvUserRegion: TextView? = null
    private var ivVerify: ImageView? = null
    private var ivVip: ImageView? = null
    private var iconLike: ImageView? = null
    private var llTopics: LinearLayout? = null

    private var ivSex: ImageView? = null
    private var tvHealth: TextView? = null
    private var tvHeight: TextView? = null
    private var tvEthnicity: TextView? = null
    private var tvLookingFor: TextView? = null
    private var tvDescriptionTitleContent: TextView? = null
    private var tvDescriptionTitle: TextView? = null
    private var rvProfilePicture: RecyclerView? = null

    private var tvTopicTitle: TextView? = null
    private var flTopics: FlowLayout? = null

    private var tvBlock: TextView? = null
    private var tvReport: TextView? = null

    /**
     * Callback handed to BlockDialog. setProfileData replaces it, and its default is a no-op when
     * no block handler is given.
     */
    var onBlockClick: (Boolean) -> Unit = {}

    private var rlScrollBar: ConstraintLayout? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.include_user_profile, this)

        roundScrollView = findViewById(R.id.roundScrollView)
        loadingStatusView = findViewById(R.id.loadingStatusView)
        sdvPhoto = findViewById(R.id.sdvPhoto)
        tvUserName = findViewById(R.id.tvUserName)
        tvUserRegion = findViewById(R.id.tvUserRegion)
        ivVerify = findViewById(R.id.ivVerify)
        ivVip = findViewById(R.id.ivVip)
        iconLike = findViewById(R.id.iconLike)
        llTopics = findViewById(R.id.llTopics)

        ivSex = findViewById(R.id.ivSex)
        tvHealth = findViewById(R.id.tvHealth)
        tvHeight = findViewById(R.id.tvHeight)
        tvEthnicity = findViewById(R.id.tvEthnicity)
        tvLookingFor = findViewById(R.id.tvLookingFor)
        tvDescriptionTitleContent = findViewById(R.id.tvDescriptionTitleContent)
        tvDescriptionTitle = findViewById(R.id.tvDescriptionTitle)
        rvProfilePicture = findViewById(R.id.rvProfilePicture)

        tvTopicTitle = findViewById(R.id.tvTopicTitle)
        flTopics = findViewById(R.id.flTopics)

        tvBlock = findViewById(R.id.tvBlock)
        tvReport = findViewById(R.id.tvReport)

        rlScrollBar = findViewById(R.id.rlScrollBar)
        // The scroll view gets the scroll bar container and this view as its listener, so
        // onScrollChanged fires as the user scrolls.
        roundScrollView?.bindScrollBar(rlScrollBar)
        roundScrollView?.setScrollChangeListener(this)

        // Posted so it runs after layout, when measuredWidth and measuredHeight (those of this
        // FrameLayout, since the lambda has no receiver) hold real sizes. Before the first layout
        // pass both would be 0. The avatar is then sized to fill the whole view.
        roundScrollView?.post {
            val layoutParams =
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.width = measuredWidth
            layoutParams.height = measuredHeight
            sdvPhoto?.setLayoutParams(layoutParams)
        }

        // Reads userProfileBean and fragmentManager, which are both lateinit. Tapping before
        // setProfileData has run and fragmentManager is assigned throws
        // UninitializedPropertyAccessException.
        tvBlock?.setOnClickListener {
            fragmentManager?.let { BlockDialog(userProfileBean, onBlockClick).show(it, "") }
        }

        tvReport?.setOnClickListener {
            ReportActivity.openReportPage(context, userProfileBean.id)
        }
    }

    /**
     * Forwards the status to the overlay. The error variant below sets the custom text first, so
     * the text is in place when the status is applied.
     */
    fun setLoadingStatus(status: LoadingStatusCode) {
        loadingStatusView?.injectRequestStatus(status)
    }

    fun setLoadingStatusWithErrorContent(status: LoadingStatusCode, errorContent: String) {
        loadingStatusView?.errorCustomStr = errorContent
        loadingStatusView?.injectRequestStatus(status)
    }

    /**
     * Set by setProfileData and read by the block and report click handlers.
     */
    private lateinit var userProfileBean: HiUserProfileEntity

    /**
     * Rebinds every section. Optional sections are set to GONE when their field is empty, so no
     * blank gap remains.
     */
    fun setProfileData(userProfileBean: HiUserProfileEntity, block: (Boolean) -> Unit = {}) {
        onBlockClick = block
        this.userProfileBean = userProfileBean
        loadingStatusView?.setVisibility(View.GONE)

        if (userProfileBean.idAuth.isNullOrEmpty()) {
            ivVerify?.setVisibility(View.GONE)
        } else {
            ivVerify?.setVisibility(View.VISIBLE)
        }

        if (userProfileBean.vipState == "VIP") {
            ivVip?.setVisibility(View.VISIBLE)
        } else {
            ivVip?.setVisibility(View.GONE)
        }

        if (userProfileBean.liked) {
            iconLike?.setVisibility(View.VISIBLE)
        } else {
            iconLike?.setVisibility(View.GONE)
        }

        // Name line: the nickname, then " , " and the age taken from the birthday. If both are
        // empty, the previous text stays unchanged.
        val sb = StringBuilder()
        if (!TextUtils.isEmpty(userProfileBean.nickName)) {
            sb.append(userProfileBean.nickName)
        }
        if (!TextUtils.isEmpty(userProfileBean.birthday)) {
            sb.append(" , ")
            sb.append(DateUtils.getAge(DateUtils.parse(userProfileBean.birthday)!!))
        }
        if (sb.isNotEmpty()) {
            tvUserName?.text = sb.toString()
        }
        // Region joins area2, area1 and country, with " , " after each of the first two.
        // removeSuffix strips a trailing separator; for example, area2 "A" and area1 "B" with no
        // country give "A , B , ", which becomes "A , B".
        sb.clear()
        if (!TextUtils.isEmpty(userProfileBean.area2)) {
            sb.append(userProfileBean.area2)
            sb.append(" , ")
        }
        if (!TextUtils.isEmpty(userProfileBean.area1)) {
            sb.append(userProfileBean.area1)
            sb.append(" , ")
        }
        if (!TextUtils.isEmpty(userProfileBean.country)) {
            sb.append(userProfileBean.country)
        }
        if (sb.isNotEmpty()) {
            tvUserRegion?.text = sb.toString().removeSuffix(" , ")
        }

        // Any non-empty value other than MALE shows the female icon. An empty value leaves the
        // icon as it was.
        if (!TextUtils.isEmpty(userProfileBean.sex)) {
            ivSex?.visibility = View.VISIBLE
            if (userProfileBean.sex == "MALE") {
                ivSex?.setImageResource(R.drawable.common_hi_male)
            } else {
                ivSex?.setImageResource(R.drawable.common_hi_female)
            }
        }

        if (!TextUtils.isEmpty(userProfileBean.avatar)) {
            sdvPhoto?.let {
                Glide.with(context)
                    .load(userProfileBean.avatar)
                    .into(it)
            }
        }

        if (!TextUtils.isEmpty(userProfileBean.role)) {
            tvHealth?.text = userProfileBean.role
            tvHealth?.visibility = View.VISIBLE
        } else {
            tvHealth?.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(userProfileBean.height)) {
            tvHeight?.text = userProfileBean.height
            tvHeight?.visibility = View.VISIBLE
        } else {
            tvHeight?.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(userProfileBean.ethnicity)) {
            tvEthnicity?.text = userProfileBean.ethnicity
            tvEthnicity?.visibility = View.VISIBLE
        } else {
            tvEthnicity?.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(userProfileBean.seeking)) {
            tvLookingFor?.text = "Looking for ${userProfileBean.seeking}"
            tvLookingFor?.visibility = View.VISIBLE
        } else {
            tvLookingFor?.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(userProfileBean.aboutMe)) {
            tvDescriptionTitleContent?.text = userProfileBean.aboutMe
            tvDescriptionTitleContent?.visibility = View.VISIBLE
        } else {
            tvDescriptionTitleContent?.visibility = View.GONE
        }

        // The entity's blockd flag sets the initial Block/UnBlock label.
        setBlockText(userProfileBean.blockd)

        // Nested scrolling is turned off so the outer RoundScrollview scrolls the photo list along
        // with the rest of the page.
        if (userProfileBean.picUrls != null && userProfileBean.picUrls.size > 0) {
            rvProfilePicture?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = ProfilePhotoAdapter(context, userProfileBean.picUrls)
                isNestedScrollingEnabled = false
                visibility = View.VISIBLE
            }
        } else {
            rvProfilePicture?.visibility = View.GONE
        }

        // Old labels are removed first so that rebinding doesn't duplicate them. Topics are split
        // on commas without trimming, so "a, b" yields "a" and " b", shown as "#a" and "# b".
        flTopics?.removeAllViews()
        val mList: MutableList<String> = mutableListOf()
        if (!TextUtils.isEmpty(userProfileBean.topics)) {
            val str = userProfileBean.topics.toString()
            if (str.contains(",")) {
                for (subStr in str.split(",")) {
                    mList.add(subStr)
                }
            } else {
                mList.add(str)
            }

            for (i in 0 until mList.size) {
                val view = LayoutInflater.from(context).inflate(R.layout.item_hobbie_label, null)
                val tvLabel = view.findViewById<TextView>(R.id.tvLabel)
                // Each label gets one of three random visual states
                val statue = (0..2).random()

                // Each case sets both isSelected and isPressed, so no flag left over from
                // inflation carries through. A new random pick is made on every bind, so the same
                // topic can look different between calls.
                when (statue) {
                    0 -> {
                        tvLabel.isSelected = false
                        tvLabel.isPressed = false
                    }
                    1 -> {
                        tvLabel.isSelected = true
                        tvLabel.isPressed = false
                    }
                    2 -> {
                        tvLabel.isSelected = false
                        tvLabel.isPressed = true
                    }
                }

                tvLabel.text = "#${mList[i]}"
                flTopics?.addView(view, null)
            }
        }

        llTopics?.removeAllViews()

        // Posted so the scroll reset runs after the new content is laid out, which returns the
        // page to the top for the new profile.
        post {
            roundScrollView?.scrollTo(0, 0)
        }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE, overriding the liked
     * state that setProfileData applied.
     */
    fun setLikeIconVisible(visible: Int) {
        iconLike?.setVisibility(visible)
    }

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        if (y < scrollYAlphaRange) {
            scrollY
        }
    }

    /**
     * Public so the label can be refreshed without rebinding the whole profile; true shows
     * "UnBlock", false shows "Block".
     */
    fun setBlockText(blockd: Boolean) {
        if (blockd) {
            tvBlock?.text = "UnBlock"
        } else {
            tvBlock?.text = "Block"
        }
    }

    /**
     * The host must assign this before the Block button is tapped, since the dialog is shown
     * through it.
     */
    lateinit var fragmentManager: FragmentManager
}
