/*
 * Shows a filter screen for gender, age range and distance, and saves the user's choice. At start
 * it loads the saved filter, or builds a default from the profile's seeking value and resource
 * limits. initData copies that filter into a working entity and puts its values into the views.
 * The slider listeners keep the text labels in step with the sliders, and applyData reads the
 * labels back. It saves the filter and posts FilterChangedEvent only when the result differs from
 * the loaded filter. Distance changes need VIP: for other users the label stays fixed, and
 * releasing the slider opens the payment screen.
 */
package com.alrofen.ui.hi.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.alrofen.R
import com.alrofen.app.HiApp
import com.alrofen.base.BaseActivity
import com.alrofen.data.PreferencesHelper
import com.alrofen.databinding.ActivityFilterBinding
import com.alrofen.entity.FilterEntity
import com.alrofen.event.FilterChangedEvent
import com.alrofen.ui.pay.PayHiActivity
import com.alrofen.utils.EventBusHelper
import com.alrofen.utils.VipManagerUtils
import kotlinx.android.synthetic.main.activity_filter.*
import kotlin.math.roundToInt

class FilterActivity : BaseActivity<ActivityFilterBinding>() {
    /**
     * Working copy made from oldFilterEntity by initCurrentDefault; applyData overwrites its
     * fields from the views.
     */
    private var currentFilterEntity: FilterEntity? = null
    /**
     * Filter as loaded or defaulted at start. applyData compares against it, and the distance
     * slider snaps back to its value for non-VIP users.
     */
    private var oldFilterEntity: FilterEntity? = null

    /**
     * Set only in applyData, from the selected gender label.
     */
    var seeking: String? = null

    override fun getLayoutId(): Int = R.layout.activity_filter

    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding.setHandler(this)
        showActionBar()

        oldFilterEntity = PreferencesHelper.getFilterEntity(applicationContext)
        if (oldFilterEntity == null) {
            val seeking = HiApp.myProfileEntity?.seeking.toString()
            // Age range is kept as a "min-max" string: resource values 18 and 60 give "18-60",
            // which initData later splits on "-".
            val range = resources.getInteger(R.integer.age_picker_min_age).toString() + "-" +
                    resources.getInteger(R.integer.age_picker_max_age).toString()
            val distance = resources.getInteger(R.integer.age_picker_min_distance).toString()
            oldFilterEntity = FilterEntity(seeking, range, distance)
        }

