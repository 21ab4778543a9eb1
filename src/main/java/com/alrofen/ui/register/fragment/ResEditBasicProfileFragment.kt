/*
 * Collects the registration basics (gender, seeking, topics, birthday, role, location) and stores
 * them in the RegisterViewModel, which is shared with the activity. Values are first loaded from
 * model.data. After that they change through bottom list dialogs, a location dialog and a date
 * picker. Each of these reports back through PwInterface callbacks that fill the bound views. A
 * typeID field records which list dialog is open so the shared callback can route the chosen text.
 * After every change the next button is re-checked, and the values are written to the model on
 * pause and before navigating to the photo upload step.
 */
package com.alrofen.ui.register.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.alrofen.R
import com.alrofen.base.BaseFragment
import com.alrofen.base.clickWithTrigger
import com.alrofen.base.requestPermissions
import com.alrofen.config.JsonConfig
import com.alrofen.data.PreferencesHelper
import com.alrofen.databinding.FragmentResEditBasicProfileBinding
import com.alrofen.db.AppDatabase
import org.koin.android.ext.android.get
import com.alrofen.dialog.BottomDialog.BottomCommonDialog
import com.alrofen.dialog.dialoginterface.PwInterface
import com.alrofen.dialog.location.BottomLocationDialog
import com.alrofen.entity.LocationEntity
import com.alrofen.ui.register.RegisterViewModel
import com.alrofen.utils.DateUtils
import com.alrofen.utils.LocationUtil
import com.alrofen.utils.TextUtils
import com.alrofen.widget.datepicker.DateChooseView
import com.alrofen.widget.datepicker.DatePickerDialog
import java.util.Calendar

/**
 * The fragment is its own PwInterface listener, so every dialog it opens reports choices back to
 * onBankString, onBankLocationString, onItemClick or onDismiss here.
 */
