/*
 * Lets the user change the account email. The current email is prefilled, and the entered password
 * and new address are checked on the device before the change goes out through the profile view
 * model as a flow. The loading dialog follows the app view model's showLoadingProgress live data,
 * which the request flow switches on at start and off at completion. A success code clears the
 * cached profile, calls the stack manager's finishAll and starts the splash screen. Any other code
 * shows the server's message.
 */
package com.alrofen.ui.myprofile.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.alrofen.R
import com.alrofen.app.ActivityStackManager
import com.alrofen.app.HiApp
import com.alrofen.base.AppViewModel
import com.alrofen.base.BaseActivity
import com.alrofen.base.clickWithTrigger
import com.alrofen.data.PreferencesHelper
import com.alrofen.databinding.ActivityChangeEmailBinding
import com.alrofen.dialog.LoadingDialog
import com.alrofen.network.codeenum.CodeType
import com.alrofen.ui.splash.SplashHiActivity
import com.alrofen.utils.TextInputUtils
import com.alrofen.utils.ToastUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.alrofen.module.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangeEmailActivity : BaseActivity<ActivityChangeEmailBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_change_email

    private val mEditProfileModel: EditProfileModel by viewModel()

    /**
     * Injected from lifecycleScope, and reused for every show and dismiss that the observer below
     * drives.
     */
    private val mLoadingDialog: LoadingDialog by lifecycleScope.inject()

    private val mAppViewModel: AppViewModel by viewModel()

    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding.handler = this
        mBinding.apply {
            // Prefilled from preferences so the user can see the current address, and
            // checkCanUpdate still rejects the change if this field is empty.
            etEmail.setText(PreferencesHelper.getEmail(this@ChangeEmailActivity))

            // The clear icon starts INVISIBLE. The password watcher then switches it between GONE
            // and VISIBLE once text is typed.
            ivPasswordClear.visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.tvLeftTool).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.tvLeftTool).clickWithTrigger {
                finish()
            }
            findViewById<TextView>(R.id.tvTitleCenter).text = getString(R.string.change_email_title)

            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Both password icons track whether the field has text. Typing "a" shows them, and
                // deleting back to empty hides them.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isEmpty()) {
                        ivPasswordClear.visibility = View.GONE
                        ivPasswordSee.visibility = View.GONE
                    } else {
                        ivPasswordClear.visibility = View.VISIBLE
                        ivPasswordSee.visibility = View.VISIBLE
                    }
                }
            })
            etNewEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isEmpty()) {
                        ivNewEmailClear.visibility = View.GONE
                    } else {
                        ivNewEmailClear.visibility = View.VISIBLE
                    }
                }
            })
            // The selected state of the eye icon records the current mode: selected shows plain
            // text and unselected masks it.
            ivPasswordSee.setOnClickListener {
                ivPasswordSee.isSelected = !ivPasswordSee.isSelected
                etPassword.transformationMethod = if (ivPasswordSee.isSelected) {
                    HideReturnsTransformationMethod.getInstance()
                } else {
                    PasswordTransformationMethod.getInstance()
                }
                // Replacing the transformation method can move the cursor, so it is put back at
                // the end. The empty case is skipped because there is nothing to select.
                val pwd = etPassword.text.toString()
                if (pwd.isNotEmpty()) {
                    etPassword.setSelection(pwd.length)
                }
            }
        }
        // The class simple name is used as the fragment tag. showAllowStateLoss lets the dialog
        // appear even after state has been saved.
        mAppViewModel.showLoadingProgress.observe(this, Observer {
            if (it) {
                mLoadingDialog.showAllowStateLoss(
                    supportFragmentManager,
                    mLoadingDialog::class.simpleName!!
                )
            } else {
                mLoadingDialog.dismiss()
            }
        })
    }

    /**
     * Click handler reached through mBinding.handler. It empties the matching field, which fires
     * its watcher and hides its icons, and it ignores any other view id.
     */
    fun clear(view: View) {
        when (view.id) {
            R.id.iv_new_email_clear -> mBinding.etNewEmail.setText("")
            R.id.iv_password_clear -> mBinding.etPassword.setText("")
        }
    }

    /**
     * Validation runs first, so no request is sent and no loading is shown while any check fails.
     * The email is read before the coroutine starts.
     */
    fun update(view: View) {
        if (!checkCanUpdate()) {
            return
        }
        val email = mBinding.etNewEmail.text.toString()
        launch {
            mEditProfileModel.changeEmail(
                email
            ).catch {
                // Catches failures from the request itself and shows a generic network error
                // instead of the server message.
                Toast.makeText(
                    this@ChangeEmailActivity,
                    getString(R.string.network_errors),
                    Toast.LENGTH_SHORT
                ).show()
            }.onStart {
                mAppViewModel.showLoading()
            }.onCompletion {
                // onCompletion runs after both a normal finish and a caught error, so the dialog
                // is dismissed in either case.
                mAppViewModel.dismissLoading()
            }.collectLatest {
                if (it.code == CodeType.SUCCESS.code) {
                    // Profile state is cleared in memory and in preferences before the splash
                    // screen starts, so the next screen cannot reuse the old profile.
                    HiApp.setMyProfileEntity(null)
                    ActivityStackManager.finishAll()
                    PreferencesHelper.saveMyProfileCache(this@ChangeEmailActivity, "")
                    startActivity(
                        Intent(
                            this@ChangeEmailActivity,
                            SplashHiActivity::class.java
                        )
                    )
                } else {
                    Toast.makeText(
                        this@ChangeEmailActivity,
                        it.msg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast. The current email is checked
     * first, then that the password is non-empty and equal to the stored one, then that the new
     * email is non-empty and valid. An empty current email and an empty new email show the same
     * message.
     */
    private fun checkCanUpdate(): Boolean {
        if (mBinding.etEmail.text.isNullOrEmpty()) {
            ToastUtil.textToast(R.string.tips_username_request)
            return false
        }
        if (mBinding.etPassword.text.isNullOrEmpty()) {
            ToastUtil.textToast(R.string.tips_password_request)
            return false
        }
        if (mBinding.etPassword.text.toString() != PreferencesHelper.getPassword(this)) {
            ToastUtil.textToast(R.string.please_check_your_password)
            return false
        }
        if (mBinding.etNewEmail.text.isNullOrEmpty()) {
            ToastUtil.textToast(R.string.tips_username_request)
            return false
        }
        if (!TextInputUtils.isValidEmail(mBinding.etNewEmail.text.toString())) {
            ToastUtil.textToast(R.string.email_is_invalid)
            return false
        }
        return true
    }
}