        // Listeners are attached after initData, so the setProgress calls made while loading do
        // not reach them.
        initData()
        initListener()
    }

    private fun initListener() {
        val rsb_distance = findViewById<com.jaygoo.widget.RangeSeekBar>(R.id.rsb_distance)
        val rsb_age = findViewById<com.jaygoo.widget.RangeSeekBar>(R.id.rsb_age)

        rsb_age.setOnRangeChangedListener(object :
            com.jaygoo.widget.OnRangeChangedListener {
            override fun onRangeChanged(
                view: com.jaygoo.widget.RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                val tvAgeContent = findViewById<TextView>(R.id.tvAgeContent)
                // Values are rounded for the label: 24.6 and 35.2 show as "25-35".
                tvAgeContent.text = leftValue.roundToInt().toString() + "-" + rightValue.roundToInt().toString()
            }

            override fun onStartTrackingTouch(view: com.jaygoo.widget.RangeSeekBar?, isLeft: Boolean) {}
            override fun onStopTrackingTouch(view: com.jaygoo.widget.RangeSeekBar?, isLeft: Boolean) {}
        })
        rsb_distance.setOnRangeChangedListener(object :
            com.jaygoo.widget.OnRangeChangedListener {
            override fun onRangeChanged(
                view: com.jaygoo.widget.RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // For non-VIP users the label is not updated, so applyData keeps the previous
                // distance text.
                if (VipManagerUtils.isVip()) {
                    val tvDistanceContent = findViewById<TextView>(R.id.tvDistanceContent)
                    tvDistanceContent.text = "${leftValue.roundToInt()}"
                }
            }

            override fun onStartTrackingTouch(view: com.jaygoo.widget.RangeSeekBar?, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: com.jaygoo.widget.RangeSeekBar?, isLeft: Boolean) {
                if (!VipManagerUtils.isVip()) {
                    //Not vip,go to pay
                    val intent = Intent(this@FilterActivity, PayHiActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    this@FilterActivity?.apply {
                        startActivity(intent)
                    }
                    // Moves the slider back to the saved distance; since the user is not VIP, the
                    // label is left unchanged.
                    rsb_distance.setProgress(oldFilterEntity!!.distance!!.toFloat())
                    return
                }
            }
        })
    }

    private fun initCurrentDefault() {
        // A separate object, so edits to it leave oldFilterEntity intact for the change check in
        // applyData.
        currentFilterEntity = FilterEntity(oldFilterEntity!!.seeking, oldFilterEntity!!.ageRange, oldFilterEntity!!.distance)
    }

    private fun initData() {
        if (oldFilterEntity != null) {
            initCurrentDefault()

            val seeking = oldFilterEntity!!.seeking
            // Only these three values change the selection; any other value leaves the gender
            // views as they were.
            if (seeking == getString(R.string.All)) {
                //others selected
                tvOthers.isSelected = true
                tvMan.isSelected = false
                tvWomen.isSelected = false
            } else if (seeking == getString(R.string.male)) {
                tvOthers.isSelected = false
                tvMan.isSelected = true
                tvWomen.isSelected = false
            } else if (seeking == getString(R.string.female)) {
                tvOthers.isSelected = false
                tvMan.isSelected = false
                tvWomen.isSelected = true
            }

            //set age
            if (oldFilterEntity!!.ageRange?.length!! > 0) {
                tvAgeContent.text = oldFilterEntity!!.ageRange
                val kk = oldFilterEntity!!.ageRange!!.split("-")
                if (kk != null && kk.size > 1) {
                    rsb_age.setProgress(kk[0].toFloat(), kk[1].toFloat())
                }
            }

            if (oldFilterEntity!!.distance!!.length > 0) {
                tvDistanceContent.text = oldFilterEntity!!.distance
                rsb_distance.setProgress(oldFilterEntity!!.distance!!.toFloat())
            }
        }
    }

    fun clearChooseData(view: View) {
        // Resets the views to the loaded filter and rebuilds currentFilterEntity from it.
        initData()
    }

    fun applyData(view: View) {
        // chooseGender keeps at most one gender selected, so this holds one label or nothing.
        val sb = StringBuilder()
        if (tvMan.isSelected) {
            sb.append(tvMan.text)
        }
        if (tvWomen.isSelected) {
            sb.append(tvWomen.text)
        }
        if (tvOthers.isSelected) {
            sb.append(tvOthers.text)
        }

        if (sb.isEmpty() || sb.isBlank()) {
            val toast = Toast.makeText(this, "please choose your filter gender", Toast.LENGTH_SHORT)
            toast.show()
            return
        }
        val result = sb.toString()
        // Any text other than the women or man label maps to label_all.
        seeking = if (result == getString(R.string.label_women))
            getString(R.string.female)
        else if (result == getString(R.string.label_man))
            getString(R.string.male)
        else
            getString(R.string.label_all)
        if (currentFilterEntity != null) {
            currentFilterEntity?.seeking = seeking.toString()
            // Spaces are removed, so a label "18 - 30" is stored as "18-30".
            currentFilterEntity?.ageRange = this.tvAgeContent.text.toString().replace(" ", "")
            currentFilterEntity?.distance = this.tvDistanceContent.text.toString()
            // Saving and the change event happen only when the string forms differ; the screen
            // closes either way.
            if (currentFilterEntity.toString() != oldFilterEntity.toString()) {
                PreferencesHelper.saveFilterCache(applicationContext, currentFilterEntity!!)
                EventBusHelper.post(FilterChangedEvent(1))
            }
        }
        finish()

    }

    fun closePage(view: View) {
        finish()
    }


    fun chooseGender(view: View?) {
        // Selecting one gender clears the other two, so only one is selected at a time.
        when (view?.id) {
            R.id.tvMan -> {
                tvMan.isSelected = true
                tvWomen.isSelected = false
                tvOthers.isSelected = false
            }
            R.id.tvWomen -> {
                tvMan.isSelected = false
                tvWomen.isSelected = true
                tvOthers.isSelected = false
            }
            R.id.tvOthers -> {
                tvOthers.isSelected = true
                tvMan.isSelected = false
                tvWomen.isSelected = false
            }
        }
    }

}
