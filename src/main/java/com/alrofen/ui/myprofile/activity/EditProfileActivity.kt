/*
 * Edits the user's profile: it loads the stored user's record from the server into the form, fills
 * a square photo grid and prepares a birthday picker. Fields change through bottom list dialogs, a
 * location dialog, a date dialog and text inputs. Picker choices return through the PwInterface
 * callbacks, where the shared typeID field decides which row gets the chosen text. Photos chosen
 * in another activity arrive as EventBus events, so the activity registers on start and
 * unregisters in onDestroy. Saving checks lengths, builds an update entity and hands it to a
 * coroutine job; uploads and deletes also go to job objects that receive this activity.
 */
package com.alrofen.ui.myprofile.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doOnTextChanged
import com.alrofen.R
import com.alrofen.base.AppViewModel
import com.alrofen.base.BaseActivity
import com.alrofen.base.BaseResultData
import com.alrofen.base.clickWithTrigger
import com.alrofen.base.requestPermissions
import com.alrofen.config.Constants
import com.alrofen.config.JsonConfig
import com.alrofen.data.PreferencesHelper
import com.alrofen.databinding.ActivityEditProfileBinding
import com.alrofen.db.AppDatabase
import org.koin.android.ext.android.get
import com.alrofen.dialog.BottomDialog.BottomCommonDialog
import com.alrofen.dialog.LoadingDialog
import com.alrofen.dialog.dialoginterface.PwInterface
import com.alrofen.dialog.location.BottomLocationDialog
import com.alrofen.entity.HiUserEntity
import com.alrofen.entity.PicsEntity
import com.alrofen.entity.hiUpdateUserEnty
import com.alrofen.network.request.HIUserAvatarRequest
import com.alrofen.ui.myprofile.adapter.EditPhotosAdapter
import com.alrofen.ui.myprofile.ui.MyProfileViewModel
import com.alrofen.ui.photo.MultiplePhotoSelectionActivity
import com.alrofen.ui.photo.SelectedMutablePhotoEvent
import com.alrofen.ui.register.ResUploadPhotosViewModel
import com.alrofen.utils.DateUtils
import com.alrofen.utils.EventBusHelper
import com.alrofen.utils.ScreenUtil
import com.alrofen.utils.TextUtils
import com.alrofen.utils.ToastUtil
import com.alrofen.widget.SpannedGridLayoutManager
import com.alrofen.widget.datepicker.DateChooseView
import com.alrofen.widget.datepicker.DatePickerDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import com.alrofen.module.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * Implements PwInterface so the list and location dialogs it creates can report choices back
 * through onBankString and onBankLocationString.
 */
class EditProfileActivity : BaseActivity<ActivityEditProfileBinding>(), PwInterface {
 private var typeHeath = 0
 private var typeId = 0
 private val typeLOCATION = 1
 private val typeGender = 2
 private val typeEthnicity = 3
 private val typeTopics = 4
 private val typeHeight = 5
 /**
  * Shared selector: showDialog sets it before opening a list dialog, and onBankString reads it to
  * pick the target row. It starts at typeHeath, so an unset selector routes a choice to the health
  * row.
  */
 private var typeID = typeHeath
 private var imagePath: String? = null
 private var attachId: String? = null
 private var baseURL = "https://api.app-server.example:8888"
 private lateinit var dateDialog: DatePickerDialog
 /**
  * Birthday state: initDataDialog keeps initMonth 1-based and subtracts one when passing it to the
  * dialog constructor, while the date-change listener stores monthOfYear as given.
  */
 internal var initYear = 0
 internal var initMonth = 0
 internal var initDay = 0
 internal var mAdapter: EditPhotosAdapter? = null
 /**
  * Grid slot index from the latest item click, recorded before any picker opens.
  */
 internal var mPosition = 0
 internal val mEditProfileModel: EditProfileModel by viewModel()
 private val mLoadingDialog: LoadingDialog by lifecycleScope.inject()
 internal val mAppViewModel: AppViewModel by viewModel()
 internal val mResUploadPhotosViewModel: ResUploadPhotosViewModel by viewModel()
 internal val mMyProfileViewModel: MyProfileViewModel by viewModel()
 private val mRoleList = JsonConfig.instance.typeRoleList
 private val mGenderList = JsonConfig.instance.typeGenderList
 private val mEthnicityList = JsonConfig.instance.typeEthnicityList
 private val mTopicsList = JsonConfig.instance.typeTopicsList
 private val mHeightList = JsonConfig.instance.typeHeightList
 /**
  * Location parts start as empty strings rather than null, because save unwraps them with !!;
  * initUser and onBankLocationString overwrite them.
  */
 private var country: String? = ""
 private var area1: String? = ""
 private var area2: String? = ""
 private var mBottomPW: BottomCommonDialog? = null
 private var mBottomLocationPW: BottomLocationDialog? = null
 /**
  * Backs the photo grid: index 0 is the avatar slot, and an entry whose name is null or empty
  * counts as an empty slot.
  */
 internal var mList = ArrayList<PicsEntity>()
 override fun getLayoutId(): Int {
  return R.layout.activity_edit_profile
 }

