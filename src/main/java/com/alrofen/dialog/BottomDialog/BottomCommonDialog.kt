/*
 * Builds a bottom-anchored PopupWindow that lists strings in a RecyclerView, with a dimming
 * full-screen overlay added to the activity's decor view behind it. Callers chain setters to
 * configure it, then call create() to inflate and wire the layout, then show(). Selection state
 * lives in mBoolean, which is shared by reference with the PwAdapter that fills and toggles it.
 * The cancel button reads that state back and reports the checked strings, joined by commas,
 * through PwInterface. Every dismissal removes the overlay and notifies onDismiss.
 */
package com.alrofen.dialog.BottomDialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.R
import com.alrofen.dialog.dialoginterface.PwInterface
import com.alrofen.utils.ScreenUtil

/**
 * 底部弹窗工具类
 */


class BottomCommonDialog(activity: Activity) {
    /**
     * Receives item clicks, the joined selection and dismiss events; every call goes through ?.,
     * so it may be left unset.
     */
    private var pwInterface: PwInterface? = null

    private var mActivity: Activity = activity
    /**
     * The overlay is attached directly to the decor view so that it covers the whole window,
     * including the area outside the popup.
     */
    private var mDecorView: ViewGroup = mActivity.window.decorView as ViewGroup
    /**
     * The dimming overlay. It is added in show() and removed on dismiss, so it must have no parent
     * when show() is called.
     */
    private var mBgView: View = View(mActivity).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundColor(ContextCompat.getColor(mActivity, R.color.overlay))
    }
    private var mPopupWindow: PopupWindow = PopupWindow(mActivity)
    private var mContentView: View? = null

    private var mList: ArrayList<String> = ArrayList()//内容
    /**
     * Parallel to mList by index: entry i says whether mList[i] is checked. The adapter fills it
     * with false in setBooleanList and changes it on clicks.
     */
    private var mBoolean: ArrayList<Boolean> = ArrayList()//是否选中
    /**
     * A dp value, converted to pixels and applied to all four sides of the content view.
     */
    private var mPwPadding = 10f//padding
    private var mCornerRadius = 10//圆角半径

    private var mShowTitleTv = false//是否显示头部
    private var mTitleStr = "请选择"//标题文字
    private var mTitleHeight = 49f//标题Height
    private var mTitleColor = R.color.text_tips//标题TextColor
    private var mTitleSize = 16//标题Size

    /**
     * Heights here and below are dp values converted with dp2px; text sizes are passed as float sp
     * to textSize.
     */
    private var mItemHeight = 49f//条目height
    private var mItemTextColor = R.color.text_primary//条目文字颜色
    private var mItemTextSize = 16//条目文字大小

    private var mShowCancelTv = true//是否显示尾部
    private var mCancelHeight = 49f//尾部Height
    private var mCancelTextColor = R.color.text_tips//尾部TextColor
    private var mCancelTextSize = 16//尾部Size
    private var mCancelTextStr = "取消"//尾部文字
    /**
     * Passed to the adapter: true lets each item toggle on its own, false keeps at most one item
     * checked.
     */
    private var selectMore = true

    /**
     * Copies the elements, so later changes to the caller's list do not affect the dialog.
     */
    fun setList(list: ArrayList<String>): BottomCommonDialog {
        mList.clear()
        mList.addAll(list)
        return this
    }

    fun setPwPadding(pwPadding: Float): BottomCommonDialog {
        mPwPadding = pwPadding
        return this
    }

    fun setCornerRadius(cornerRadius: Int): BottomCommonDialog {
        mCornerRadius = cornerRadius
        return this
    }

    //头部
    fun setShowTitleTv(showTitleTv: Boolean): BottomCommonDialog {
        mShowTitleTv = showTitleTv
        return this
    }

    fun setTitleStr(titleStr: String): BottomCommonDialog {
        mTitleStr = titleStr
        return this
    }

    fun setTitleHeight(titleHeight: Float): BottomCommonDialog {
        mTitleHeight = titleHeight
        return this
    }


    fun setSelectMore(selectMore: Boolean): BottomCommonDialog {
        this.selectMore = selectMore
        return this
    }

    fun setTitleColor(titleColor: Int): BottomCommonDialog {
        mTitleColor = titleColor
        return this
    }

    fun setTitleSize(titleSize: Int): BottomCommonDialog {
        mTitleSize = titleSize
        return this
    }

    //条目
    fun setItemHeight(itemHeight: Float): BottomCommonDialog {
        mItemHeight = itemHeight
        return this
    }

    fun setItemTextColor(itemTextColor: Int): BottomCommonDialog {
        mItemTextColor = itemTextColor
        return this
    }

    fun setItemTextSize(itemTextSize: Int): BottomCommonDialog {
        mItemTextSize = itemTextSize
        return this
    }

    //尾部
    fun setShowCancelTv(showCancelTv: Boolean): BottomCommonDialog {
        mShowCancelTv = showCancelTv
        return this
    }

    fun setCancelHeight(cancelHeight: Float): BottomCommonDialog {
        mCancelHeight = cancelHeight
        return this
    }

    fun setCancelTextColor(cancelTextColor: Int): BottomCommonDialog {
        mCancelTextColor = cancelTextColor
        return this
    }

    fun setCancelTextSize(cancelTextSize: Int): BottomCommonDialog {
        mCancelTextSize = cancelTextSize
        return this
    }

    fun setCancelTextStr(cancelTextStr: String): BottomCommonDialog {
        mCancelTextStr = cancelTextStr
        return this
    }


    fun setOnInterface(pwInterface: PwInterface): BottomCommonDialog {
        this.pwInterface = pwInterface
        return this
    }

    /**
     * Call this after all setters and before show(), because the content view and adapter are
     * built from the current field values here. The popup is focusable, has a transparent
     * background and ignores outside touches.
     */
    fun create(): BottomCommonDialog {
        initView()
        mPopupWindow.contentView = mContentView
        mPopupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        mPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mPopupWindow.isFocusable = true
        mPopupWindow.isTouchable = true
        mPopupWindow.isOutsideTouchable = false
        mPopupWindow.animationStyle = R.style.PopupWindowAnimationBottomToTop
        // Runs on every dismissal (cancel, close icon, back key), so overlay removal and onDismiss
        // are handled in one place.
        mPopupWindow.setOnDismissListener {
            mDecorView.removeView(mBgView)
            pwInterface?.onDismiss()
        }
        return this
    }

    @SuppressLint("InflateParams")
    private fun initView() {
        mContentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_pw_bottom, null)
        mContentView?.setPadding(dp2px(mPwPadding), dp2px(mPwPadding), dp2px(mPwPadding), dp2px(mPwPadding))
        // With more than five items the list is capped at half the screen height and scrolls
        // instead of growing the sheet; five or fewer items wrap content.
        if (mList.size > 5) {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtil.getScreenHeight() / 2f).toInt())
            mContentView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutParams = params
        }
        mContentView?.findViewById<TextView>(R.id.title_tv)?.apply {
            text = mTitleStr
        }
        mContentView?.findViewById<ImageView>(R.id.pw_delete)?.setOnClickListener {
            mDecorView.removeView(mBgView)
            mPopupWindow.dismiss()
        }
        // Building the adapter also appends one false per item to mBoolean.
        mContentView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(mActivity)
        mContentView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = getAdapter()
        mContentView?.findViewById<RecyclerView>(R.id.recyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
        mContentView?.findViewById<Button>(R.id.cancel_bt)?.apply {
            visibility = if (mShowCancelTv) View.VISIBLE else View.GONE
        }
        mContentView?.findViewById<Button>(R.id.cancel_bt)?.apply {
            textSize = mCancelTextSize.toFloat()
        }
        mContentView?.findViewById<Button>(R.id.cancel_bt)?.apply {
            // Changes the inflated layoutParams in place; the new height applies at the button's
            // next layout, before it is first drawn.
            layoutParams.height = dp2px(mCancelHeight)

        }

        // Collects checked items in list order. For example, items [A,B,C] with flags
        // [true,false,true] give "A,C,", which is trimmed to "A,C". If no item is checked,
        // onBankString is not called.
        mContentView?.findViewById<Button>(R.id.cancel_bt)?.setOnClickListener {
            mPopupWindow.dismiss()
            mDecorView.removeView(mBgView)
            val selected = StringBuffer()
            mBoolean.forEachIndexed { index, b ->
                if (b) {
                    selected.append(mList[index])
                    selected.append(",")
                }
            }
            val joined = selected.toString()
            if (joined.isNotEmpty()) {
                // Drops the comma that follows the last item.
                pwInterface?.onBankString(joined.subSequence(0, joined.length - 1).toString())
            }
        }


    }


    /**
     * The order matters: setList must come before setBooleanList, because setBooleanList sizes the
     * flag list from the adapter's copy of the items.
     */
    private fun getAdapter() = PwAdapter(mActivity).setList(mList).setBooleanList(mBoolean).setItemHeight(mItemHeight).setSelectMore(selectMore)
            .setItemTextColor(mItemTextColor).setItemTextSize(mItemTextSize).setOnItemClickListener(getOnItemClickListener())

    /**
     * Forwards the tapped position after the adapter has already updated the flags.
     */
    private fun getOnItemClickListener() = object : PwAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            pwInterface?.onItemClick(position)
        }
    }

    fun show() {
        // The overlay is added first so that the popup, which uses the overlay's window token,
        // sits above it at the bottom centre.
        mDecorView.addView(mBgView)
        mPopupWindow.showAtLocation(mBgView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28 px.
     */
    private fun dp2px(dpValue: Float): Int {
        val scale = mActivity.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
