/*
 * Runs the sign-up step: it collects an email, a user name and a password, checks them locally,
 * then asks ResRegisterViewModel whether the email can be used. The layout reaches nextPage and
 * clear through the handler binding. Each field's clear icon, and the password's visibility icon,
 * follow that field's text through a TextWatcher. The shared AppViewModel shows and hides the
 * loading indicator during the request. On a success code, the three values go into the
 * activity-scoped RegisterViewModel before navigating, so the next screen can read them.
 */
package com.alrofen.ui.register.fragment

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
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.alrofen.R
import com.alrofen.app.HiApp
import com.alrofen.base.AppViewModel
import com.alrofen.base.BaseFragment
import com.alrofen.base.clickWithTrigger
import com.alrofen.databinding.FragmentResSignupBinding
import com.alrofen.network.codeenum.CodeType
import com.alrofen.ui.myprofile.webview.Html5Activity
import com.alrofen.ui.register.RegisterViewModel
import com.alrofen.ui.register.ResRegisterViewModel
import com.alrofen.utils.DateUtils
import com.alrofen.utils.TextInputUtils
import com.alrofen.utils.TextViewUtil
import com.alrofen.utils.ToastUtil
import com.google.android.material.textfield.TextInputEditText
import com.mason.libs.widget.EmailAutoCompleteTextView
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResSignUpFragment : BaseFragment<FragmentResSignupBinding>() {
    /**
     * Scoped to the activity, so values stored here with setSignUp stay readable by later
     * fragments of the same activity.
     */
    private val model by activityViewModels<RegisterViewModel>()
    override fun getLayoutId() = R.layout.fragment_res_signup

    private val mAppViewModel: AppViewModel by activityViewModels()
    /**
     * Created through Koin and scoped to this fragment, unlike the two activity-scoped models.
     */
    private val mResRegisterViewModel: ResRegisterViewModel by viewModel()
    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        // The handler is assigned through a safe call before the null check; with no binding,
        // nothing is wired and setup stops.
        mBinding?.handler = this
        if (null == mBinding) return

        requireView().findViewById<ImageView>(R.id.tvLeftTool).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.tvLeftTool).clickWithTrigger {
            activity?.finish()
        }
        requireView().findViewById<TextView>(R.id.tvTitleCenter).text = getString(R.string.Sign_Up)
        // The password clear icon starts INVISIBLE, so it keeps its space until the first text
        // change switches it to GONE or VISIBLE.
        requireView().findViewById<ImageView>(R.id.iv_password_clear).visibility = View.INVISIBLE

        initEditText(
            requireView().findViewById<EmailAutoCompleteTextView>(R.id.et_email),
            requireView().findViewById<ImageView>(R.id.iv_email_clear)
        )
        initEditText(
            requireView().findViewById<TextInputEditText>(R.id.et_user_name),
            requireView().findViewById<ImageView>(R.id.iv_username_clear)
        )
        initEditText(
            requireView().findViewById<TextInputEditText>(R.id.et_password),
            requireView().findViewById<ImageView>(R.id.iv_password_clear),
            requireView().findViewById<ImageView>(R.id.iv_password_see)
        )

        // The two lambdas are passed to TextViewUtil.setText with the register_set text; each
        // opens Html5Activity with a page URL and a title in the extras.
        val registerSet = HiApp.instance.applicationContext.getString(R.string.register_set)
        TextViewUtil.setText(
            registerSet, requireView().findViewById(R.id.sign_up_select_tv),
            {
                startActivity(
                    Intent(activity, Html5Activity::class.java).putExtra(
                        "web_view_url",
                        "https://www.companysite.example/term-of-use.html"
                    ).putExtra("web_view_title", getString(R.string.termsOfUse))
                )
            },
            {
                startActivity(
                    Intent(activity, Html5Activity::class.java).putExtra(
                        "web_view_url",
                        "https://www.companysite.example/privacy-policy.html"
                    ).putExtra("web_view_title", getString(R.string.Policy))
                )
            }
        )
    }

    /**
     * Wires one input: the icons follow whether the field is empty, the background follows focus,
     * and the optional see icon toggles masking.
     */
    private fun initEditText(
        et: EditText,
        clear: ImageView,
        see: ImageView? = null
    ) {
        et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only the empty case hides the icons, so a single typed character shows both the
                // clear icon and, for the password, the see icon.
                if (s.toString().isEmpty()) {
                    clear.visibility = View.GONE
                    see?.visibility = View.GONE
                } else {
                    clear.visibility = View.VISIBLE
                    see?.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Swaps between the selected and the normal background drawable each time focus changes.
        et.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                et.setBackgroundResource(R.drawable.shape_login_edit_select_back)
            } else {
                et.setBackgroundResource(R.drawable.shape_login_edit_back)
            }
        }

        see?.setOnClickListener {
            // The icon's selected state is the switch: selected shows plain text and unselected
            // masks it, flipping on every tap.
            it.isSelected = !it.isSelected
            if (see.isSelected) {
                // 显示密码
                et.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                // 隐藏密码
                et.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Places the cursor after the last character once the transformation changes; this is
            // skipped for empty text.
            val pos = et.text.toString()
            if (pos.isNotEmpty()) {
                et.setSelection(pos.length)
            }
        }
    }


    /**
     * Local validation runs first, so invalid input shows its toast even when the isFastClick gate
     * would block the request.
     */
    fun nextPage(view: View) {
        if (!checkCanLogin()) return
        val email: String = mBinding?.etEmail?.text.toString()
        val userName: String = mBinding?.etUserName?.text.toString()
        val psw: String = mBinding?.etPassword?.text.toString()

        if (DateUtils.isFastClick()) {
            checkEmail(email, userName, psw)
        }
    }

    /**
     * Emits the existsEmail result. Because catch sits upstream of onStart and onCompletion, a
     * failure shows the network error toast and the loading indicator is still dismissed.
     */
    private fun checkEmail(email: String, userName: String, psw: String) {
        launch {
            mResRegisterViewModel.existsEmail(email)
                .catch {
                    activity?.let { it1 ->
                        Toast.makeText(
                            it1, getString(R.string.network_errors),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                .onStart {
                    mAppViewModel.showLoading()
                }
                .onCompletion {
                    mAppViewModel.dismissLoading()
                }
                .collectLatest {
                    // Only a code equal to CodeType.SUCCESS stores the values and navigates; any
                    // other code shows the server's msg and stays on this screen.
                    if (it.code == CodeType.SUCCESS.code) {
                        model.setSignUp(email, userName, psw)
                        findNavController().navigate(
                            R.id.action_signUpFragment_to_editBasicProfileFragment
                        )
                    } else {
                        activity?.let { it1 ->
                            Toast.makeText(it1, it.msg, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast appears. Length
     * bounds are inclusive: if min_password_length were 6, a five-character name fails and a
     * six-character one passes.
     */
    private fun checkCanLogin(): Boolean {
        val mBinding = mBinding!!
        if (null == mBinding.etEmail.text || mBinding.etEmail.text.isEmpty()) {
            ToastUtil.textToast(R.string.tips_username_request)
            return false
        }
        if (!TextInputUtils.isValidEmail(mBinding.etEmail.text.toString())) {
            ToastUtil.textToast(R.string.email_is_invalid)
            return false
        }
        if (mBinding.etUserName.text.isNullOrEmpty()) {
            ToastUtil.textToast(R.string.tip_create_user_name)
            return false
        }
        // The user name's lower bound reuses min_password_length, and its upper bound is
        // register_user_name_limit. The !! is reached only after the empty check above.
        if (mBinding.etUserName.text!!.length < resources.getInteger(R.integer.min_password_length)) {
            ToastUtil.textToast(R.string.tip_create_user_name)
            return false
        }
        if (mBinding.etUserName.text!!.length > resources.getInteger(R.integer.register_user_name_limit)) {
            ToastUtil.textToast(R.string.tip_create_user_name)
            return false
        }
        if (mBinding.etPassword.text.isNullOrEmpty()) {
            ToastUtil.textToast(R.string.tips_password_request)
            return false
        }
        // The password must lie between min_password_length and register_password_limit, and each
        // side has its own message.
        if (mBinding.etPassword.text!!.length < resources.getInteger(R.integer.min_password_length)) {
            ToastUtil.textToast(R.string.tips_password_less)
            return false
        }
        if (mBinding.etPassword.text!!.length > resources.getInteger(R.integer.register_password_limit)) {
            ToastUtil.textToast(R.string.tips_password_too_long)
            return false
        }
        return true
    }

    /**
     * Acts only when isFastClick returns true; ids outside the three clear icons do nothing.
     * Clearing the text fires the watcher, which hides the icons again.
     */
    fun clear(view: View) {
        if (DateUtils.isFastClick())
            when (view.id) {
                R.id.iv_email_clear -> {
                    mBinding!!.etEmail.setText("")
                }

                R.id.iv_password_clear -> {
                    mBinding!!.etPassword.setText("")
                }

                R.id.iv_username_clear -> {
                    mBinding!!.etUserName.setText("")
                }
            }
    }

    private fun setCanLogin(canLogin: Boolean) {
        // Enables or disables the next button directly through the binding.
        mBinding!!.btNext.isEnabled = canLogin
    }
}
