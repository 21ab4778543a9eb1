/*
 * Screen for composing a moment post from text and uploaded photos. Picking a photo goes from the
 * adapter callback to getPhoto and then AddPhotoActivity, and the picked photos come back through
 * the EventBus in onEvent. Each photo is uploaded, and the URL the server returns is added to
 * mUpImageList, which always ends with an empty placeholder entry. The text watchers cap the text
 * at maxNum characters and enable the send button through checkCanUpdate. send posts the text and
 * the non-empty URLs, and the loading dialog follows mAppViewModel's showLoading and
 * dismissLoading calls.
 */
package com.alrofen.ui.moments

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrofen.R
import com.alrofen.base.AppViewModel
import com.alrofen.base.BaseActivity
import com.alrofen.base.clickWithTrigger
import com.alrofen.base.requestPermissions
import com.alrofen.databinding.ActivityLifeTimeBinding
import com.alrofen.dialog.LoadingDialog
import com.alrofen.network.codeenum.CodeType
import com.alrofen.ui.myprofile.adapter.FeedBackAdapter
import com.alrofen.ui.photo.AddPhotoActivity
import com.alrofen.ui.photo.SelectedMutablePhotoEvent
import com.alrofen.ui.register.ResUploadPhotosViewModel
import com.alrofen.utils.EventBusHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import com.alrofen.module.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class LifeTimeActivity : BaseActivity<ActivityLifeTimeBinding>() {

    private val mResUploadPhotosViewModel: ResUploadPhotosViewModel by viewModel()
    private val mMomentsModel: MomentsModel by viewModel()
    private val mLoadingDialog: LoadingDialog by lifecycleScope.inject()
    private val mAppViewModel: AppViewModel by viewModel()
    override fun getLayoutId(): Int = R.layout.activity_life_time
    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding.handler = this
        // Registering is required for onEvent to receive the SelectedMutablePhotoEvent posted
        // after photos are picked.
        EventBusHelper.register(this)
        // Stays disabled until checkCanUpdate sees enough text.
        mBinding.btSend.isEnabled = false
        //header
        findViewById<ImageView>(R.id.tvLeftTool).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.tvLeftTool).clickWithTrigger { finish() }
        findViewById<TextView>(R.id.tvTitleCenter).text = getString(R.string.life_time)

        mUpImageList.clear()
        // The empty string is the placeholder that onEvent moves to the end and send leaves out as
        // not an image.
        mUpImageList.add(0, "")
        adapter = FeedBackAdapter(mUpImageList, {}) {
            // The size includes the placeholder, so with 5 uploaded images (size 6) picking is
            // still allowed, while 6 images (size 7) shows the limit toast.
            if (mUpImageList.size <= 6) {
                getPhoto()
            } else {
                Toast.makeText(this, getString(R.string.More_Photo), Toast.LENGTH_SHORT).show()
            }
        }

        mBinding.lifetimePhotoRlv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        mBinding.lifetimePhotoRlv.adapter = adapter

        mBinding.etContent.apply {
            // These locals are shared by both watchers below. The first watcher stores the text in
            // wordNum, and the second reads its length.
            var wordNum: CharSequence? = null
            var selectionStart = 0
            var selectionEnd = 0
            this.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    wordNum = s
                }
            })
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    val num = maxNum - s.length
                    // The counter shows the current length, not the characters remaining.
                    mBinding?.tvNum?.text = this@apply.text?.length.toString()
                    selectionStart = this@apply.selectionStart
                    selectionEnd = this@apply.selectionEnd
                    // Over maxNum, the character just before the cursor is removed, so typing a
                    // 401st character at the end deletes the range 400 to 401. The delete
                    // re-enters this watcher, which reads the cursor again into the shared
                    // selection variables before setSelection runs. It also deletes again while
                    // the length is still over the cap.
                    if (wordNum!!.length > maxNum) {
                        s.delete(selectionStart - 1, selectionEnd)
                        this@apply.setSelection(selectionEnd)
                    }
                    checkCanUpdate()
                }
            })
            setMovementMethod(ScrollingMovementMethod.getInstance())
            // On ACTION_MOVE the parent is asked not to intercept touches, so a drag scrolls the
            // text inside the field. DOWN and UP give interception back, and returning false lets
            // the EditText handle the event too.
            setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                if (event.action == MotionEvent.ACTION_MOVE) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
        }
        // A true value shows the dialog, tagged with its class name, and false dismisses it.
        mAppViewModel.showLoadingProgress.observe(this, Observer {
            if (it) {
                mLoadingDialog.showAllowStateLoss(supportFragmentManager, mLoadingDialog::class.simpleName!!)
            } else {
                mLoadingDialog.dismiss()
            }
        })
    }

    @Subscribe
    fun onEvent(event: SelectedMutablePhotoEvent) {
        // Type 11 is the photo_type extra set by getPhoto, so events with any other type are
        // ignored.
        if (event.photoType == 11 && event.photos.size > 0) {
            event.photos.forEach { path ->
                path.path?.let { mPath ->
                    launch {
                        mAppViewModel.showLoading()
                        mResUploadPhotosViewModel.uploadFile(mPath)
                            .catch {
                                Toast.makeText(this@LifeTimeActivity, this@LifeTimeActivity.getString(R.string.network_errors), Toast.LENGTH_SHORT).show()
                            }
                            .onStart {
                            }
                            .onCompletion {
                                mAppViewModel.dismissLoading()
                            }.collectLatest {
                                if (it.code == CodeType.SUCCESS.code) {
                                    // A leading placeholder is removed (the first upload starts
                                    // from [""]), then the trailing one, and after the URL is
                                    // added a new placeholder goes at the end. For example, [""]
                                    // becomes [url1, ""], then [url1, url2, ""].
                                    if (mUpImageList.isNotEmpty() && mUpImageList[0].isNullOrEmpty()) {
                                        mUpImageList.removeAt(0)
                                    }
                                    if (mUpImageList.isNotEmpty() && mUpImageList[mUpImageList.size - 1].isNullOrEmpty()) {
                                        mUpImageList.removeAt(mUpImageList.size - 1)
                                    }
                                    mUpImageList.add(it.data.toString())
                                    mUpImageList.add("")
                                    adapter.notifyDataSetChanged()
                                    // Scrolls to the placeholder at the end of the strip.
                                    mBinding.lifetimePhotoRlv.scrollToPosition(mUpImageList.size - 1)
                                } else {
                                    Toast.makeText(this@LifeTimeActivity, it.msg, Toast.LENGTH_SHORT).show()
                                }
                            }
                    }
                }
            }
        }
    }

    private fun checkCanUpdate() {
        // The null or empty check runs first, then the length must reach the life_time_length
        // integer resource.
        mBinding.btSend.isEnabled = !mBinding.etContent.text.isNullOrEmpty() && mBinding.etContent.text.length >= resources.getInteger(R.integer.life_time_length)
    }

    /**
     * The hard character cap enforced by the second text watcher.
     */
    val maxNum = 400
    private lateinit var adapter: FeedBackAdapter
    private var mUpImageList: ArrayList<String> = arrayListOf()
    fun send(view: View) {
        val content = mBinding.etContent.text.toString()
        val images = arrayListOf<String>()
        // Leaves out the empty placeholder entries so only the uploaded URLs are posted.
        mUpImageList.forEach {
            if (it.isNotEmpty()) {
                images.add(it)
            }
        }

        launch {
            mMomentsModel!!.addMoments(content, images)
                .catch {
                    Toast.makeText(this@LifeTimeActivity, getString(R.string.network_errors), Toast.LENGTH_SHORT).show()
                }
                .onStart {
                    // Loading is shown when collection starts and hidden in onCompletion, whether
                    // the post succeeds or fails.
                    mAppViewModel.showLoading()
                }
                .onCompletion {
                    mAppViewModel.dismissLoading()
                }.collectLatest {
                    if (it.code == CodeType.SUCCESS.code) {
                        // Result code 101 tells the calling screen that a post was created.
                        setResult(101)
                        finish()
                    } else {
                        Toast.makeText(this@LifeTimeActivity, it.msg, Toast.LENGTH_SHORT).show()
                    }
                }
        }
    }

    private fun getPhoto() {
        val permissions = arrayListOf<String>()
        permissions.add(0, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The picker opens only after READ_EXTERNAL_STORAGE is granted. Its photo_type extra of 11
        // must match the filter in onEvent.
        requestPermissions {
            this.permissions = permissions
            onAllPermissionsGranted = {
                startActivity(Intent(this@LifeTimeActivity, AddPhotoActivity::class.java).putExtra("support_mutable", false).putExtra("photo_type", 11).putExtra("max_selected_image_size", 10))
            }
        }
    }
}