class ResEditBasicProfileFragment : BaseFragment<FragmentResEditBasicProfileBinding>(),
    PwInterface {
    /**
     * activityViewModels scopes the model to the activity, so values written here are kept across
     * navigation between registration fragments and read back by initdata.
     */
    private val model: RegisterViewModel by activityViewModels()
    private var mBottomPW: BottomCommonDialog? = null
    private var mBottomLocationPW: BottomLocationDialog? = null

    /**
     * The type constants only need to be distinct, because their sole use is comparison against
     * typeID in onBankString.
     */
    private var typeIMA = 0
    private val mGenderList: ArrayList<String> = JsonConfig.instance.typeGenderList

    private val typeTOPICS = 2
    private val mTopicsList: ArrayList<String> = JsonConfig.instance.typeTopicsList

    private val typeLOOKINGFOR = 1
    private val mLookingForList: ArrayList<String> = JsonConfig.instance.typeLookingForList

    private val typeHEALTH = 3
    private val mRoleList: ArrayList<String> = JsonConfig.instance.typeRoleList

    private val typeLOCATION = 4

    /**
     * showDialog sets this before opening a dialog, and onBankString reads it to pick the target
     * view. It starts as typeIMA, so a callback before any dialog fills ctvIma.
     */
    private var typeID = typeIMA

    /**
     * The location parts are kept apart from the view text, because ctvLocation shows only the
     * combined locationText while setBasicProfile needs each part.
     */
    private var country = ""
    private var area1 = ""
    private var area2 = ""

    override fun getLayoutId(): Int = R.layout.fragment_res_edit_basic_profile

    /**
     * The button is disabled before data loads, and initdata later re-enables it through
     * checkCanLogin. initDataDialog has to run before showDialog can use the lateinit dateDialog.
     */
    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        mBinding?.handler = this
        setCanLogin(false)
        initDataDialog()
        getLocation()
        // The back arrow pops the navigation stack, using the controller of the clicked view.
        requireView().findViewById<ImageView>(R.id.tvLeftTool).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.tvLeftTool).clickWithTrigger {
            Navigation.findNavController(it).navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tvTitleCenter).text =
            getString(R.string.edit_basic_profile)
        initdata()
    }

    /**
     * When model.data is null, the views keep their layout defaults and only the button check
     * runs.
     */
    private fun initdata() {
        model.data?.let {
            mBinding?.apply {
                // Sex and seeking go through TextUtils.sexUtils for display, while topics,
                // birthday and role are shown as stored.
                this.ctvIma.showContent(TextUtils.sexUtils(it.sex))
                this.ctvLookingFor.showContent(TextUtils.sexUtils(it.seeking))
                this.ctvTopics.showContent(it.topics)
                this.ctvBirthday.showContent(it.birthday)
                this.ctvHeath.showContent(it.role)
                this@ResEditBasicProfileFragment.country = it.country
                this@ResEditBasicProfileFragment.area1 = it.area1
                this@ResEditBasicProfileFragment.area2 = it.area2
                this.ctvLocation.showContent(
                    TextUtils.locationText(
                        it.country, it.area1, it.area2
                    )
                )
            }
        }
        checkCanLogin()
    }

    /**
     * Saving on pause keeps selections in the model when the user leaves, so initdata restores
     * them on return.
     */
    override fun onPause() {
        super.onPause()
        // Only the women label maps to female. Any other text, empty included, becomes male.
        val sex =
            if (mBinding?.ctvIma?.text == getString(R.string.label_women)) getString(R.string.female) else getString(
                R.string.male
            )
        // The women label gives female and the man label gives male. Anything else, empty
        // included, gives label_all.
        val seeking = when (mBinding?.ctvLookingFor?.text) {
            getString(R.string.label_women) -> getString(R.string.female)
            getString(R.string.label_man) -> getString(R.string.male)
            else -> getString(R.string.label_all)
        }
        val topics = mBinding?.ctvTopics?.text
        val birthday = mBinding?.ctvBirthday?.text.toString()
        val role = mBinding?.ctvHeath?.text.toString()
        model.setBasicProfile(
            sex,
            seeking,
            topics,
            birthday,
            role,
            country,
            area1,
            area2
        )
    }

    /**
     * Asks for coarse and fine location. Only when both are granted and the network lookup returns
     * non-null does it cache a LocationEntity built from index 1 as longitude and index 0 as
     * latitude.
     */
    private fun getLocation() {
        val locationList: ArrayList<String> =
            ArrayList<String>()
        locationList.add(0, "android.permission.ACCESS_COARSE_LOCATION")
        locationList.add(1, "android.permission.ACCESS_FINE_LOCATION")
        requestPermissions {
            setPermissions(locationList)
            setOnAllPermissionsGranted {
                if (LocationUtil().getLocationByNet(activity) != null) {
                    latitude = LocationUtil().getLocationByNet(activity)[0]
                    longitude = LocationUtil().getLocationByNet(activity)[1]
                    PreferencesHelper.saveLocationCache(requireActivity(), LocationEntity(longitude!!, latitude!!))
                }
            }
        }
    }

    /**
     * This must be created by initDataDialog before showDialog calls show on it.
     */
    private lateinit var dateDialog: DatePickerDialog

    /**
     * birthday
     */
    var initYear: Int = 0
    var initMonth: Int = 0
    var initDay: Int = 0

    /**
     * longitude
     */
    var longitude: Double? = 0.00
    /**
     * latitude
     */
    var latitude: Double? = 0.00

    /**
     * Recomputed from each picked birthday through DateUtils.getAge.
     */
    private var age = 18
    /**
     * Calendar months are zero-based, so initMonth is stored plus one and passed to the dialog as
     * initMonth - 1.
     */
    private fun initDataDialog() {
        val dateTime = Calendar.getInstance()
        // one day before the minimum-age cutoff
        dateTime.setTimeInMillis(DateUtils.getTimeMillisBeforeYear(resources.getInteger(R.integer.age_picker_min_age)) - 86400000)
        initYear = dateTime.get(Calendar.YEAR);
        initMonth = dateTime.get(Calendar.MONTH) + 1;
        initDay = dateTime.get(Calendar.DAY_OF_MONTH);
        dateDialog = DatePickerDialog(
            requireContext(),
            R.style.AppTheme_MustacheDialog,
            null,
            initYear,
            initMonth - 1,
            initDay
        )
        // On dismiss, the picker's current values are copied back into the init fields.
        dateDialog.setOnDismissListener {
            initYear = dateDialog.datePicker.year
            initMonth = dateDialog.datePicker.month
            initDay = dateDialog.datePicker.dayOfMonth
        }
        dateDialog.setOnDateChangeListener(object : DatePickerDialog.OnDateChangeListener {
            override fun onDateChange(view: DateChooseView, year: Int, month: Int, dayOfMonth: Int) {
                initYear = year
                initMonth = month
                // Month and day are padded to two digits. For example, year 2000, month 3, day 7
                // becomes 2000-03-07, the same string that is shown and parsed.
                val tempMonth = if (initMonth < 10) "0$initMonth" else "$initMonth"
                initDay = dayOfMonth
                val tempDay = if (initDay < 10) "0$initDay" else "$initDay"
                mBinding?.ctvBirthday?.showContent("${initYear}-${tempMonth}-${tempDay}")
                val date = DateUtils.parse("${initYear}-${tempMonth}-${tempDay}")!!
                age = DateUtils.getAge(date)
                checkCanLogin()
            }

        })
    }

    /**
     * Index-based clicks are ignored, because this fragment acts only on the string callbacks.
     */
    override fun onItemClick(position: Int) {

    }

    /**
     * Uses the same mapping as onPause and writes the model before navigating, so the upload step
     * sees current values. The button is enabled only when checkCanLogin passes.
     */
    fun nextPage(v: View) {
        val sex =
            if (mBinding?.ctvIma?.text == getString(R.string.label_women)) getString(R.string.female) else getString(
                R.string.male
            )
        val seeking = when (mBinding?.ctvLookingFor?.text) {
            getString(R.string.label_women) -> getString(R.string.female)
            getString(R.string.label_man) -> getString(R.string.male)
            else -> getString(R.string.label_all)
        }
        val topics = mBinding?.ctvTopics?.text
        val birthday = mBinding?.ctvBirthday?.text.toString()
        val role = mBinding?.ctvHeath?.text.toString()
        model.setBasicProfile(
            sex,
            seeking,
            topics,
            birthday,
            role,
            country,
            area1,
            area2
        )
        findNavController().navigate(R.id.action_editBasicProfileFragment_to_uploadPhotoFragment)
    }

    /**
     * dialog
     */
    fun showDialog(v: View) {

        // Dialogs open only when DateUtils.isFastClick() returns true.
        if (DateUtils.isFastClick()) {
            when (v.id) {
                R.id.ctv_ima -> {
                    typeID = typeIMA
                    showPw(mGenderList, getString(R.string.Ima), false)
                }
                R.id.ctv_looking_for -> {
                    typeID = typeLOOKINGFOR
                    showPw(mLookingForList, getString(R.string.looking_for), false)
                }
                R.id.ctv_topics -> {
                    typeID = typeTOPICS
                    // Topics is the only list opened with multi-select enabled.
                    showPw(mTopicsList, getString(R.string.topics), true)
                }
                R.id.ctv_heath -> {
                    typeID = typeHEALTH
                    showPw(mRoleList, getString(R.string.health), false)
                }
                R.id.ctv_birthday -> {
                    dateDialog.show()
                }
                R.id.ctv_location -> {
                    // The location dialog reports through onBankLocationString. typeID is still
                    // set, so onBankString would route its text to ctvLocation.
                    typeID = typeLOCATION
                    // The country list is the popular-country query for the codes CA, GB and US.
                    mBottomLocationPW = BottomLocationDialog(requireActivity()).setList(
                        get<AppDatabase>().countryDao().queryPopularCountry("CA", "GB", "US")!!
                    ).setTitleStr(getString(R.string.location)).setSelectMore(false)
                        .setOnInterface(this)
                        .create()
                    mBottomLocationPW?.show()
                }
            }
        }
    }

    /**
     * Each call builds a new BottomCommonDialog and replaces mBottomPW.
     */
    private fun showPw(mList: ArrayList<String>, title: String, select: Boolean) {
        mBottomPW =
            BottomCommonDialog(requireActivity()).setList(mList).setTitleStr(title)
                .setSelectMore(select)
                .setOnInterface(this).create()

        mBottomPW?.show()
    }

    /**
     * Five fields are checked, and role (ctvHeath) is not among them. For example, with everything
     * filled except location, btNext stays disabled.
     */
    private fun checkCanLogin() {
        mBinding?.let {
            it.btNext.isEnabled =
                !(it.ctvIma.text.isEmpty() || it.ctvLookingFor.text.isEmpty() || it.ctvTopics.text.isEmpty()
                        || it.ctvBirthday.text.isEmpty() || it.ctvLocation.text.isEmpty())
        }
    }

    /**
     * Used once in initFragment so the button starts disabled before initdata recomputes it.
     */
    private fun setCanLogin(canLogin: Boolean) {
        mBinding!!.btNext.isEnabled =
            canLogin
    }

    /**
     * The view updates run only when a binding exists. checkCanLogin is called regardless and does
     * nothing without a binding.
     */
    override fun onBankString(str: String) {
        if (null != mBinding) {
            if (typeID == typeIMA) {
                mBinding?.ctvIma?.showContent(str)
            } else if (typeID == typeLOOKINGFOR) {
                mBinding?.ctvLookingFor?.showContent(str)
            } else if (typeID == typeTOPICS) {
                mBinding?.ctvTopics?.showContent(str)
            } else if (typeID == typeHEALTH) {
                mBinding?.ctvHeath?.showContent(str)
            } else if (typeID == typeLOCATION) {
                mBinding?.ctvLocation?.showContent(str)
            }
        }
        checkCanLogin()
    }

    /**
     * The parameters shadow the fields, so this. is needed to store them for setBasicProfile.
     */
    override fun onBankLocationString(country: String, area1: String, area2: String) {
        this.country = country
        this.area1 = area1
        this.area2 = area2
        mBinding?.ctvLocation?.showContent(
            TextUtils.locationText(
                country, area1, area2
            )
        )
        checkCanLogin()
    }

    override fun onDismiss() {

    }
}