 override fun initActivity(savedInstanceState: Bundle?) {
  // Pairs with the unregister in onDestroy; without it onEvent never receives the photos chosen in
  // the picker activity.
  EventBusHelper.register(this)

  mBinding.handler = this
  findViewById<ImageView>(R.id.tvLeftTool).visibility = View.VISIBLE
  findViewById<ImageView>(R.id.tvLeftTool).setOnClickListener {
   finish()
  }
  findViewById<TextView>(R.id.tvTitleCenter).text = getString(R.string.edit)
  findViewById<TextView>(R.id.toolbarTabRight).text = getString(R.string.save)
  findViewById<TextView>(R.id.toolbarTabRight).setTextColor(getColor(R.color.theme_color))
  findViewById<TextView>(R.id.toolbarTabRight).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
  findViewById<TextView>(R.id.toolbarTabRight).clickWithTrigger {
   save()
  }
   // Makes the grid a square as wide as the screen.
   mBinding.rlvResupload.run{
    val params = layoutParams
    params.width = ScreenUtil.getScreenWidth()
    params.height = ScreenUtil.getScreenWidth()
    layoutParams = params
   }
    initA()
   mBinding.run {
    // temp holds the latest full text from doOnTextChanged, and afterTextChanged compares its
    // length with about_me_max.
    var temp: CharSequence? = null
    var selectionStart = 0
    var selectionEnd = 0
    etAboutMe.doOnTextChanged { text, _, _, _ ->
      temp = text
     }

     etAboutMe.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      // Trims input past about_me_max by deleting the excess just before the cursor in one step.
      // With the cursor at 0 nothing is trimmed.
      override fun afterTextChanged(s: Editable?) {
       selectionStart = etAboutMe.selectionStart
       selectionEnd = etAboutMe.selectionEnd
       //超出字数上限时删除多余输入
       val length = temp?.length ?: 0
       if (s != null && selectionStart > 0 && length > root.resources.getInteger(R.integer.about_me_max)) {
        // Example with about_me_max at 300: a paste brings the length to 305 with the cursor at
        // 120, so the range from 115 to 120 is removed and the text is back to 300.
        s.delete((selectionStart - (length - root.resources.getInteger(R.integer.about_me_max))).coerceAtLeast(0), selectionEnd)
       }
      }
     })
    // Shows the loading dialog while AppViewModel reports progress, tagged with its class's simple
    // name, and dismisses it when the flag turns false.
    mAppViewModel.showLoadingProgress.observe( this@EditProfileActivity) {
     when (it) {
      false -> mLoadingDialog.dismiss()
      true -> mLoadingDialog.showAllowStateLoss(
       supportFragmentManager,
       mLoadingDialog.javaClass.kotlin.simpleName!!
      )
     }
    }


   }
   // Starts the profile load before the date dialog is built and the images are fetched; initUser
   // fills the form when the load returns.
   getUserInformation()
  initDataDialog()
  getImg()
 }

 private fun getImg(){
  launch(block =
   { GetImgCoroutine(this@EditProfileActivity)() }
  )
 }

 /**
  * Asks for READ_EXTERNAL_STORAGE and, once it is granted, runs RequestPermissionsGrantedCallback
  * for the avatar slot.
  */
 private fun getRequestPermissions() {
  val list = arrayListOf<String>()
  list.add(0,Manifest.permission.READ_EXTERNAL_STORAGE)
  requestPermissions {
   permissions = list
   onGranted {
    RequestPermissionsGrantedCallback(this@EditProfileActivity)()
   }
  }
 }
 private fun getPhoto() {
  val list = arrayListOf<String>()
  list.add(0,Manifest.permission.READ_EXTERNAL_STORAGE)
  requestPermissions {
   permissions = list
   onGranted {
    val intent = Intent(this@EditProfileActivity, MultiplePhotoSelectionActivity::class.java)
    // The number of empty photo slots (after the avatar slot) is passed as the selection limit.
    intent.putExtra(Constants.EXTRA_REQUEST_MAX_COUNT,mList.drop(1).count { it.name.isNullOrEmpty() })
    // Photo type 13 routes the picker's result to the 13 branch of onEvent, which uploads each
    // photo through upPhoto.
    intent.putExtra(Constants.EXTRA_PHOTO_TYPE, 13)
    startActivityForResult(intent, 13)
   }
  }
 }

 private fun initA(){
  // Three columns, laid out through ProfileSpanLookup.
  val layoutManager = SpannedGridLayoutManager(this, ProfileSpanLookup,3, 1f)
  // The delete callback passes the slot's id and index to delete, so the job can act on both the
  // server album and the local slot.
  mAdapter = EditPhotosAdapter(mList) {
   delete(mList[it].id, it)
  }
  mBinding.rlvResupload.layoutManager = layoutManager
  mBinding.rlvResupload.adapter = mAdapter
  //点击事件
  mAdapter.let { mAdapter ->
   mAdapter?.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
    mPosition = position
    // Slot 0 goes through getRequestPermissions, which opens the cropping avatar picker. Other slots open the
    // picker only when empty (no name), so clicks on filled photos do nothing.
    if (position == 0){
     getRequestPermissions()
    }else if (mList[position].name.isNullOrEmpty()){
     getPhoto()
    }
   }
  }
 }
 /**
  * Each chosen photo with a non-null path is uploaded in its own coroutine: type 13 goes through
  * upPhoto, type 12 through OnEventUpload. Photos without a path and any other type are ignored.
  */
 @Subscribe
 //接收照片选择上传事件
 fun onEvent(event: SelectedMutablePhotoEvent) {
  //按选择类型上传
  when (event.photoType) {
   13 -> {
    if (event.photos.isNotEmpty()){
      event.photos.forEach { photo->
       photo.path?.let { path ->
        launch { upPhoto(path) }
       }
      }
    }
   }
   12 ->{
    if (event.photos.isNotEmpty()){
     event.photos.forEach { photo->
      photo.path?.let { path ->
       launch { OnEventUpload(this@EditProfileActivity, path).run() }
      }
     }
    }
   }
  }
 }

 private fun upImage(path: String) {
  launch(block =
   { ImageUploadJob(this@EditProfileActivity, path).run() }
  )
 }

 /**
  * The user id goes into the query string and is also passed on to loadUserInformation alongside
  * the URL.
  */
 private fun getUserInformation(){
  val userId = PreferencesHelper.getUserID(this)
  val url = "$baseURL/user/info?userId=$userId"
  launch(block =
   { loadUserInformation(this@EditProfileActivity, url, userId) }
  )
 }
 /**
  * Null data leaves the form as it is. Sex "FEMALE" shows the women label, any other non-empty
  * value shows the man label, and an empty one leaves the gender row unchanged. A seeking value
  * that matches none of the three strings leaves the radio buttons unchanged.
  */
 internal fun initUser( user: BaseResultData<HiUserEntity?>) {
  mBinding.run{
   user.data?.let { data ->
    if (data.nickName.isNotEmpty()) {
     etContent.setText(data.nickName)
     etContent.setSelection(data.nickName.length)
    }
    ctvStateOfHealth.showContent(data.role)
    ctvBirthday.showContent(data.birthday)
     when {
      data.sex.isNotEmpty() -> {
       if (data.sex == "FEMALE") {
        ctvGender.showContent(getString(R.string.label_women))
       } else {
        ctvGender.showContent(getString(R.string.label_man))
       }
      }
     }
    ctvTopics.showContent(data.topics)
    ctvEthnicity.showContent(data.ethnicity)
    ctvHeight.showContent(data.height.toString())
    val id = data.seeking
    if(id == getString(R.string.male)){
     rbMan.isChecked = true
    }else if (id == getString(R.string.female)){
     rbWomen.isChecked = true
    }else if (id == getString(R.string.All)){
     rbOthers.isChecked = true
    }


    // Kept in fields so that save can send the location even if the user never opens the location
    // dialog.
    area2 = data.area2
    area1= data.area1
    country = data.country
    ctvLocation.showContent(TextUtils.locationText(data.country,data.area1,data.area2))
    // A stored text longer than about_me_max characters is not shown.
    if (data.aboutMe.isNotEmpty() && data.aboutMe.length <= resources.getInteger(R.integer.about_me_max)) {
     etAboutMe.setText(data.aboutMe)
    }
   }
  }

 }

 /**
  * The default date is one day (86,400,000 ms) before the time DateUtils returns for
  * age_picker_min_age years. initMonth adds one to Calendar's 0-based month, and the constructor
  * gets it back minus one.
  */
 private fun initDataDialog() {
  val calendar = Calendar.getInstance()
  calendar.timeInMillis =
   DateUtils.getTimeMillisBeforeYear(resources.getInteger(R.integer.age_picker_min_age)) - 24 * 60 * 60 * 1000
  initYear = calendar[Calendar.YEAR]
  initMonth = calendar[Calendar.MONTH] + 1
  initDay = calendar[Calendar.DAY_OF_MONTH]
  dateDialog = DatePickerDialog(
   this, R.style.AppTheme_MustacheDialog, null,
   initYear, initMonth - 1, initDay
  )
  dateDialog.setOnDismissListener(DatePickerDismissListener(dateDialog,this))
  dateDialog.setOnDateChangeListener { _: DateChooseView?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
   initYear = year
   initMonth = monthOfYear
   // Single digits get a leading zero: year 1990, month 3 and day 7 show as "1990-03-07".
   val month = if (monthOfYear < 10) {
    "0$monthOfYear"
   } else {
    monthOfYear.toString()
   }
   initDay = dayOfMonth
   val day = if (dayOfMonth < 10) {
    "0$dayOfMonth"
   } else {
    dayOfMonth.toString()
   }
   mBinding.ctvBirthday.showContent("$initYear-$month-$day")

  }


 }

 /**
  * Checks run in order and stop at the first failure. The nickname must be non-empty and between
  * min_password_length and register_user_name_limit characters, all with the same toast. About me
  * must have 10 to about_me_max characters.
  */
 private fun save() {
  mBinding.run{
   val nickName = etContent.text.toString()
   if (nickName.isNullOrEmpty()) {
    ToastUtil.textToast(getString(R.string.tip_create_user_name))

    return
   }
   if (nickName.length < resources.getInteger(R.integer.min_password_length)) {
    ToastUtil.textToast(getString(R.string.tip_create_user_name))
    return
   }
   if (nickName.length > resources.getInteger(R.integer.register_user_name_limit)) {
    ToastUtil.textToast(getString(R.string.tip_create_user_name))
    return
   }
   val role = ctvStateOfHealth.text
   val birthday = ctvBirthday.text
   // Any gender text other than the women label is sent as male, including an empty row.
   val sex = if (ctvGender.text == getString(R.string.label_women)) {
    getString(R.string.female)
   } else {
    getString(R.string.male)
   }
   val ethnicity  = ctvEthnicity.text
   val topics = ctvTopics.text
   val height  = ctvHeight.text
   // If more than one radio button reads as checked, the last check wins; with none checked,
   // seeking is sent as an empty string.
   var seeking  = ""
   if (rbMan.isChecked){
    seeking = getString(R.string.male)
   }
   if (rbWomen.isChecked){
    seeking = getString(R.string.female)
   }
   if (rbOthers.isChecked){
    seeking = getString(R.string.All)
   }
   val aboutMe = etAboutMe.text.toString()
   if (aboutMe.length < 10){
    ToastUtil.textToast(getString(R.string.about_me))
    return
   }
   if (aboutMe.length > resources.getInteger(R.integer.about_me_max)) {
    ToastUtil.textToast(getString(R.string.about_me))
    return
   }
   // The location parts come from initUser or the location dialog; a null part makes !! throw
   // before the job starts.
   val enty = hiUpdateUserEnty(
    nickName,
    role,
    birthday,
    country!!,
    area1!!,
    area2!!,
    sex,
   ethnicity,
   topics,
    height,
    seeking,
    aboutMe
   )
   launch(block =
    { SaveProfileUpdate(this@EditProfileActivity, enty).run() }
   )
  }
 }

 /**
  * The job gets both the request built from the path and the raw path.
  */
 internal fun upAvatar(path: String) {
  val upProfileImageRequest = HIUserAvatarRequest(path)
  launch(block =
   { AvatarUploadJob(this@EditProfileActivity, upProfileImageRequest, path).run() }
  )
 }
 internal fun upPhoto(path:String){
  launch(block =
    { PhotoUploadJob(this@EditProfileActivity, path).run() }
   )
 }
 fun delete(albumID:String, position:Int){
  launch(block = { EditProfileActivityDelete(this@EditProfileActivity, albumID, position).run() })
 }
 /**
  * Acts only when DateUtils.isFastClick returns true. Each list row sets typeID before opening so
  * onBankString can route the choice; topics is the only multi-select list. Birthday opens the
  * prebuilt date dialog and leaves typeID as it is.
  */
 fun showDialog(view: View){
  if (DateUtils.isFastClick()){
   when(view.id){
    R.id.ctv_state_of_health ->{
     //健康状态
     typeID = typeHeath
     showPw(mRoleList, getString(R.string.health),false)
    }

    R.id.ctv_gender ->{
     //性别
     typeID = typeGender
     showPw(mGenderList, getString(R.string.gender),false)
    }

    R.id.ctv_ethnicity ->{
     //种族
     typeID = typeEthnicity
     showPw(mEthnicityList,getString(R.string.ethnicity),false )
    }

    R.id.ctv_topics ->{
     //话题
     typeID = typeTopics
     showPw(mTopicsList,getString(R.string.topics),true )
    }

    R.id.ctv_height ->{
     //身高
     typeID = typeHeight
     showPw(mHeightList,getString(R.string.height),false )
    }
    R.id.ctv_birthday ->{
     //生日
     dateDialog.show()
    }
    R.id.ctv_location ->{
     //地址
     typeID = typeLOCATION
     // The location dialog lists the popular countries queried for CA, GB and US; a null query
     // result makes !! throw.
     mBottomLocationPW = BottomLocationDialog(this)
      .setList(get<AppDatabase>().countryDao().queryPopularCountry("CA","GB","US")!!)
      .setTitleStr(getString(R.string.location))
      .setSelectMore(false)
      .setOnInterface(this)
      .create()
     mBottomLocationPW?.show()

    }
    else ->{}
   }
  }
 }
 /**
  * A new dialog is built on each call and replaces the previous reference in mBottomPW.
  */
 private fun showPw(mList:ArrayList<String>,title:String,select:Boolean){
  mBottomPW = BottomCommonDialog(this)
   .setList(mList)
   .setTitleStr(title)
   .setSelectMore(select)
   .setOnInterface(this)
   .create()

  mBottomPW?.show()
 }

 override fun onDismiss() {
 }

 override fun onItemClick(position: Int) {
 }

 /**
  * typeLOCATION has no branch here, since location choices arrive through onBankLocationString;
  * the selector only decides which row shows the text.
  */
 override fun onBankString(str: String) {
  mBinding.run{
   if (typeID == typeHeath){
    ctvStateOfHealth.showContent(str)

   }else if (typeID == typeGender){
    ctvGender.showContent(str)

   }else if (typeID == typeEthnicity){
    ctvEthnicity.showContent(str)

   }else if (typeID == typeTopics){
    ctvTopics.showContent(str)
   }else if (typeID == typeHeight){
    ctvHeight.showContent(str)
   }
  }



 }

 /**
  * Stores the three parts for save and shows them joined by TextUtils.locationText.
  */
 override fun onBankLocationString(country: String, area1: String, area2: String) {
  this.country = country
  this.area1 = area1
  this.area2  = area2
  mBinding.ctvLocation.showContent(TextUtils.locationText(country, area1, area2))
 }

 override fun onDestroy() {
  super.onDestroy()
  // Stops event delivery once the activity is destroyed, matching the registration in
  // initActivity.
  EventBusHelper.unregister(this)
 }
}
