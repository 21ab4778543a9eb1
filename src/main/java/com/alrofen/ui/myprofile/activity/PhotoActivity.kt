/*
 * Shows the user's album photos in a list and handles adding, uploading and deleting them. Setup
 * wires the back button and title and ties the shared loading flag to a dialog. It then builds the
 * adapter over mList with delete and permission callbacks, registers for bus events and starts the
 * image load. Photos picked elsewhere come back as SelectedMutablePhotoEvent: type 13 starts an
 * album upload flow per path and type 12 an avatar flow. Network work runs in coroutines from
 * launch, and the delete helper edits mList and then refreshes mAdapter.
 */
package com.alrofen.ui.myprofile.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alrofen.R
import com.alrofen.base.AppViewModel
import com.alrofen.base.BaseActivity
import com.alrofen.base.click
import com.alrofen.base.requestPermissions
import com.alrofen.databinding.ActivityPhotoBinding
import com.alrofen.dialog.LoadingDialog
import com.alrofen.entity.PicsEntity
import com.alrofen.network.request.HIUserAvatarRequest
import com.alrofen.ui.myprofile.adapter.PhotoLoadAdapter
import com.alrofen.ui.myprofile.ui.MyProfileViewModel
import com.alrofen.ui.photo.SelectedMutablePhotoEvent
import com.alrofen.ui.register.ResUploadPhotosViewModel
import com.alrofen.utils.EventBusHelper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import com.alrofen.module.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.scope.Scope
import kotlin.LazyThreadSafetyMode

class PhotoActivity : BaseActivity<ActivityPhotoBinding>() {
    private var imagePath: String? = null
    private var attachId: String? = null
    internal lateinit var mAdapter: PhotoLoadAdapter
    /**
     * The loading dialog below is resolved from this scope only on its first access.
     */
    private val dialogScope: Scope = lifecycleScope
    /**
     * NONE skips locking, so each of these lazy view models must first be read from one thread
     * only.
     */
    internal val mEditProfileModel: EditProfileModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<EditProfileModel>()
    }

    internal val mMyProfileViewModel: MyProfileViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MyProfileViewModel>()
    }

    internal val mResUploadPhotosViewModel: ResUploadPhotosViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ResUploadPhotosViewModel>()
    }
    internal val mAppViewModel: AppViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AppViewModel>()
    }

    private val mLoadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        dialogScope.get<LoadingDialog>()
    }

    /**
     * Handed to PhotoLoadAdapter and edited by the delete helper, which calls notifyDataSetChanged
     * after removing a row.
     */
    internal var mList: ArrayList<PicsEntity> = arrayListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_photo
    }

    override fun initActivity(savedInstanceState: Bundle?) {

        mBinding.setHandler(this)

        findViewById<ImageView>(R.id.tvLeftTool).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.tvLeftTool).click {
            finish()
        }

        findViewById<TextView>(R.id.tvTitleCenter).text = getString(R.string.photo)

        // Passing the activity as owner limits updates to its lifecycle; true shows the dialog,
        // tagged with its class name, and false dismisses it.
        mAppViewModel.showLoadingProgress.observe(this, Observer { showState ->
            if (showState) {
                mLoadingDialog.showAllowStateLoss(supportFragmentManager, mLoadingDialog.javaClass.simpleName)
            } else {
                mLoadingDialog.dismiss()
            }
        })

        // The first callback takes a row position and deletes that entry's id; the second asks for
        // storage permission.
        mAdapter = PhotoLoadAdapter(mList, { pos ->
            delete(mList[pos].id, pos)
        }, {
            getRequestPermissions()
        })

        mBinding.rlvPhoto.adapter = mAdapter


        // The last item is the "add photo" slot
        mAdapter.setOnItemClickListener { _, _, position ->
            if (position == mList.size - 1) {
                getPhoto()
            }

        }

        // Must happen before a picker is opened, or onEvent never receives the selected photos.
        EventBusHelper.register(this)

        getImg()

    }

    private fun getRequestPermissions() {
        val permissions = arrayListOf<String>()
        permissions.add(0, Manifest.permission.READ_EXTERNAL_STORAGE)
        requestPermissions(this, PermissionCallbackSetup(this, permissions))

    }

    private fun getImg() {
        launch { getImgTask() }
    }

    /**
     * Asks for the same permission as getRequestPermissions, but hands the result to
     * PhotoPermissionSetup.
     */
    private fun getPhoto() {
        val permissions = arrayListOf<String>()
        permissions.add(0, Manifest.permission.READ_EXTERNAL_STORAGE)
        requestPermissions(this, PhotoPermissionSetup(this, permissions))

    }

    /**
     * Without a thread mode this runs on the thread that posted the event.
     */
    @Subscribe()
    fun onEvent(event: SelectedMutablePhotoEvent) {
        when (event.photoType) {
            13 -> {
                // 照片
                if (!event.photos.isEmpty()) {
                    // Every non-null path starts its own upload coroutine; null paths are skipped.
                    for (i in event.photos.indices) {
                        val path = event.photos[i].path
                        path?.let {
                            launch { PhotoUploadFlow(this@PhotoActivity, it).run() }
                        }
                    }
                }


            }
            12 ->                     // 头像

                if (!event.photos.isEmpty()) {
                    for (i in event.photos.indices) {
                        val path = event.photos[i].path
                        path?.let {
                            launch { AvatarUploadFlow(this@PhotoActivity, it).run() }
                        }
                    }
                }
        }
    }

    // 上传头像
    internal fun upAvatar(path: String) {
        // The request built from the path is passed together with the path to the suspending
        // upAvatar overload.
        val imageId = HIUserAvatarRequest(path)
        launch { upAvatar(imageId, path) }
    }

    internal fun upPhoto(path: String) {
        launch { upPhotoTask(path) }

    }


    /**
     * The position is taken when the row is tapped, and the helper removes that index only on a
     * success code.
     */
    fun delete(albumID: String, position: Int) {
        launch { deleteTask(albumID, position) }

    }


    /**
     * Returns the extension with its dot: "a.jpg" gives ".jpg", "name" gives "" and null gives
     * null.
     */
    private fun lastName(fileName: String?): String? {
        return if (null == fileName) {
            null
        } else {
            if (fileName.lastIndexOf(".") == -1) "" else fileName.substring(fileName.lastIndexOf("."))
        }
    }
}
