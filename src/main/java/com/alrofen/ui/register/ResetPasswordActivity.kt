/*
 * Screen for starting a password reset: it takes an email, keeps the next button enabled only
 * while the text passes an email check, and on tap requests a mail code, then opens the code-entry
 * screen. Edits flow through a TextWatcher into checkCanLogin. The tap handler collects the view
 * model's flow, while the shared AppViewModel's loading flag drives a LoadingDialog.
 */
package com.alrofen.ui.register

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.alrofen.R
import com.alrofen.base.AppViewModel
import com.alrofen.base.BaseActivity
import com.alrofen.base.click
import com.alrofen.databinding.ActivityResetBinding
import com.alrofen.dialog.LoadingDialog
import com.alrofen.utils.TextInputUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.alrofen.module.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordActivity : BaseActivity<ActivityResetBinding>() {
    override fun getLayoutId() = R.layout.activity_reset
    private val mResetPasswordViewModel: ResetPasswordViewModel by viewModel()

    private val mLoadingDialog: LoadingDialog by lifecycleScope.inject()
    private val mAppViewModel: AppViewModel by viewModel()

    override fun initActivity(savedInstanceState: Bundle?) {
        // The layout calls clear and nextPage through this handler, which is why both take a View
        // they never read.
        mBinding.handler = this
        mBinding.btNext.apply {
            // Disabled at start because the field is empty.
            isEnabled = false
        }

        findViewById<ImageView>(R.id.tvLeftTool).apply {
            visibility = View.VISIBLE
            click {
                finish()
            }
        }
        findViewById<TextView>(R.id.tvTitleCenter).text = getString(R.string.reset_password)

        mBinding.etEmail.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The emptiness branch sets the button first, but checkCanLogin runs last, so the
            // final enabled state comes from isValidEmail, not from emptiness alone.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()){
                    mBinding.ivEmailClear.visibility = View.GONE
                    mBinding.btNext.isEnabled = false
                }else{
                    mBinding.ivEmailClear.visibility = View.VISIBLE
                    mBinding.btNext.isEnabled = true
                }
                checkCanLogin()
            }
        })

        // nextPage toggles this flag through showLoading and dismissLoading, so the dialog appears
        // for the length of the mail-code request.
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

    fun clear(view: View) {
        // Clearing the text also fires afterTextChanged, which hides the clear icon.
        mBinding.etEmail.setText("")
        mBinding.btNext.apply {
            isEnabled = false
        }
    }

    /**
     * 发送邮件验证码
     */
    fun nextPage(view: View) {
        val email = mBinding.etEmail.text.toString().trim()

        // Only empty input is rejected here, because the button's enabled state already reflects
        // the format check.
        if (email.isEmpty()) {
            Toast.makeText(
                this,
                getString(R.string.tips_email_format_invalid),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // catch handles errors from the upstream flow, and onCompletion dismisses the loading
        // dialog after both success and failure.
        launch {
            mResetPasswordViewModel.sendMailCode(email)
                .catch {
                    Toast.makeText(
                        this@ResetPasswordActivity,
                        getString(R.string.network_errors),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                .onStart {
                    mAppViewModel.showLoading()
                }
                .onCompletion {
                    mAppViewModel.dismissLoading()
                }.collectLatest {
                    // Each emitted value opens the code screen with the trimmed email under
                    // "EMAIL", then finishes this screen.
                    startActivity(
                        Intent(
                            this@ResetPasswordActivity,
                            ResetPasswordCodeActivity::class.java
                        )
                            .putExtra("EMAIL", email)
                    )
                    finish()
                }
        }
    }

    /**
     * 验证，是否激活button
     */
    private fun checkCanLogin() {
        mBinding?.let {
            it.btNext.isEnabled = TextInputUtils.isValidEmail(it.etEmail.text.toString())
        }
    }
}
