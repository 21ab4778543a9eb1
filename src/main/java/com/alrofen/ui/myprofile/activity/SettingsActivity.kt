/*
 * Runs the settings screen. On creation it shows the version, wires the toolbar back button and
 * title, and sets the notification arrow to match whether notifications are enabled. The layout's
 * taps go through click, which opens web pages or other profile screens, or signs the user out.
 * The arrow opens the system notification settings under the NOTIFICATION request code.
 * onActivityResult then re-reads the setting, so the icon is refreshed only on creation and on
 * that result.
 */
package com.alrofen.ui.myprofile.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alrofen.R
import com.alrofen.app.ActivityStackManager
import com.alrofen.app.HiApp
import com.alrofen.base.BaseActivity
import com.alrofen.base.clickWithTrigger
import com.alrofen.data.PreferencesHelper
import com.alrofen.databinding.ActivitySettingsBinding
import com.alrofen.im.imlistener.IMLoginoutListener
import com.alrofen.ui.myprofile.webview.Html5Activity
import com.alrofen.ui.splash.SplashHiActivity
import com.alrofen.utils.getAppVersionName
import com.alrofen.utils.getVersionCode
import com.alrofen.utils.DateUtils
import com.alrofen.utils.ScreenUtil
import com.tencent.imsdk.v2.V2TIMManager

class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {

    override fun initActivity(savedInstanceState: Bundle?) {

        // Hands this activity to the layout binding as its handler, so the layout's views can call
        // click.
        mBinding.handler = this

        mBinding?.apply {
            // Shows the version code and the version name joined by a slash, for example code 12
            // and name 1.3.0 give "12/1.3.0".
            version.text = "${getVersionCode(this@SettingsActivity)}/${getAppVersionName(this@SettingsActivity)}"
        }
        // The back arrow in the shared toolbar starts hidden in the layout, so it is shown here
        // and closes only this screen.
        findViewById<ImageView>(R.id.tvLeftTool).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.tvLeftTool).clickWithTrigger() {
            finish()
        }
        findViewById<TextView>(R.id.tvTitleCenter).text = getString(R.string.settings)
        mBinding?.ivArrow?.apply {
            // profile_open is shown when ScreenUtil.checkNotifySetting returns true, otherwise
            // profile_close; onActivityResult repeats this choice, so both places must change
            // together.
            if (ScreenUtil.checkNotifySetting(this@SettingsActivity)) {
                this.setImageResource(R.drawable.profile_open)
            } else {
                this.setImageResource(R.drawable.profile_close)
            }

        }
    }

    fun click(view: View) {
        // The whole dispatch runs only when DateUtils.isFastClick() returns true; otherwise the
        // tap does nothing.
        if (DateUtils.isFastClick()) {
            when (view.id) {
                R.id.ivArrow -> {
                    checkNotify()
                }
                // Html5Activity reads the page address from the web_view_url extra and the heading
                // from the web_view_title extra.
                R.id.ctv_terms_of_use -> {
                    startActivity(
                        Intent(
                            this,
                            Html5Activity::class.java
                        ).putExtra("web_view_url", "https://www.datingapp.example/term-of-use.html").putExtra(
                            "web_view_title",
                            getString(R.string.termsOfUse)
                        )
                    )
                }
                R.id.ctv_privacy_policy -> {
                    startActivity(
                        Intent(
                            this,
                            Html5Activity::class.java
                        ).putExtra("web_view_url", "https://www.datingapp.example/privacy-policy.html").putExtra(
                            "web_view_title",
                            getString(R.string.Policy)
                        )
                    )
                }
                R.id.ctv_blocked_by_me -> startActivity(Intent(this, BlockedByMeActivity::class.java))
                R.id.ctv_feedback -> startActivity(Intent(this, FeedBackActivity::class.java))
                R.id.ctv_change_password -> startActivity(
                    Intent(
                        this,
                        ChangePasswordActivity::class.java
                    )
                )
                R.id.ctv_change_email -> startActivity(
                    Intent(
                        this,
                        ChangeEmailActivity::class.java
                    )
                )
                R.id.delete_account -> {
                    startActivity(Intent(this, DeleteAccountActivity::class.java))
                }
                // Sign-out logs out of the IM SDK, clears the in-memory profile, finishes every
                // activity tracked by ActivityStackManager, overwrites the saved profile cache
                // with an empty string, then starts the splash screen.
                R.id.sign_out -> {
                    V2TIMManager.getInstance().logout(IMLoginoutListener())
                    HiApp.myProfileEntity = null
                    ActivityStackManager.finishAll()
                    PreferencesHelper.saveMyProfileCache(this, "")
                    startActivity(Intent(this, SplashHiActivity::class.java))
                }
            }
        }
    }

    /**
     * First tries the app notification settings screen, passing the package and uid under both the
     * platform extra keys and the plain app_package and app_uid keys. If starting it throws, for
     * example because no activity handles the action, it falls back to this app's details screen.
     * Both paths use the NOTIFICATION request code, so onActivityResult refreshes the arrow either
     * way.
     */
    private fun checkNotify() {
        try {
                val intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
                startActivityForResult(intent, NOTIFICATION)
        } catch (e: Exception) {
            e.printStackTrace()
            // fall back to the app details screen
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Builds a package: URI for this app's own package name, which the details screen
            // needs to know which app to show.
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivityForResult(intent, NOTIFICATION)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the NOTIFICATION request is handled, and resultCode is not checked; the arrow is
        // re-read from the current setting instead.
        when(requestCode){
            NOTIFICATION->{
                mBinding?.ivArrow?.apply {
                    if (ScreenUtil.checkNotifySetting(this@SettingsActivity)) {
                        this.setImageResource(R.drawable.profile_open)
                    } else {
                        this.setImageResource(R.drawable.profile_close)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_settings

    companion object {
        /**
         * The request code both settings intents share and that onActivityResult matches on.
         */
        const val NOTIFICATION = 20
    }
}
