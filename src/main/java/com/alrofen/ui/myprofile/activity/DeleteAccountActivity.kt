/*
 * An account-deletion screen. The user types an optional suggestion and a password, and the delete
 * button is enabled only once the password reaches a configured minimum length. Tapping delete
 * sends both values to the profile view model as a flow. Collecting that flow toggles a loading
 * flag in the app view model, which this activity observes to show or dismiss a loading dialog. On
 * a success code it wipes the stored session, closes every activity and opens the splash screen;
 * otherwise it shows the server's message.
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
import com.alrofen.R
import com.alrofen.app.ActivityStackManager
import com.alrofen.app.HiApp
import com.alrofen.base.AppViewModel
import com.alrofen.base.BaseActivity
import com.alrofen.base.clickWithTrigger
import com.alrofen.data.PreferencesHelper
import com.alrofen.databinding.ActivityDeleteAccountBinding
import com.alrofen.dialog.LoadingDialog
import com.alrofen.network.codeenum.CodeType
import com.alrofen.network.request.RemoveUserRequest
import com.alrofen.ui.splash.SplashHiActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import com.alrofen.module.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAccountActivity : BaseActivity<ActivityDeleteAccountBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_delete_account
    private val mEditProfileModel by viewModel<EditProfileModel>()
    private val mLoadingDialog by lifecycleScope.inject<LoadingDialog>()
    private val mAppViewModel by viewModel<AppViewModel>()

    override fun initActivity(savedInstanceState: Bundle?) {
        // Gives the layout's data binding this activity as handler, so it can call clear and
        // delete, which take a View argument for that purpose.
        mBinding.handler = this
        mBinding?.run {
            // The eye icon stays hidden until the password watcher finds text.
            this.ivNewPasswordSee.visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.tvLeftTool).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.tvLeftTool).clickWithTrigger { finish() }
            findViewById<TextView>(R.id.tvTitleCenter).text = getString(R.string.delete_account)
            etSuggestion.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(ss: CharSequence?, start: Int, before: Int, end: Int) {
                }

                override fun onTextChanged(ss: CharSequence?, start: Int, before: Int, end: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    // Suggestion edits also re-run the check, though only the password decides
                    // whether the button is enabled.
                    checkCanUpdate()
                }
            })
            etNewPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The clear and eye icons are shown only while the password field holds text.
                    if (s.toString().isEmpty()) {
                        ivNewPasswordClear.visibility = View.GONE
                        ivNewPasswordSee.visibility = View.GONE
                    } else {
                        ivNewPasswordClear.visibility = View.VISIBLE
                        ivNewPasswordSee.visibility = View.VISIBLE
                    }
                    checkCanUpdate()
                }
            })
            ivNewPasswordSee.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // A selected eye icon means the password is shown as plain text; an unselected
                    // one means it is masked.
                    ivNewPasswordSee.isSelected = !ivNewPasswordSee.isSelected;
                    if (ivNewPasswordSee.isSelected) {
                        etNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    } else {
                        etNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // After swapping the transformation method, puts the cursor back at the end of
                    // the typed text.
                    val charSequence = etNewPassword.text.toString();
                    if (charSequence.isNotEmpty()) {
                        etNewPassword.setSelection(charSequence.length);
                    }
                }
            })
        }
        // The flag is set and cleared by the onStart and onCompletion steps in delete.
        mAppViewModel.showLoadingProgress.observe(this@DeleteAccountActivity) {
            if (it) {
                mLoadingDialog.showAllowStateLoss(supportFragmentManager, mLoadingDialog::class.simpleName!!)
            } else {
                mLoadingDialog.dismiss()
            }
        }
    }

    private fun checkCanUpdate() {
        mBinding.run {
            // For example, if the resource min_password_length were 6, "abc12" leaves the button
            // disabled and "abc123" enables it.
            btDelete.isEnabled =
                this.etNewPassword.text?.isNotEmpty() == true && etNewPassword.text!!.length >= (resources.getInteger(R.integer.min_password_length))
        }
    }

    fun clear(view: View) {
        // Setting empty text fires the password watcher, which hides both icons and disables the
        // delete button.
        mBinding.etNewPassword.setText("")
    }

    fun delete(view: View) {
        val suggest = mBinding.etSuggestion.text.toString()
        val password = mBinding.etNewPassword.text.toString()
        launch {
            mEditProfileModel.removeUser(RemoveUserRequest(suggest, password))
                .catch {
                    Toast.makeText(
                        this@DeleteAccountActivity,
                        getString(R.string.network_errors),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                .onStart {
                    // Runs before the request starts.
                    mAppViewModel.showLoading()
                }
                .onCompletion {
                    // Runs whether the flow ends normally, with an error or by cancellation, so
                    // the dialog is always dismissed.
                    mAppViewModel.dismissLoading()
                }
                .collectLatest {
                    if (it.code == CodeType.SUCCESS.code) {
                        HiApp.myProfileEntity = null
                        // Closes every tracked activity, this one included, so the splash started
                        // below becomes the only screen.
                        ActivityStackManager.finishAll()
                        // Saving empty strings clears the cached profile, token and stored
                        // password, so none of the removed account's session remains.
                        PreferencesHelper.saveMyProfileCache(this@DeleteAccountActivity, "")
                        PreferencesHelper.saveToken(this@DeleteAccountActivity, "")
                        PreferencesHelper.savePassword(this@DeleteAccountActivity, "")

                        val intent = Intent(this@DeleteAccountActivity, SplashHiActivity::class.java)
                        startActivity(intent)
                    } else {
                        // On a non-success code, shows the message from the response.
                        Toast.makeText(this@DeleteAccountActivity, it.msg, Toast.LENGTH_SHORT).show()
                    }

                }
        }
    }
}
