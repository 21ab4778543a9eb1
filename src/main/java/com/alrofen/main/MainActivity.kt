package com.alrofen.main

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.alrofen.R
import com.alrofen.base.AppViewModel
import com.alrofen.base.BaseActivity
import com.alrofen.base.requestPermissions
import com.alrofen.data.PreferencesHelper
import com.alrofen.databinding.ActivityMainBinding
import com.alrofen.dialog.LoadingDialog
import com.alrofen.entity.LocationEntity
import com.alrofen.event.ChatRedDotEvent
import com.alrofen.im.IMManager
import com.alrofen.network.codeenum.CodeType
import com.alrofen.ui.chat.ContactListViewModel
import com.alrofen.ui.myprofile.activity.EditProfileModel
import com.alrofen.ui.register.ResRegisterViewModel
import com.alrofen.utils.LocationUtil
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alrofen.module.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class MainActivity : BaseActivity<ActivityMainBinding>() {
    private var exitTime: Long = 0
    private var mBadge: View? = null

    private var selectItemId = R.id.navigationMoments
    var longitude:Double? = 0.0
    var latitude:Double? = 0.0
    private val baseURL: String = "https://api.service.example:8888"

    private val mAppViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<AppViewModel>() }
    private val mLoadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) { lifecycleScope.get() }
    private val mViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<ContactListViewModel>() }
    internal val mResRegisterViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ResRegisterViewModel>()
    }
    internal val mEditProfileModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<EditProfileModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化IM
        IMManager.initImSDK()

        EventBus.getDefault().register(this)


        mAppViewModel.showLoadingProgress.observe(this, Observer {
            if (it) mLoadingDialog.showAllowStateLoss(supportFragmentManager, mLoadingDialog::class.simpleName!!) else mLoadingDialog.dismiss()
        })

        getLocation()
        getUserInformation()


    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }
    override fun initActivity(savedInstanceState: Bundle?) {




        // 绑定底部导航与内容区导航按钮点击状态
        navBottom.setOnNavigationItemSelectedListener {
            if (it.itemId == selectItemId) return@setOnNavigationItemSelectedListener false
            selectItemId = it.itemId

            when (it.itemId) {
                R.id.navigationChat -> {
                    Navigation.findNavController(fcvMain).navigate(R.id.action_hiFragment_to_contactListFragment)
                    true
                }
                R.id.navigationHi -> {
                    Navigation.findNavController(fcvMain).navigate(R.id.action_hiFragment_to_LikeFragment)
                    true
                }
                R.id.navigationMoments -> {
                    Navigation.findNavController(fcvMain).navigate(R.id.action_hiFragment_to_hiFragment)
                    true
                }
                R.id.navigationMyProfile -> {
                    Navigation.findNavController(fcvMain).navigate(R.id.action_hiFragment_to_myProfileFragment)
                    true
                }
                R.id.navigationLikes -> {
                    Navigation.findNavController(fcvMain).navigate(R.id.action_hiFragment_to_likesFragment)
                    true
                }
                else -> false
            }
        }

        /* 未读消息红点提示 */
        val menuView = navBottom.getChildAt(0) as BottomNavigationMenuView
        val messageView = menuView.getChildAt(1) as BottomNavigationItemView
        mBadge = messageView.getChildAt(3)
        if (mBadge == null) {
            mBadge = LayoutInflater.from(navBottom.context).inflate(R.layout.bottom_bar_item_badge, menuView, false)
            messageView.addView(mBadge)
        }
    }

    /**
     * IM 接收消息回调
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatRedDotEvent(event: ChatRedDotEvent) {
        displayItemNum(navBottom, 1, event.number)
    }

    override fun onBackPressed() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            val exitap = Toast.makeText(this, R.string.exitapp, Toast.LENGTH_SHORT)
            exitap.show()
            exitTime = System.currentTimeMillis()
        } else {
            finish()
        }

    }

    /**
     * 设置未读消息角标内容
     */
    private fun displayItemNum(mBottomNavigationView: BottomNavigationView, mPosition: Int, mCount: Int) {
        try {
            if (mPosition > mBottomNavigationView.itemIconSize || mPosition < 0) {
                return
            }
            val tv = mBadge!!.findViewById<TextView>(R.id.tvChatCount)
            if (mCount <= 0) { //数字为0时，不显示
                tv.visibility = View.GONE
                tv.text = String.format("%s", mCount)
            } else {
                tv.visibility = View.VISIBLE
                if (mCount > 99) {
                    tv.text = String.format("%s+", 99)
                } else {
                    tv.text = String.format("%s", mCount)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getLocation() {
        val permissionsList = ArrayList<String>().apply {
            add(
                0,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

        }
        requestPermissions {
            permissions = permissionsList
            onAllPermissionsGranted = {
                if (LocationUtil().getLocationByNet(this@MainActivity)!=null){
                    latitude= LocationUtil().getLocationByNet(this@MainActivity)[0]
                    longitude=LocationUtil().getLocationByNet(this@MainActivity)[1]

                    PreferencesHelper.saveLocationCache(
                        this@MainActivity,
                        LocationEntity(
                            longitude!!,
                            latitude!!
                        )
                    )
                    rePort()
                }


            }
        }

    }

    //修改服务器资料，上报
    internal fun rePort() {
        PreferencesHelper.getLocationEntity(this@MainActivity)?.let {
            launch {
                mResRegisterViewModel.report(it)
                    .catch { e -> }
                    .collectLatest { response ->

                        when(response.code){
                            CodeType.SUCCESS.code -> {
                            }
                            else ->{

                            }
                        }

                    }
            }

        }

    }


    private fun getUserInformation(){
        val userID = PreferencesHelper.getUserID(this)
        val url = baseURL + "/user/info?userId=" + userID
        launch {

            mEditProfileModel.getUserInformation(url,userID)
                .catch { e ->
                    Toast.makeText(this@MainActivity, getString(R.string.network_errors), Toast.LENGTH_SHORT).show()
                }
                .collectLatest {
                        response ->
                    if (response.code == CodeType.SUCCESS.code) {
                        val userInformationJson = Gson().toJson(response.data)
                        PreferencesHelper.saveMyProfileCache(
                            this@MainActivity,
                            userInformationJson
                        )
                    } else {
                        Toast.makeText(this@MainActivity, response.msg, Toast.LENGTH_SHORT).show()
                    }
                }
        }

    }




    override fun getLayoutId(): Int = R.layout.activity_main

}
