/*
 * Lets the user write a short comment on a moment, post it, and pass the posted text back to the
 * screen that opened it. initActivity reads the moment id from the intent and sets up the title
 * bar. It also attaches text listeners that update the counter, enable the send button and trim
 * input past maxTextNum. The send button calls send, which collects the MomentsModel comment flow.
 * Meanwhile AppViewModel loading calls drive the observed loading dialog. A successful reply
 * finishes the activity with result code 100.
 */
package com.alrofen.ui.moments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Observer
import com.alrofen.R
import com.alrofen.base.AppViewModel
import com.alrofen.base.BaseActivity
import com.alrofen.base.clickWithTrigger
import com.alrofen.databinding.ActivitySendBarrageBinding
import com.alrofen.dialog.LoadingDialog
import com.alrofen.network.codeenum.CodeType
import com.alrofen.network.request.CommentMomentsRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.alrofen.module.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class SendBarrageActivity : BaseActivity<ActivitySendBarrageBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_send_barrage
    }


    private val mMomentsModel: MomentsModel by viewModel()

    private val mLoadingDialog: LoadingDialog by lifecycleScope.inject()
    private val mAppViewModel: AppViewModel by viewModel()

    private var maxTextNum = 100
    private var momentId = ""

    override fun initActivity(savedInstanceState: Bundle?) {

        mBinding.handler = this

        // A missing extra turns into the string "null" here, so momentId is never null.
        momentId = intent.getStringExtra("momentId").toString()

        findViewById<ImageView>(R.id.tvLeftTool).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.tvLeftTool).clickWithTrigger {
            finish()
        }
        findViewById<TextView>(R.id.tvTitleCenter).text = getString(R.string.send_barrage)

        // The button stays disabled until afterTextChanged sees the cursor past position 0.
        mBinding.btSend.isEnabled = false


        // The doOnTextChanged listener is registered before the TextWatcher and fires in
        // onTextChanged, so wordNum already holds the current text when afterTextChanged runs.
        var wordNum: CharSequence? = null
        var editStart = 0
        var editEnd = 0
        //The editor listens for the input content and changes the content of the number of words
        mBinding.etContent.doOnTextChanged { text, start, before, count ->
            wordNum = text!!

        }
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                //Listen to "maximum character limit"
                val num = maxTextNum - editable!!.length

                //Show the current number of string characters
                mBinding.tvNum.text = mBinding.etContent.getText()?.length.toString()

                // The send state follows the cursor position, not the text length, so text with
                // the cursor at 0 leaves sending disabled.
                editStart = mBinding.etContent.selectionStart
                editEnd = mBinding.etContent.selectionEnd
                //Sending is only possible once the cursor is past the start
                mBinding.btSend.isEnabled = editStart != 0

                //Over the limit: delete the character before the cursor

                if (wordNum!!.length > maxTextNum) {
                    // With maxTextNum 100, typing a 101st character at the end deletes range 100
                    // to 101. The deletion re-enters afterTextChanged, where 100 is no longer over
                    // the limit.
                    editable.delete(editStart - 1, editEnd)
                    // coerceAtMost keeps the restored cursor inside the shortened text.
                    mBinding.etContent.setSelection(editEnd.coerceAtMost(editable.length))
                }
            }
        })

        //loading
        mAppViewModel.showLoadingProgress.observe(this, Observer {
            if (it) mLoadingDialog.showAllowStateLoss(
                supportFragmentManager,
                mLoadingDialog::class.simpleName!!
            )
            else mLoadingDialog.dismiss()
        })
    }


    /**
     * 发送
     */
    fun send(view: View) {
        val content = mBinding.etContent.text.toString()
        launch {
            mMomentsModel.commentMoments(
                CommentMomentsRequest(
                    momentId,
                    content
                )
            )
                .catch {
                    // catch only sees errors from upstream operators, so the toast covers request
                    // failures, not exceptions thrown while handling the response.
                    Toast.makeText(this@SendBarrageActivity, getString(R.string.network_errors), Toast.LENGTH_SHORT)
                        .show()
                }
                .onStart { mAppViewModel.showLoading() }
                .onCompletion { mAppViewModel.dismissLoading() }
                .collectLatest { response ->
                    //发送成功直接回页面
                    if (response.code == CodeType.SUCCESS.code) {
                        // A success reply must carry content, because the !! below requires it.
                        val data = response.data?.content
                        val intent = Intent()
                        intent.putExtra("Barrage",data!!)
                        // The caller reads result code 100 and the "Barrage" extra to show the new
                        // comment.
                        setResult(100,intent)
                        finish()
                    } else {
                        // On a non-success code the server message is shown and the screen stays
                        // open, so the user can send again.
                        Toast.makeText(this@SendBarrageActivity, response.msg, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
        }
    }


}
