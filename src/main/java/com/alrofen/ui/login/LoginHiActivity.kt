/*
 * Runs a login screen. It keeps the sign-in button enabled only while the email is valid and the
 * password is long enough, and shows the clear and show-password icons while their fields have
 * text. On login it collects the flow from LoginViewModel.loginHttp, and AppViewModel's
 * showLoadingProgress LiveData drives the loading dialog around the request. On a success code it
 * caches the profile, token and password, then replaces the task with MainActivity. The click
 * handlers clear, login and resetPassword reach the layout through mBinding.handler and run only
 * when DateUtils.isFastClick() returns true.
 */
package com.alrofen.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import com.alrofen.R
import com.alrofen.base.AppViewModel
import com.alrofen.base.BaseActivity
import com.alrofen.data.PreferencesHelper
import com.alrofen.databinding.ActivityLoginHiBinding
import com.alrofen.dialog.LoadingDialog
import com.alrofen.main.MainActivity
import com.alrofen.network.codeenum.CodeType
import com.alrofen.ui.register.ResetPasswordActivity
import com.alrofen.utils.DateUtils
import com.alrofen.utils.TextInputUtils
import com.alrofen.utils.ViewUtils
import com.google.gson.Gson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.alrofen.module.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginHiActivity : BaseActivity<ActivityLoginHiBinding>() {
    private val koinScope = lifecycleScope
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access to each of these lazies must
     * not race across threads.
     */
    private val mLoginViewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<LoginViewModel>()
    }
    private val mAppViewModel: AppViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AppViewModel>()
    }
    /**
     * One dialog instance comes from koinScope on first use and is reused for every later show and
     * dismiss.
     */
    private val mLoadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        koinScope.get<LoadingDialog>()
    }

    override fun getLayoutId(): Int = R.layout.activity_login_hi

    override fun setContentViewBefore() {
        ViewUtils.hideStatusBar(this.window)
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding.handler = this

        // The observer is bound to this activity's lifecycle: true shows the shared dialog, tagged
        // with its class name, and false dismisses that same instance.
        mAppViewModel.showLoadingProgress.observe(this) {
            if (it) {
                mLoadingDialog.showAllowStateLoss(
                    supportFragmentManager,
                    mLoadingDialog::class.simpleName!!
                )
            } else {
                mLoadingDialog.dismiss()
            }
        }

        // The watchers only re-check after an edit, so this sets the button state for the empty
        // fields the screen opens with.
        setCanLogin(false)
        mBinding.apply {
            // The icon starts INVISIBLE; after the first edit the watcher switches it between GONE
            // and VISIBLE.
            ivPasswordClear.visibility = View.INVISIBLE
            etEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // This fires for every edit, including setText("") from clear, so clearing also
                // hides the icon and re-runs the login check.
                override fun afterTextChanged(s: Editable?) {
                    val userName = s.toString()
                    if (userName.isEmpty()) {
                        ivEmailClear.visibility = View.GONE
                    } else {
                        ivEmailClear.visibility = View.VISIBLE
                    }
                    checkCanLogin()
                }
            })

            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val userName = s.toString()
                    if (userName.isEmpty()) {
                        ivPasswordClear.visibility = View.GONE
                        ivPasswordSee.visibility = View.GONE
                    } else {
                        ivPasswordClear.visibility = View.VISIBLE
                        ivPasswordSee.visibility = View.VISIBLE
                    }
                    checkCanLogin()
                }
            })
            mBinding.ivPasswordSee.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The selected state stores the visibility mode: selected shows the password
                    // as plain text, unselected masks it again.
                    ivPasswordSee.isSelected = !ivPasswordSee.isSelected
                    if (ivPasswordSee.isSelected) {
                        etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance();
                    } else {
                        etPassword.transformationMethod =
                            PasswordTransformationMethod.getInstance();
                    }
                    // After the transformation is swapped, the cursor is put back at the end of
                    // the text so typing carries on there.
                    val content = etPassword.text.toString()
                    if (content.isNotEmpty()) {
                        etPassword.setSelection(content.length)
                    }

                }
            })

        }
    }

    /**
     * Both clear icons share this handler, and the view id picks which field is emptied.
     */
    fun clear(view: View) {
        if (DateUtils.isFastClick()) {
            when (view.id) {
                R.id.iv_email_clear -> mBinding.etEmail.setText("")
                R.id.iv_password_clear -> mBinding.etPassword.setText("")
            }
        }
    }

    /**
     * 判断是否可以登录
     */
    private fun checkCanLogin() {
        setCanLogin(
            !(mBinding.etEmail.text.isNullOrEmpty() || mBinding.etPassword.text.isNullOrEmpty() ||
                    !TextInputUtils.isValidEmail(mBinding.etEmail.text.toString()) ||
                    mBinding.etPassword.text!!.length < resources.getInteger(R.integer.min_password_length))
        )
    }

    fun login(view: View) {
        // The field values are read at click time, and this password is the one stored on success.
        val userName = mBinding.etEmail.text.toString()
        val password = mBinding.etPassword.text.toString()

        if (DateUtils.isFastClick()) {
            launch {
                mLoginViewModel.loginHttp(userName, password)
                    .catch {
                            Toast.makeText(
                                this@LoginHiActivity,
                                getString(R.string.network_errors),
                                Toast.LENGTH_SHORT,
                            ).show()

                    }
                    .onStart {
                        mAppViewModel.showLoading()
                    }
                    .onCompletion {
                        mAppViewModel.dismissLoading()
                    }
                    .collectLatest {
                        // Only CodeType.SUCCESS counts as success; any other code shows the
                        // server's msg.
                        if (it.code == CodeType.SUCCESS.code) {
                            // Gson serializes the whole data object, and a null data becomes the
                            // string "null".
                            val toJson = Gson().toJson(it.data)
                            //用户信息全缓存
                            PreferencesHelper.saveMyProfileCache(this@LoginHiActivity,  toJson)
                            //保存token
                            it.data?.token?.let {
                                // The token is stored only when both data and token are non-null.
                                PreferencesHelper.saveToken(this@LoginHiActivity, it)
                            }
                            // 保存密码
                            PreferencesHelper.savePassword(this@LoginHiActivity, password)
                            //跳转首页
                            val intent = Intent(this@LoginHiActivity, MainActivity::class.java)
                            // CLEAR_TASK together with NEW_TASK empties the task, so Back from
                            // MainActivity cannot return to this screen.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        } else {
                            Toast.makeText(
                                this@LoginHiActivity,
                                it.msg,
                                Toast.LENGTH_SHORT,
                            ).show()

                        }
                    }
            }
        }
    }

    fun resetPassword(view: View) {
        if (DateUtils.isFastClick()) {
            val intent = Intent(this, ResetPasswordActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // This finishes only this activity, without any default back handling.
        finish()
    }

    /**
     * 设置是否可以登录
     */
    private fun setCanLogin(enabled: Boolean) {
        // This button is the one control the login checks enable or disable.
        mBinding.attSplBtnSignup.isEnabled = enabled
    }
}
