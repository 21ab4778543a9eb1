/*
 * Collects free-text feedback plus optional photos and submits them to the server. initActivity
 * builds the photo strip, whose first slot is a placeholder add tile, and wires two text watchers
 * that cap the input at maxText characters and toggle the send button. Tapping the add tile
 * requests storage permission and opens AddPhotoActivity. The chosen photos come back through an
 * EventBus event, and each one is uploaded: its local path goes into mList for display and the
 * server's returned value goes into mUpImageList for sending. send posts the text with
 * mUpImageList, and the loading dialog follows mAppViewModel's showLoadingProgress for every
 * request.
 */
package com.alrofen.ui.myprofile.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrofen.R
import com.alrofen.base.AppViewModel
import com.alrofen.base.BaseActivity
import com.alrofen.base.clickWithTrigger
import com.alrofen.base.requestPermissions
import com.alrofen.databinding.ActivityFeedbackBinding
import com.alrofen.dialog.LoadingDialog
import com.alrofen.network.codeenum.CodeType
import com.alrofen.network.request.FeedBackRequest
import com.alrofen.ui.myprofile.adapter.FeedBackAdapter
import com.alrofen.ui.photo.AddPhotoActivity
import com.alrofen.ui.photo.SelectedMutablePhotoEvent
import com.alrofen.ui.register.ResUploadPhotosViewModel
import com.alrofen.utils.EventBusHelper
import kotlinx.android.synthetic.main.activity_feedback.*
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import com.alrofen.module.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedBackActivity : BaseActivity<ActivityFeedbackBinding>() {

    /**
     * Upper limit on feedback length in characters, enforced by truncating inside the second text
     * watcher.
     */
    internal val maxText = 200
    private var imagePath: String? = null
    lateinit var adapter: FeedBackAdapter
    private var falg = 0
    private var attachId: String? = null
    private var sun = 0
    /**
     * Koin supplies the view models by delegation, and the loading dialog is injected from
     * lifecycleScope.
     */
    internal val mResUploadPhotosViewModel: ResUploadPhotosViewModel by viewModel()
    internal val mEditProfileModel: EditProfileModel by viewModel()
    private val mLoadingDialog: LoadingDialog by lifecycleScope.inject()

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding.handler = this

        mBinding?.apply {

            tvLeftTool.visibility = View.VISIBLE
            tvLeftTool.clickWithTrigger { finish() }
            tvTitleCenter.text = getString(R.string.feedback)//意见反馈
            this.btSend.isEnabled = false

            // Index 0 of mList holds an empty string so the adapter can draw the add tile there.
            // Real photos therefore start at index 1, which is why positions are reduced by one
            // when indexing mUpImageList.
            mList.clear()
            mList.add(0, "")
            adapter = FeedBackAdapter(mList, onDelete = {
                mUpImageList.removeAt(it - 1)
                adapter.notifyDataSetChanged()
            }, addImg = {
                if(it == 0){
                    // The picker opens only while fewer than 6 uploaded entries are held;
                    // otherwise a toast is shown instead.
                    if (mUpImageList.size < 6) getPhoto()
                    else Toast.makeText( this@FeedBackActivity,  getString(R.string.More_Photo), Toast.LENGTH_SHORT).show()
                }
            })
            photo_rlv.layoutManager =
                LinearLayoutManager(this@FeedBackActivity, LinearLayoutManager.HORIZONTAL, false)
            photo_rlv.adapter = adapter

            // Shared by both watchers: the first one's onTextChanged stores the current text in
            // wordNum, and the second one's afterTextChanged reads it. TextWatcher runs every
            // onTextChanged before any afterTextChanged, so wordNum is already current when it is
            // read.
            var wordNum: CharSequence? = null
            var selectionStart = 0
            var selectionEnd = 0

            etFeedback.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    wordNum = charSequence!!
                }

                override fun afterTextChanged(editable: Editable?) {

                }
            })

            this.etFeedback.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    val len: Int = s.length
                    // The count is updated before any truncation. The delete below fires the
                    // watchers again, and that nested pass writes the final length.
                    mBinding?.apply { tvNum.text = etFeedback.text?.length.toString() }
                    /** 得到光标开始和结束位置 ,超过最大数后记录刚才的光标开始结束位置, */
                    selectionStart = etFeedback.selectionStart
                    selectionEnd = etFeedback.selectionEnd

                    mBinding?.apply {  this.btSend.isEnabled = selectionStart != 0 }
                    /** 当输入字符个数超过限制的大小时，进行截断操作 */
                    if (wordNum!!.length > maxText) {
                        s.delete(
                            (selectionStart - (wordNum!!.length - maxText)).coerceAtLeast(0), selectionEnd
                        );
                        // selectionEnd still holds the pre-delete position (205 in the example),
                        // so it is clamped to the new length (200).
                        etFeedback.setSelection(selectionEnd.coerceAtMost(s.length))

                    }
                    // Runs last, so this emptiness check overrides the cursor-based enable set
                    // just above.
                    checkCanUpdate()
                }
            })
        }
        EventBusHelper.register(this)
        mAppViewModel.showLoadingProgress.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                // The fragment tag is the dialog's class simple name; a false value dismisses the
                // same injected dialog.
                if (b) mLoadingDialog.showAllowStateLoss(supportFragmentManager, mLoadingDialog::class.simpleName!!)
                else mLoadingDialog.dismiss()
            }
        })
    }

    internal var mList = ArrayList<String>()
    internal var mUpImageList = ArrayList<String>()
    private val mAppViewModel by viewModel<AppViewModel>()

    /**
     * Enables send exactly when the feedback box holds at least one character.
     */
    private fun checkCanUpdate() {
        mBinding.apply {
            this.btSend.isEnabled = !this.etFeedback.text.isNullOrEmpty()
        }
    }

    private fun getPhoto(){
        val permissions = ArrayList<String>()
        permissions.add(0, Manifest.permission.READ_EXTERNAL_STORAGE)
            // The picker only starts if every requested permission is granted. photo_type 11 is
            // the value onEvent filters on, so only results for this screen are handled.
            requestPermissions{
                this.permissions = permissions
                onAllPermissionsGranted = { startActivity(
                    Intent(this@FeedBackActivity, AddPhotoActivity::class.java)
                        .putExtra("support_mutable", false)
                        .putExtra("photo_type", 11)
                        .putExtra("max_selected_image_size", 10)) }
            }
    }

    /**
     * Each picked photo that has a path is uploaded in its own coroutine, so uploads can overlap
     * and results are appended in completion order. Events with another photoType, or with no
     * photos, are ignored.
     */
    @Subscribe
    fun onEvent(event: SelectedMutablePhotoEvent) {
        if (event.photoType == 11 && event.photos.isNotEmpty()) {
            event.photos.forEach {
                it.path?.let { path ->
                    launch {
                        mResUploadPhotosViewModel.uploadFile(path)
                            .catch {
                                Toast.makeText(
                                    this@FeedBackActivity,
                                    getString(R.string.network_errors),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                            .onStart { mAppViewModel.showLoading() }
                            .onCompletion {
                                mAppViewModel.dismissLoading()
                            }
                            .collectLatest {
                                when {
                                    // On success the local path is shown in the strip, and the
                                    // returned data, when not null, is kept for the send request.
                                    it.code == CodeType.SUCCESS.code -> {
                                        mList.add(path)
                                        adapter.notifyDataSetChanged()
                                        it?.data?.let { head ->
                                            mUpImageList.add(head)
                                        }
                                    }
                                    else -> {
                                        Toast.makeText(
                                            this@FeedBackActivity,
                                            it.msg,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }
                    }
                }

            }
        }
    }

    /**
     * Sends type "QUESTIONS", the current text and the uploaded values. A success code closes the
     * screen, a non-success code shows the server's message, and an exception shows the
     * network-error toast. Loading is shown for the duration of the request.
     */
    fun send(view: View) {
        val feedback = mBinding.etFeedback.text.toString()
        launch {
            mEditProfileModel.feedBack(FeedBackRequest("QUESTIONS", feedback, mUpImageList))
                .catch {
                    Toast.makeText(this@FeedBackActivity, getString(R.string.network_errors), Toast.LENGTH_SHORT).show()
                }
                .onStart {
                    mAppViewModel.showLoading()
                }
                .onCompletion {
                    mAppViewModel.dismissLoading()
                }
                .collectLatest {
                    when {
                        it.code == CodeType.SUCCESS.code -> {
                            finish()
                        }

                        else -> {
                            Toast.makeText(this@FeedBackActivity, it.msg, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
        }
    }

    /**
     * Asks the server to delete the named file. On success it drops the entry at position minus
     * one from mUpImageList, offsetting the add tile at index 0. Failures are reported with the
     * same toasts as send.
     */
    fun delete(filename:String,position: Int){
        launch {
            mResUploadPhotosViewModel.deleteFile("https://files.example:8888/v1/file/delete?fileName=${filename}",filename).
            catch {
                // 异常处理
                Toast.makeText(this@FeedBackActivity, getString(R.string.network_errors), Toast.LENGTH_SHORT).show()
            }
                .onStart {
                    mAppViewModel.showLoading()
                }
                .onCompletion {
                    mAppViewModel.dismissLoading()
                }
                .collectLatest {
                    when {
                        it.code == CodeType.SUCCESS.code -> {
                            mUpImageList.removeAt(position-1)
                        }
                        else -> {
                            Toast.makeText(this@FeedBackActivity, it.msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initActivity so EventBus stops holding and notifying this
        // destroyed activity.
        EventBusHelper.unregister(this)
    }
}
