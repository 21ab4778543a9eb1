/*
 * Splash screen that routes the user by login state. When HiApp.myProfileEntity is set, it opens
 * MainActivity after the delay given to delayLaunch and finishes itself. When it is null, it shows
 * the login layers instead. Either way, it then fills the country, state and city tables from
 * JsonConfig if they are empty. The layout calls joinNow, loginActivity and resetPassword through
 * the handler binding, and each opens its screen only when DateUtils.isFastClick() returns true.
 */
package com.alrofen.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alrofen.R
import com.alrofen.app.HiApp
import com.alrofen.base.BaseActivity
import com.alrofen.base.ext.delayLaunch
import com.alrofen.config.JsonConfig
import com.alrofen.databinding.ActivitySplashHiBinding
import com.alrofen.db.AppDatabase
import com.alrofen.db.CityDao
import com.alrofen.db.CountryDao
import com.alrofen.db.StateDao
import com.alrofen.main.MainActivity
import com.alrofen.ui.login.LoginHiActivity
import com.alrofen.ui.register.ResetPasswordActivity
import com.alrofen.ui.register.fragment.RegisterActivity
import com.alrofen.utils.DateUtils
import com.alrofen.utils.ViewUtils

class SplashHiActivity : BaseActivity<ActivitySplashHiBinding>(){

    private var mCountryDao: CountryDao?=null
    private var mStateDao: StateDao?=null
    private var mCityDao: CityDao?=null

    override fun setContentViewBefore(){
        ViewUtils.hideStatusBar(window)
    }
    override fun initActivity(savedInstanceState: Bundle?){
        // The layout's click handlers are bound to this activity, so the public View-taking
        // methods below are reached from XML.
        mBinding.handler=this
        mCountryDao= AppDatabase.buildDatabase(this).countryDao()
        mStateDao= AppDatabase.buildDatabase(this).stateDao()
        // The three DAOs come from separate buildDatabase calls and are all used synchronously in
        // this method.
        mCityDao= AppDatabase.buildDatabase(this).cityDao()

        // The two profile checks are exclusive, so exactly one of them runs, and the table seeding
        // below runs in both cases.
        if (HiApp.myProfileEntity!=null){
            delayLaunch(this,3000){
                setBlock {
                    startActivity(Intent(this@SplashHiActivity, MainActivity::class.java))
                    finish()
                }
            }
        }
        if (HiApp.myProfileEntity==null){
            mBinding.layer.visibility= View.VISIBLE
            mBinding.layerLogin.visibility= View.VISIBLE
        }

        // Seed the location tables from the bundled config when they are empty
        val mCountryDao1= mCountryDao?.getFirst()!!.isEmpty()
        if (mCountryDao1){
            mCountryDao?.insertList(JsonConfig.instance.dbCountryList.toMutableList())
        }

        // Each table is checked on its own, so if only some tables are empty, only those are
        // filled.
        val mStateDao1= mStateDao?.getFirst()!!.isEmpty()
        if (mStateDao1){
            mStateDao?.insertList(JsonConfig.instance.dbStateList.toMutableList())
        }

        val mCityDao1= mCityDao?.getFirst()!!.isEmpty()
        if (mCityDao1){
            mCityDao?.insertList(JsonConfig.instance.dbCityList.toMutableList())
        }
    }

    fun joinNow(view: View){
        if (DateUtils.isFastClick()){
            startActivity(Intent(this@SplashHiActivity, RegisterActivity::class.java))
        }
    }

    fun loginActivity(view: View){
        if (DateUtils.isFastClick()){
            startActivity(Intent(this@SplashHiActivity, LoginHiActivity::class.java))
        }
    }

    fun resetPassword(view: View){
        if (DateUtils.isFastClick()){
            startActivity(Intent(this@SplashHiActivity,ResetPasswordActivity::class.java))
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_splash_hi
    }

}
