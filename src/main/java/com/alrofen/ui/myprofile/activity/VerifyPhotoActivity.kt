/*
 * Shows the user's photo verification screen and lets them submit a new photo. On start it loads
 * the stored certification photo and its state, which sets the save button's label and whether the
 * photo and button can be clicked. Picking a photo needs a storage permission and opens a picker;
 * the result arrives as an EventBus event and is kept in path. Saving uploads that file, then
 * passes the returned string to addCertification, which closes the screen on success. A shared
 * AppViewModel loading flag shows and hides a LoadingDialog across both network steps.
 */
package com.alrofen.ui.myprofile.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.alrofen.R
import com.alrofen.base.AppViewModel
import com.alrofen.base.BaseActivity
import com.alrofen.base.click
import com.alrofen.base.requestPermissions
import com.alrofen.data.PreferencesHelper
import com.alrofen.databinding.ActivityVerifyPhotoBinding
import com.alrofen.dialog.LoadingDialog
import com.alrofen.network.codeenum.CodeType
import com.alrofen.ui.photo.AddPhotoActivity
import com.alrofen.ui.photo.SelectedMutablePhotoEvent
import com.alrofen.ui.register.ResUploadPhotosViewModel
import com.alrofen.utils.DateUtils
import com.alrofen.utils.EventBusHelper
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import com.alrofen.module.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyPhotoActivity : BaseActivity<ActivityVerifyPhotoBinding>() {
    private val mVerifyPhotoViewModel by viewModel<VerifyPhotoViewModel>()
    private val mAppViewModel by viewModel<AppViewModel>()
    /**
     * Shown and hidden only through the showLoadingProgress observer below, not called directly by
     * the network code.
     */
    private val mLoadingDialog by lifecycleScope.inject<LoadingDialog>()
    private val mResUploadPhotosViewModel by viewModel<ResUploadPhotosViewModel>()
    private var imagePath: String? = null
    private var attachId: String? = null
    /**
     * Local path of the picked photo; an empty value means nothing is picked yet, which makes
     * uploadPhoto open the picker instead of uploading.
     */
    var path = ""

    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding?.run {
            handler = this@VerifyPhotoActivity
            findViewById<ImageView>(R.id.tvLeftTool).visibility = View.VISIBLE
            click(findViewById<ImageView>(R.id.tvLeftTool)) {
                finish()
            }
            findViewById<TextView>(R.id.tvTitleCenter).text = getString(R.string.verify_by_photo)
        }
        // Registration is what lets onEvent receive the picker's SelectedMutablePhotoEvent.
        EventBusHelper.register(this)

        mAppViewModel.showLoadingProgress.observe(this) {
            if (it)
                // The dialog's class name is used as the fragment tag.
                mLoadingDialog.showAllowStateLoss(supportFragmentManager, mLoadingDialog::class.simpleName!!)
            else
                mLoadingDialog.dismiss()
        }
        // Runs once per initActivity call, so the current certification state is shown before any
        // user action.
        getCertificationPhoto()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_verify_photo
    }

    @Subscribe
    fun onEvent(event: SelectedMutablePhotoEvent) {
        // Only events with photo type 14, the value getPhoto sends as "photo_type", are handled.
        // Each non-null path in the list is applied in turn, so with two photos the second one
        // ends up in path and in the preview.
        if (event.photoType == 14 && event.photos.size > 0) {
            event.photos.onEach {
                it?.apply {
                    path?.let {
                        this@VerifyPhotoActivity.path = it
                        Glide.with(this@VerifyPhotoActivity).load(it).into(mBinding?.verifyPhoto!!)
                        mBinding?.btSave?.setText(getString(R.string.upload_photos))
                    }
                }

            }
        }
    }

    /**
     * Does not call showLoading itself; it relies on the loading state set by uploadPhoto and ends
     * it in onCompletion, which runs after success, error or cancellation.
     */
    internal fun addCertification(string: String) {
        launch {
            mVerifyPhotoViewModel.addCertification(string)
                .catch {
                    Toast.makeText(
                        this@VerifyPhotoActivity,
                        getString(R.string.network_errors),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                .onStart { }
                .onCompletion {
                    mAppViewModel.dismissLoading()
                }
                .collectLatest {
                    // A success code closes the screen; any other code keeps it open and shows the
                    // server's msg.
                    if (it.code == CodeType.SUCCESS.code) {
                        finish()
                    } else {
                        Toast.makeText(
                            this@VerifyPhotoActivity,
                            it.msg,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
        }
    }

    /**
     * Click handler reached through the binding's handler set in initActivity; it acts only when
     * DateUtils.isFastClick() returns true.
     */
    fun verify(view: View) {
        if (DateUtils.isFastClick()) {
            when (view.id) {
                R.id.verify_photo -> {
                    getPhoto()
                }
                R.id.bt_save -> {
                    uploadPhoto()
                }
            }
        }
    }

    private fun uploadPhoto() {
        // With no picked photo, pressing save opens the picker instead.
        if (path.isEmpty()) {
            getPhoto()
            return
        }
        launch {
            mResUploadPhotosViewModel.uploadFile(path)
                .catch {
                    // Errors must end the loading state here because this flow's onCompletion is
                    // empty; on success the loading stays up until addCertification completes.
                    mAppViewModel.dismissLoading()
                    Toast.makeText(
                        this@VerifyPhotoActivity,
                        getString(R.string.network_errors),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                .onStart {
                    mAppViewModel.showLoading()
                }
                .onCompletion {
                }
                .collectLatest { data ->
                    data.data.orEmpty().let {
                        // A null or empty upload result is turned into an empty string, which
                        // stops loading without sending a certification.
                        if (it.isNotEmpty())
                            addCertification(it)
                        else
                            mAppViewModel.dismissLoading()
                    }
                }
        }
    }

    private fun getPhoto() {
        var list = ArrayList<String>()
        // Only READ_EXTERNAL_STORAGE is requested; the picker opens only when it is granted.
        list.add(0, Manifest.permission.READ_EXTERNAL_STORAGE)
        requestPermissions(this@VerifyPhotoActivity) {
            this@requestPermissions.setPermissions(list)
            setOnAllPermissionsGranted {
                // Clearing path first means that if no photo comes back, a later save reopens the
                // picker rather than uploading an old file.
                path = ""
                // Single selection with photo type 14, matching the filter in onEvent.
                val intent = Intent(this@VerifyPhotoActivity, AddPhotoActivity::class.java)
                    .putExtra(
                        "support_mutable",
                        false
                    )
                    .putExtra("photo_type", 14)
                    .putExtra("max_selected_image_size", 10)
                startActivity(intent)
            }
        }
    }

    private fun getCertificationPhoto() {
        launch {
            // The user id comes from the stored profile entity.
            mVerifyPhotoViewModel.getCertificationPhoto(PreferencesHelper.getUserProfileEntity(this@VerifyPhotoActivity).id)
                .catch {
                    Toast.makeText(this@VerifyPhotoActivity, getString(R.string.network_errors), Toast.LENGTH_SHORT)
                        .show()
                }
                .onStart {
                    mAppViewModel.showLoading()
                }
                .onCompletion {
                    mAppViewModel.dismissLoading()
                }
                .collectLatest {
                    // Nothing on screen changes when the code is not a success.
                    if (it.code == CodeType.SUCCESS.code) {
                        it.data?.let {
                            it.name?.let { it1 ->
                                Glide.with(this@VerifyPhotoActivity).load(it1).into(mBinding!!.verifyPhoto)
                            }
                        }
                        // State "0" disables both the photo and the button so a pending photo
                        // cannot be replaced; "1", "2" and any other value leave both clickable
                        // with their own label.
                        it.data?.let {
                            it.state?.let { it1 ->
                                when (it1) {
                                    "1" -> {
                                        mBinding?.btSave?.setText(getString(R.string.Verified))
                                        mBinding?.btSave?.setClickable(true)
                                        mBinding?.verifyPhoto?.setClickable(true)
                                    }
                                    "0" -> {
                                        mBinding?.btSave?.setText(getString(R.string.Verifying))
                                        mBinding?.btSave?.setClickable(false)
                                        mBinding?.verifyPhoto?.setClickable(false)
                                    }
                                    "2" -> {
                                        mBinding?.btSave?.setText(getString(R.string.Rejected))
                                        mBinding?.btSave?.setClickable(true)
                                        mBinding?.verifyPhoto?.setClickable(true)
                                    }
                                    else -> {
                                        mBinding?.btSave?.setText(getString(R.string.verify))
                                        mBinding?.btSave?.setClickable(true)
                                        mBinding?.verifyPhoto?.setClickable(true)
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }
}
