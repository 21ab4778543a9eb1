/*
 * Lets the user finish a password reset by entering an emailed code and a new password, for the
 * address passed in from the previous screen. Two text watchers show or hide the clear and
 * show-password icons and recheck whether the Next button may be enabled. nextPage sends a
 * ResetPasswordCodeRequest through ResetPasswordCodeViewModel and closes the screen when the
 * response code matches CodeType.SUCCESS. Around the request it calls AppViewModel.showLoading and
 * dismissLoading, and an observer of AppViewModel.showLoadingProgress shows or dismisses the
 * LoadingDialog.
 */
package com.alrofen.ui.register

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
import com.alrofen.base.AppViewModel
import com.alrofen.base.BaseActivity
import com.alrofen.base.click
import com.alrofen.databinding.ActivityResetPasswordCodeBinding
import com.alrofen.dialog.LoadingDialog
import com.alrofen.network.codeenum.CodeType
import com.alrofen.network.request.ResetPasswordCodeRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import com.alrofen.module.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * API: RESET PASSWORD code
 */
class ResetPasswordCodeActivity : BaseActivity<ActivityResetPasswordCodeBinding>() {

  private val mLoadingDialog: LoadingDialog by lifecycleScope.inject()
  private val mAppViewModel by viewModel<AppViewModel>()
  private val mResetPasswordCodeViewModel by viewModel<ResetPasswordCodeViewModel>()

  /**
   * The address read from the "EMAIL" extra, sent as the first field of the request.
   */
  private var email: String = ""

  override fun getLayoutId() = R.layout.activity_reset_password_code

  override fun initActivity(savedInstanceState: Bundle?) {

    //get the params come from before page
    email = intent.getStringExtra("EMAIL").toString()

    // Gives the layout this activity as its handler, so bound views can reach the public methods
    // clear, nextPage and see.
    mBinding.handler = this

    // The button starts disabled, and only checkCanLogin turns it back on.
    setCanLogin(false)
    findViewById<ImageView>(R.id.tvLeftTool).visibility = View.VISIBLE
    click(findViewById<ImageView>(R.id.tvLeftTool)) { finish() }
    findViewById<TextView>(R.id.tvTitleCenter).text = getString(R.string.reset_password)

    mBinding.etEmailCode.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(p0: Editable?) {
        val str = p0.toString()
        if (str.isEmpty()) {
          mBinding.ivEmailCodeClear.visibility = View.GONE
        } else {
          mBinding.ivEmailCodeClear.visibility = View.VISIBLE
        }
        // Each edit of the code field rechecks the button, because both fields take part in the
        // rule.
        checkCanLogin()
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }
    })
    mBinding.etPassword.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(p0: Editable?) {
        val str = p0.toString()
        if (str.isEmpty()) {
          mBinding.ivPasswordClear.visibility = View.GONE
          mBinding.ivPasswordSee.visibility = View.GONE
        } else {
          mBinding.ivPasswordClear.visibility = View.VISIBLE
          mBinding.ivPasswordSee.visibility = View.VISIBLE
        }
        checkCanLogin()
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }
    })


    // True shows the dialog, allowing state loss, under its class simple name as tag, and false
    // dismisses it.
    mAppViewModel.showLoadingProgress.observe(this, Observer {
      if (it) mLoadingDialog.showAllowStateLoss(
        supportFragmentManager, mLoadingDialog::class.simpleName!!
      ) else mLoadingDialog.dismiss()
    })


  }


  fun clear(view: View) {
    when (view.id) {
      R.id.iv_email_code_clear -> {
        mBinding.etEmailCode.setText("")
      }

      R.id.iv_password_clear -> {
        mBinding.etPassword.setText("")
      }
    }

    // Clearing either field always leaves one field empty, so the button is disabled directly.
    mBinding.btNext.isEnabled = false

  }

  fun nextPage(view: View) {

    // This local holds the code field's text and shadows the email property, so the request
    // reaches the address through the this@ qualifier.
    val email = mBinding.etEmailCode.text.toString().trim()
    val password = mBinding.etPassword.text.toString().trim()

    // Only emptiness is checked here, because the password length rule is already enforced through
    // the button's enabled state.
    if (email.isEmpty()) {
      Toast.makeText(
        this, getString(R.string.tips_email_format_invalid), Toast.LENGTH_SHORT
      ).show()
      return
    }

    launch {
      mResetPasswordCodeViewModel
        .sendMailCode(
          ResetPasswordCodeRequest(
            this@ResetPasswordCodeActivity.email, email, password
          )
        )
        .catch {
          // Errors from the request become a generic network-error toast, and onCompletion still
          // runs afterwards, so the loading state is always dismissed.
          Toast.makeText(
            this@ResetPasswordCodeActivity, getString(R.string.network_errors), Toast.LENGTH_SHORT
          ).show()
        }.onStart {
          mAppViewModel.showLoading()
        }.onCompletion {
          mAppViewModel.dismissLoading()
        }.collectLatest {
          if (it.code == CodeType.SUCCESS.code) {
            finish()
          } else {
            // Any non-success code keeps the screen open and shows the server's message.
            Toast.makeText(this@ResetPasswordCodeActivity, it.msg, Toast.LENGTH_LONG).show()
          }
        }
    }
  }

  fun see(view: View) {
    mBinding.apply {
      // A selected icon means the password is shown as plain text, and each tap flips it.
      ivPasswordSee.isSelected = !ivPasswordSee.isSelected
      etPassword.transformationMethod = if (ivPasswordSee.isSelected) {
        HideReturnsTransformationMethod.getInstance()
      } else {
        PasswordTransformationMethod.getInstance()
      }

      // Moves the cursor back to the end of the text after the transformation method is swapped.
      val spanText = etPassword.text.toString()
      if (spanText.isNotEmpty()) etPassword.setSelection(spanText.length)
    }
  }


  /**
   * For example, if min_password_length were 8, a 7-character password would keep the button off.
   * The text!! is reached only after the null check passes, because && short-circuits.
   */
  private fun checkCanLogin() {
    mBinding.apply {
      btNext.isEnabled =
        !mBinding.etEmailCode.text.isNullOrEmpty() && !mBinding.etPassword.text.isNullOrEmpty()
              && etPassword.text!!.length >= resources.getInteger(R.integer.min_password_length)
    }
  }

  private fun setCanLogin(canLogin: Boolean) {
    mBinding.btNext.isEnabled = canLogin
  }


}
