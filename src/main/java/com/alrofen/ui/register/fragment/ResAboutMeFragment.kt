/*
 * Collects the "about me" text during registration, then submits the gathered registration data
 * and opens the main screen. The text lives in an activity-scoped RegisterViewModel shared with
 * the other registration steps: initdata restores it on start and onPause writes it back. A
 * TextWatcher caps input at maxText characters and sets the next button's enabled state from a
 * minimum length. register splits the avatar paths and sends model.data through
 * ResRegisterViewModel. On success it uploads the extra photos, caches the profile, token and
 * password, reports the stored location and restarts into MainActivity.
 */
package com.alrofen.ui.register.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import com.alrofen.R
import com.alrofen.base.AppViewModel
import com.alrofen.base.BaseFragment
import com.alrofen.base.clickWithTrigger
import com.alrofen.data.PreferencesHelper
import com.alrofen.databinding.FragmentResAboutmeBinding
import com.alrofen.entity.HiUserEntity
import com.alrofen.entity.LocationEntity
import com.alrofen.main.MainActivity
import com.alrofen.network.codeenum.CodeType
import com.alrofen.network.request.AddPicturesRequest
import com.alrofen.ui.myprofile.ui.MyProfileViewModel
import com.alrofen.ui.register.RegisterViewModel
import com.alrofen.ui.register.ResRegisterViewModel
import com.alrofen.utils.DateUtils
import com.google.gson.Gson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class ResAboutMeFragment :
    BaseFragment<FragmentResAboutmeBinding>() {
    /**
     * NONE mode skips synchronization, so the first access must not race across threads.
     */
    val mResAboutMeViewModel: ResRegisterViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ResRegisterViewModel>()
    }
    val mAppViewModel: AppViewModel by activityViewModels()
    /**
     * Activity-scoped, so this step and the other registration steps share one instance of the
     * collected data.
     */
    val model : RegisterViewModel by activityViewModels()
    private val mMyProfileViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MyProfileViewModel>()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_res_aboutme
    }

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        mBinding?.handler = this
        // Starts disabled; checkCanUpdate in initdata re-evaluates it once any saved text is
        // restored.
        mBinding?.btNext?.isEnabled = false
        mBinding?.etAboutMe?.apply {
            requireView().findViewById<ImageView>(R.id.tvLeftTool).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.tvLeftTool).clickWithTrigger {
                Navigation.findNavController(it).navigateUp()
            }
            requireView().findViewById<TextView>(R.id.tvTitleCenter).text =
                getString(R.string.about_me_title)
            var selectionStart = 0
            var selectionEnd = 0

            this.addTextChangedListener(object : TextWatcher {

                // Holds the latest full text from onTextChanged, so afterTextChanged can measure
                // the overflow.
                private var wordNum: CharSequence? = null  //记录输入的字数

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    wordNum = s
                }

                override fun afterTextChanged(s: Editable) {
                    val number = maxText - s.length
                    // Shows the current character count, not the remaining number.
                    mBinding?.tvNum?.text = "${this@apply.text?.length}"

                    selectionStart = this@apply.selectionStart
                    selectionEnd = this@apply.selectionEnd
                    // 设置按钮Enable
                    mBinding?.btNext?.isEnabled = selectionStart != 0
                    // Trims the overflow just before the cursor. Pasting 10 characters at position
                    // 145 into 195 gives 205 with the cursor at 155, so 150 to 155 is removed,
                    // leaving 200 and dropping the last 5 pasted.
                    if (wordNum!!.length > maxText) {
                        // 删除多余输入的字（不会显示出来）
                        s.delete((selectionStart - (wordNum!!.length - maxText)).coerceAtLeast(0), selectionEnd)
                        val tempSelection = selectionEnd
                        // Clamped because the deletion can leave the old end position past the new
                        // length.
                        this@apply.setSelection(tempSelection.coerceAtMost(s.length))
                    }
                    // Runs last, so its minimum-length rule overrides the cursor-based enable set
                    // above.
                    checkCanUpdate()  // 判断是否可以更新
                }
            })
        }
        initdata()
    }

    /**
     * Restores text kept in the shared model, for example after navigating back, then re-checks
     * the button.
     */
    private fun initdata() {
        var data = model.data
       var aboutMe = data.aboutMe
        aboutMe?.let {
            mBinding?.etAboutMe?.setText(it)
        }
        checkCanUpdate()
    }

    override fun onPause() {
        super.onPause()
        // Saves the trimmed text on every pause so initdata can restore it when the fragment
        // returns.
        mBinding?.etAboutMe?.text.toString().trim().let {
            model.setAboutMe(it)
        }

    }

    val maxText = 200
    var imageList: ArrayList<String> = arrayListOf()

    /**
     * Submits registration, but only if the trimmed text is non-empty.
     */
    fun register(view: View) {
        val msg: String = mBinding?.etAboutMe?.text.toString().trim()
        // Cleared first so a repeated tap does not add paths again from an earlier attempt.
        imageList.clear()
        if (msg.isEmpty()) {
           return
        }
        model.setAboutMe(msg)
        val filePaths: String = model.data.avatar
        if (filePaths.isNotEmpty()){
            // Only a comma-separated avatar is split. For "a,b,c", a becomes the upload photo and
            // b and c are queued for upPhoto. A single path with no comma leaves both untouched.
            if ( filePaths.contains(",")){
                val split = filePaths.split(",")
                for (i in split.indices){
                    if (i==0){
                        model.setResUploadPhotos(split[i])
                    }else{
                        split[i].let {
                            imageList.add(it)
                        }
                    }
                }

            }
        }

        // Proceeds only when DateUtils.isFastClick() returns true.
        if (DateUtils.isFastClick()) {
            launch {

                // Errors show a generic network toast, and the loading indicator wraps the whole
                // request.
                mResAboutMeViewModel.register(model.data)
                .catch {
                    activity?.run {
                        Toast.makeText(
                            this,
                            getString(R.string.network_errors),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }.onStart { mAppViewModel.showLoading() }
                .onCompletion { mAppViewModel.dismissLoading() }
                .collectLatest {
                        if (it.code == CodeType.SUCCESS.code) {
                            // The extra photos upload in their own coroutine while the code below
                            // continues.
                            if (imageList.isNotEmpty()){
                                upPhoto()
                            }
                            // Stores the returned user as JSON in the profile cache.
                            val profileToStrings = Gson().toJson(it.data)
                            PreferencesHelper.saveMyProfileCache(
                                requireActivity(),
                                profileToStrings
                            ) // 保存当前用户信息
                            val user = it.data
                            // The token is saved only when the response carries one.
                            user?.token?.let { it1 ->
                                PreferencesHelper.saveToken(
                                    requireActivity(),
                                    it1
                                )
                            }
                            PreferencesHelper.savePassword(requireActivity(),model.password)
                            rePort()
                            val intent = Intent(requireActivity(), MainActivity::class.java)
                            // Clearing the task removes the registration screens from the back
                            // stack.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                            activity?.finish()
                        } else {
                            // Shows the server's message for any non-success code.
                            activity?.run {
                                Toast.makeText(
                                    this,
                                    it.msg,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
        }


        }

        }
    /**
     * Sends the stored location, if any; failures are swallowed and the result is not acted on.
     */
    fun rePort(){
        var entity :LocationEntity? = PreferencesHelper.getLocationEntity(requireActivity())
        entity?.let {
            launch{
                mResAboutMeViewModel.report(it)
                    .catch {

                    }.collectLatest {

                        if (it.code == CodeType.SUCCESS.code) {
                        }
                    }
            }
        }

    }

    fun checkCanUpdate() {
        // Enables next only once the length reaches R.integer.about_me_length; the !! requires the
        // binding and its EditText to exist.
        mBinding?.btNext?.isEnabled = mBinding?.etAboutMe?.text!!.length>=resources.getInteger(R.integer.about_me_length)
    }

    /**
     * Uploads the queued extra paths through the profile view model; errors and the response are
     * ignored.
     */
    fun upPhoto(){
        launch {
            mMyProfileViewModel.addPic(AddPicturesRequest(imageList))
                .catch {

                }
                .collectLatest {
                if (it.code == CodeType.SUCCESS.code) {

                }
            }
        }
    }
}
