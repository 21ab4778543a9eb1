/*
 * Runs the change-password screen, which takes the old password, a new password and its
 * confirmation, checks them locally, and sends the change through EditProfileModel. Text watchers
 * and the eye-icon handlers only toggle icon visibility and password masking. The layout calls
 * clear and update through the handler set on the binding. update only calls the server after
 * checkCanUpdate passes. The flow's start and completion flip AppViewModel's loading flag, and the
 * observer set up in initActivity turns that flag into showing or dismissing the LoadingDialog.
 */
package com.alrofen.ui.myprofile.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.alrofen.R
import com.alrofen.app.ActivityStackManager
import com.alrofen.app.HiApp
import com.alrofen.base.AppViewModel
import com.alrofen.base.BaseActivity
import com.alrofen.base.clickWithTrigger
import com.alrofen.data.PreferencesHelper
import com.alrofen.databinding.ActivityChangePasswordBinding
import com.alrofen.dialog.LoadingDialog
import com.alrofen.network.codeenum.CodeType
import com.alrofen.ui.splash.SplashHiActivity
import com.alrofen.utils.ToastUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.alrofen.module.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {
    private val mEditProfileModel: EditProfileModel by viewModel()
    /**
     * The dialog instance comes from the lifecycle-bound injection scope, so the observer below
     * shows and dismisses one shared dialog object.
     */
    private val mLoadingDialog: LoadingDialog by lifecycleScope.inject()
    private val mAppViewModel: AppViewModel by viewModel()
    override fun getLayoutId() = R.layout.activity_change_password

    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding.setHandler(this)
        mBinding?.apply {
            // The clear icons start invisible, which keeps their layout space; the watchers below
            // later switch them between gone and visible.
            ivPasswordClear.isInvisible = true
            ivNewPasswordClear.isInvisible = true
            ivConfirmNewPasswordClear.isInvisible = true

            findViewById<ImageView>(R.id.tvLeftTool).isVisible = true
            findViewById<ImageView>(R.id.tvLeftTool).clickWithTrigger { finish() }
            findViewById<TextView>(R.id.tvTitleCenter).text =
                getString(R.string.change_password_title)
            etNewPassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // An empty field hides both its clear and reveal icons with isGone, which also
                    // removes their space. Any text at all shows them again.
                    if (s.toString().isEmpty()) {
                        ivNewPasswordClear.isGone = true
                        ivNewPasswordSee.isGone = true
                    } else {
                        ivNewPasswordClear.isVisible = true
                        ivNewPasswordSee.isVisible = true
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            etConfirmNewPassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isEmpty()) {
                        ivConfirmNewPasswordClear.isGone = true
                        ivConfirmNewPasswordSee.isGone = true
                    } else {
                        ivConfirmNewPasswordClear.isVisible = true
                        ivConfirmNewPasswordSee.isVisible = true
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // Each reveal icon is paired with the field it toggles, including the old-password
            // field, which has no text watcher.
            initEtSee(ivPasswordSee, etPassword)
            initEtSee(ivNewPasswordSee, etNewPassword)
            initEtSee(ivConfirmNewPasswordSee, etConfirmNewPassword)
        }
        // A true value shows the dialog, tagged with its class name, through the
        // state-loss-tolerant call, so a request finishing during a state save does not throw;
        // false dismisses it.
        mAppViewModel.showLoadingProgress.observe(this, Observer {
            if (it) {
                mLoadingDialog.showAllowStateLoss(
                    this@ChangePasswordActivity.supportFragmentManager,
                    mLoadingDialog::class.simpleName!!
                )
            } else {
                mLoadingDialog.dismiss()
            }
        })
    }

    /**
     * The icon's selected state records the mode: selected means plain text, unselected means
     * masked.
     */
    private fun initEtSee(etSee: ImageView, etContent: EditText) {
        etSee.setOnClickListener {
            etSee.isSelected = !etSee.isSelected
            if (etSee.isSelected) {
                etContent.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                etContent.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            val text = etContent.text.toString()
            // Changing the transformation method can move the cursor, so it is put back at the
            // end. Empty text is skipped.
            if (text.isNotEmpty()) {
                etContent.setSelection(text.length)
            }
        }
    }

    /**
     * Only the new and confirm clear icons are matched here; any other view id does nothing.
     */
    fun clear(view: View) {
        when (view.id) {
            R.id.iv_new_password_clear -> {
                mBinding?.etNewPassword?.setText("")
            }

            R.id.iv_confirm_new_password_clear -> {
                mBinding?.etConfirmNewPassword?.setText("")
            }
        }
    }

    /**
     * The checks run in order, and the first failure shows its toast and returns false, so the
     * user sees one message at a time. The length bounds come from integer resources. For example,
     * an old password "abc123" with new "abc123" passes the length checks if within bounds, then
     * stops at the same-as-old check before the confirm field is looked at. Only when all seven
     * checks pass does it return true.
     */
    private fun checkCanUpdate(): Boolean {
        if (mBinding?.etPassword?.text.isNullOrEmpty()) {
            ToastUtil.textToast(R.string.tips_password_request)
        } else if (mBinding?.etNewPassword?.text.isNullOrEmpty()) {
            ToastUtil.textToast(R.string.tips_new_password_request)
        } else if (mBinding?.etNewPassword?.text!!.length < resources.getInteger(R.integer.min_password_length)) {
            ToastUtil.textToast(R.string.tips_password_less)
        } else if (mBinding?.etNewPassword?.text!!.length > resources.getInteger(R.integer.register_password_limit)) {
            ToastUtil.textToast(R.string.tips_password_too_long)
        } else if (mBinding?.etNewPassword?.text.toString() == mBinding?.etPassword?.text.toString()) {
            ToastUtil.textToast(R.string.password_old_password)
        } else if (mBinding?.etConfirmNewPassword?.text.isNullOrEmpty()) {
            ToastUtil.textToast(R.string.tips_confirm_password_request)
        } else if (mBinding?.etNewPassword?.text.toString() != mBinding?.etConfirmNewPassword?.text.toString()) {
            ToastUtil.textToast(R.string.password_consistent)
        } else {
            return true
        }
        return false
    }

    fun update(view: View) {
        if (checkCanUpdate().not()) return
        // Both values are read on the main thread before the coroutine starts, so edits made while
        // the request is running do not affect it.
        val password = mBinding?.etNewPassword?.text.toString()
        val oldPassword = mBinding?.etPassword?.text.toString()
        launch {
            mEditProfileModel.modifyUserPassword(
                password = password,
                oldPassword = oldPassword
            ).catch {
                Toast.makeText(
                    this@ChangePasswordActivity,
                    getString(R.string.network_errors),
                    Toast.LENGTH_SHORT
                ).show()
            }.onStart {
                mAppViewModel.showLoading()
            }.onCompletion {
                mAppViewModel.dismissLoading()
            }.collectLatest {
                // Success is decided only by comparing the response code with
                // CodeType.SUCCESS.code; any other code counts as a failure.
                if (it.code == CodeType.SUCCESS.code) {
                    // Password changed: drop the cached profile and restart from the splash screen
                    HiApp.myProfileEntity = null
                    // Finishing all tracked activities before launching the splash screen leaves
                    // no older screen in the back stack that still holds the old session.
                    ActivityStackManager.finishAll()
                    // The saved profile cache is overwritten with an empty string, which matches
                    // the in-memory profile cleared above.
                    PreferencesHelper.saveMyProfileCache(this@ChangePasswordActivity, "")
                    startActivity(
                        Intent(
                            this@ChangePasswordActivity,
                            SplashHiActivity::class.java
                        )
                    )
                } else {
                    // On a non-success code the server's own message is shown, and the form stays
                    // as it is so the user can retry.
                    Toast.makeText(this@ChangePasswordActivity, it.msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
