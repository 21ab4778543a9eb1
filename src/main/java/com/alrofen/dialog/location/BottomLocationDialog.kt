/*
 * Shows a bottom popup for picking a country, then a state, then a city, over a dimmed overlay
 * attached to the activity's decor view. Callers chain the setters, then call create() to inflate
 * the layout and fetch the state and city DAOs, then show(); create() must run first because
 * show() and every list step use what it builds. One RecyclerView is reused for all three levels:
 * tapping an item fills its label, stores its id in cid or aid, and installs the next level's
 * adapter. The country, state and city labels are the shared selection state, read back when the
 * bottom button reports the choice through PwInterface.
 */
package com.alrofen.dialog.location

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.R
import com.alrofen.db.AppDatabase
import org.koin.android.ext.android.get
import com.alrofen.db.CityDao
import com.alrofen.db.StateDao
import com.alrofen.dialog.dialoginterface.PwInterface
import com.alrofen.entity.DbCityEntity
import com.alrofen.entity.DbCountryEntity
import com.alrofen.entity.DbStateEntity
import com.alrofen.widget.CustomTextView

class BottomLocationDialog(private val mActivity: Activity) {
    private val mDecorView: ViewGroup
    private val mBgView: View
    private val mPopupWindow: PopupWindow

    /**
     * The overlay is only built here; it joins the decor view in show() and leaves it on
     * dismissal.
     */
    init {
        val decorView = mActivity.window.decorView as ViewGroup
        mDecorView = decorView
        mBgView = View(mActivity)
        mPopupWindow = PopupWindow(mActivity)
        mBgView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        mBgView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.overlay))
    }

    /**
     * Optional; while null, the dismiss and selection callbacks are skipped.
     */
    private var pwInterface: PwInterface? = null
    private lateinit var mContentView: View

    /**
     * Each list is refilled in place with clear/addAll, and its adapter holds this same instance.
     */
    private var mDbCountryList: ArrayList<DbCountryEntity> = ArrayList()
    private var mDbStateList: ArrayList<DbStateEntity> = ArrayList()
    private var mDbCityList :ArrayList<DbCityEntity> = ArrayList()
    /**
     * One instance is passed to all three adapters; nothing in this class fills it.
     */
    private val mBoolean: ArrayList<Boolean> = ArrayList()

    private var mPwPadding = 10f//pop内容布局padding
    private var mCornerRadius = 10//pop圆角
    private var mShowTitleTv = false //显示标题
    private var mTitleStr = "请选择"//标题内容
    private var mTitleHeight = 49f //标题高度
    private var mTitleColor = R.color.text_tips//标题颜色
    private var mTitleSize = 16//标题文字大小
    private var mItemHeight = 49f
    private var mItemTextColor = R.color.text_primary//item文字颜色
    private var mItemTextSize = 16//item文字大小
    private var mShowCancelTv = true //取消
    private var mCancelHeight = 49f //取消高度
    private var mCancelTextColor = R.color.text_tips//取消颜色
    private var mCancelTextSize = 16//取消文字大小
    private var mCancelTextStr = "取消"//取消
    private var selectMore = true //多选

    private var mStateDao: StateDao? = null

    private var mCityDao:CityDao ? = null

    /**
     * c_id of the chosen country, or -1 when none is chosen; it is the key for the state query.
     */
    private var cid :Int = -1

    /**
     * a_id of the chosen state, or -1 when none is chosen; it is the key for the city query.
     */
    private var aid :Int = -1

    /**
     * Name of the chosen state, used as the only city item when that state has no cities.
     */
    private var stringCity :String = ""


    /**
     * Copies the entries into the existing list instead of replacing it, so call this before
     * create(), which builds the first adapter from it.
     */
    fun setList( list: List<DbCountryEntity>): BottomLocationDialog {
        this.mDbCountryList!!.clear()
        this.mDbCountryList!!.addAll(list)
        return this
    }

    fun setPwPadding(pwPadding: Float): BottomLocationDialog {
        mPwPadding = pwPadding
        return this
    }

    fun setCornerRadius(cornerRadius: Int): BottomLocationDialog {
        mCornerRadius = cornerRadius
        return this
    }

    fun setShowTitleTv(showTitleTv: Boolean): BottomLocationDialog {
        mShowTitleTv = showTitleTv
        return this
    }

    fun setTitleStr(titleStr: String): BottomLocationDialog {
        mTitleStr = titleStr
        return this
    }

    fun setTitleHeight(titleHeight: Float): BottomLocationDialog {
        mTitleHeight = titleHeight
        return this
    }

    fun setSelectMore(selectMore: Boolean): BottomLocationDialog {
        this.selectMore = selectMore
        return this
    }

    fun setTitleColor(titleColor: Int): BottomLocationDialog {
        mTitleColor = titleColor
        return this
    }

    fun setTitleSize(titleSize: Int): BottomLocationDialog {
        mTitleSize = titleSize
        return this
    }

    fun setItemHeight(itemHeight: Float): BottomLocationDialog {
        mItemHeight = itemHeight
        return this
    }

    fun setItemTextColor(itemTextColor: Int): BottomLocationDialog {
        mItemTextColor = itemTextColor
        return this
    }

    fun setItemTextSize(itemTextSize: Int): BottomLocationDialog {
        mItemTextSize = itemTextSize
        return this
    }

    fun setShowCancelTv(showCancelTv: Boolean): BottomLocationDialog {
        mShowCancelTv = showCancelTv
        return this
    }

    fun setCancelHeight(cancelHeight: Float): BottomLocationDialog {
        mCancelHeight = cancelHeight
        return this
    }

    fun setCancelTextColor(cancelTextColor: Int): BottomLocationDialog {
        mCancelTextColor = cancelTextColor
        return this
    }

    fun setCancelTextSize(cancelTextSize: Int): BottomLocationDialog {
        mCancelTextSize = cancelTextSize
        return this
    }

    fun setCancelTextStr(cancelTextStr:String):BottomLocationDialog{
        mCancelTextStr =cancelTextStr
        return this
    }


    fun setOnInterface(pwInterface: PwInterface): BottomLocationDialog {
        this.pwInterface = pwInterface
        return this
    }

    /**
     * Each setter affects the result only if called before this, because initView() and the
     * adapters read the fields at build time.
     */
    fun create(): BottomLocationDialog {
        initView()
        //设置内容布局
        mPopupWindow.contentView = mContentView
        //设置宽度
        mPopupWindow.width = WindowManager.LayoutParams.MATCH_PARENT
        //设置高度
        mPopupWindow.height =WindowManager.LayoutParams.WRAP_CONTENT
        mPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Focusable lets the popup take key input, so it receives back presses.
        mPopupWindow.isFocusable = true
        mPopupWindow.isTouchable = true
        mPopupWindow.isOutsideTouchable = false
        //设置动画
        mPopupWindow.animationStyle = R.style.PopupWindowAnimationBottomToTop
        //设置关闭时删除背景布局
        mPopupWindow.setOnDismissListener(object :PopupWindow.OnDismissListener{
            override fun onDismiss() {
                mDecorView.removeView(mBgView)
                pwInterface?.onDismiss()
            }

        })

        // The DAOs are resolved through Koin; findState() and findCity() dereference them with !!,
        // which requires create() to have run.
        mStateDao = mActivity.get<AppDatabase>().stateDao()

        mCityDao = mActivity.get<AppDatabase>().cityDao()

        return this
    }

    /**
     * Inflates the layout with no parent, applies the padding in pixels, starts on the country
     * list and wires the close icon, the two breadcrumb labels and the bottom button.
     */
    private fun initView() {
        mContentView =
            LayoutInflater.from(mActivity).inflate(R.layout.layout_pw_bottom_location, null)
        mContentView.setPadding(
            dp2px(mPwPadding),
            dp2px(mPwPadding),
            dp2px(mPwPadding),
            dp2px(mPwPadding)
        )
        //标题
        mContentView.findViewById<TextView>(R.id.title_tv).text = mTitleStr

        // Closes without reporting a location; only the dismiss callback fires.
        mContentView.findViewById<ImageView>(R.id.pw_delete).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                mDecorView.removeView(mBgView)
                mPopupWindow.dismiss()
            }

        })

        mContentView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(mActivity)
        mContentView.findViewById<RecyclerView>(R.id.recyclerView).adapter = getAdapter()
        mContentView.findViewById<RecyclerView>(R.id.recyclerView).overScrollMode =
            View.OVER_SCROLL_NEVER



        // Going back to the country level clears and hides the state and city labels, then
        // reinstalls the country adapter.
        mContentView.findViewById<CustomTextView>(R.id.ctv_contry).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                mContentView.findViewById<CustomTextView>(R.id.ctv_contry).showContent("")
                mContentView.findViewById<CustomTextView>(R.id.ctv_states).visibility = View.GONE
                mContentView.findViewById<CustomTextView>(R.id.ctv_states).showContent("")
                mContentView.findViewById<CustomTextView>(R.id.ctv_cities).visibility = View.GONE
                mContentView.findViewById<CustomTextView>(R.id.ctv_cities).showContent("")
                findCountry()
            }

        })

        // Going back to the state level keeps the chosen country, clears the city, and re-queries
        // states for the current cid.
        mContentView.findViewById<CustomTextView>(R.id.ctv_states).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                mContentView.findViewById<CustomTextView>(R.id.ctv_states).showContent("")
                mContentView.findViewById<CustomTextView>(R.id.ctv_cities).visibility = View.GONE
                mContentView.findViewById<CustomTextView>(R.id.ctv_cities).showContent("")

                findState()

            }

        })

        //取消
        mContentView.findViewById<Button>(R.id.cancel_location_bt).visibility =
            if (mShowCancelTv) View.VISIBLE else View.GONE
        mContentView.findViewById<Button>(R.id.cancel_location_bt).textSize =
            mCancelTextSize.toFloat()
        mContentView.findViewById<Button>(R.id.cancel_location_bt).layoutParams.height =
            dp2px(mCancelHeight)
        // This button delivers the selection: it dismisses the popup, which fires the dismiss
        // listener first, then passes the current text of the three labels to
        // onBankLocationString.
        mContentView.findViewById<Button>(R.id.cancel_location_bt)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mPopupWindow.dismiss()
                    mDecorView.removeView(mBgView)

                    // Levels the user never reached hold whatever the label shows after
                    // showContent("").
                    var country = mContentView.findViewById<CustomTextView>(R.id.ctv_contry).text
                    var state = mContentView.findViewById<CustomTextView>(R.id.ctv_states).text
                    var city = mContentView.findViewById<CustomTextView>(R.id.ctv_cities).text

                    pwInterface?.onBankLocationString(country,state,city)

                }

            })
    }

    /**
     * Builds a new adapter over the country list and resets both ids, so no stale state or city
     * key survives.
     */
    private fun findCountry() {

        mContentView.findViewById<RecyclerView>(R.id.recyclerView).adapter = getAdapter()
        cid = -1
        mContentView.findViewById<CustomTextView>(R.id.ctv_states).showContent("")
        aid = -1
        mContentView.findViewById<CustomTextView>(R.id.ctv_cities).showContent("")
    }

    /**
     * Reloads states for cid; with cid still -1 the query runs with that key.
     */
    private fun findState() {

        mDbStateList!!.clear()
        // The query result is copied into mDbStateList, the instance the state adapter holds.
        mDbStateList!!.addAll(mStateDao!!.queryStateAll(cid))

        mContentView.findViewById<RecyclerView>(R.id.recyclerView).adapter = getStateAdapter()
        aid = -1
        mContentView.findViewById<CustomTextView>(R.id.ctv_cities).showContent("")

    }

    /**
     * Loads the cities for aid. If none exist, the chosen state name becomes a single synthetic
     * entry with ids of 1, so the list is never empty. For example, a state "Alpha" with no cities
     * shows one row, "Alpha".
     */
    private fun findCity() {
        mDbCityList!!.clear()
        if(mCityDao!!.queryCityAll(aid).isEmpty()){
            // 无城市数据时用所选州名作为唯一城市项
            mDbCityList!!.add(DbCityEntity(a_id = 1,y_id = 1,rowid =1, nam = stringCity))
        }else{
            mDbCityList!!.addAll(mCityDao!!.queryCityAll(aid))
        }
        mContentView.findViewById<RecyclerView>(R.id.recyclerView).adapter = getCityAdapter()


    }



    /**
     * Each call returns a new adapter over the shared list and the display settings, so a
     * reinstall redraws from the current data.
     */
    private fun getAdapter() =
        PwLocationAdapter(mActivity).setList(mDbCountryList)
            .setBooleanList(mBoolean)
            .setItemHeight(mItemHeight)
            .setSelectMore(selectMore)
            .setItemTextColor(mItemTextColor)
            .setItemTextSize(mItemTextSize)
            .setOnItemClickListener(onItemClickListener)

    private fun getStateAdapter() =
        PwStateAdapter(mActivity).setList(mDbStateList)
            .setBooleanList(mBoolean)
            .setItemHeight(mItemHeight)
            .setSelectMore(selectMore)
            .setItemTextColor(mItemTextColor)
            .setItemTextSize(mItemTextSize)
            .setOnItemClickListener(stateOnItemClickListener)

    private fun getCityAdapter() =
        PwCityAdapter(mActivity).setList(mDbCityList)
            .setBooleanList(mBoolean)
            .setItemHeight(mItemHeight)
            .setSelectMore(selectMore)
            .setItemTextColor(mItemTextColor)
            .setItemTextSize(mItemTextSize)
            .setOnItemClickListener(cityOnItemClickListener)
    /**
     * Because this is a getter, each access creates a new listener object.
     */
    private val onItemClickListener: PwLocationAdapter.OnItemClickListener
        get() = object : PwLocationAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {

                mContentView.findViewById<CustomTextView>(R.id.ctv_contry).showContent(mDbCountryList[position].nam)

                // cid is set before findState(), which reads it; a null c_id throws here.
                cid = mDbCountryList[position].c_id!!

                mContentView.findViewById<CustomTextView>(R.id.ctv_states).visibility = View.VISIBLE

                findState()
            }

        }



    /**
     * Handles a tapped state: fills the state label, stores its id and name, reveals the city
     * label and loads the city level.
     */
    private val stateOnItemClickListener: PwStateAdapter.OnItemClickListener
        get() = object : PwStateAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {

                mContentView.findViewById<CustomTextView>(R.id.ctv_states).showContent(mDbStateList!![position].nam)
                // aid and stringCity must be set before findCity(), which uses both for the query
                // and the fallback item.
                aid = mDbStateList!![position].a_id!!
                stringCity = mDbStateList!![position].nam!!

                mContentView.findViewById<CustomTextView>(R.id.ctv_cities).visibility = View.VISIBLE
                findCity()
            }

        }

    /**
     * Picking a city only updates its label; nothing is reported until the bottom button is
     * pressed.
     */
    private val cityOnItemClickListener: PwCityAdapter.OnItemClickListener
        get() = object : PwCityAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {

                mContentView.findViewById<CustomTextView>(R.id.ctv_cities).showContent(mDbCityList!![position].nam)

            }

        }
    /**
     * The overlay is added before the popup opens so it dims the activity behind it.
     */
    fun show() {
        mDecorView.addView(mBgView)
        // The overlay view is the anchor that supplies the window token; Gravity.BOTTOM with zero
        // offsets pins the popup to the screen's bottom edge.
        mPopupWindow.showAtLocation(mBgView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel; at density 3, 49 dp gives 147.5,
     * stored as 147.
     */
    private fun dp2px(dpValue: Float): Int {
        val scale = mActivity.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }




}
