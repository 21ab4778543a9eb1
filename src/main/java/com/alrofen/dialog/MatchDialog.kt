/*
 * Full-screen, non-cancelable match dialog that shows the user's own avatar beside another user's
 * picture and offers to open a chat with that user or to close. The picture URL and user id come
 * from the constructor or setPictureUrl2UserId. They are written to the saved state in
 * onSaveInstanceState and read back in initDialog when the fragment is recreated.
 */
package com.alrofen.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.alrofen.R
import com.alrofen.app.HiApp
import com.alrofen.base.BaseDialogFragment
import com.alrofen.databinding.DialogMatchBinding
import com.alrofen.ui.chat.ChatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class MatchDialog(var decorView: View? = null, var otherHeaderUrl: String? = null, var userId: String? = null) : BaseDialogFragment<DialogMatchBinding>() {

    override fun layoutId(): Int {
        return R.layout.dialog_match
    }

    override fun dialogFragmentAnim(): Int {
        return R.style.DialogAlterWithNoAnimation
    }

    override fun dialogFragmentAttributes(): WindowManager.LayoutParams? {
        val layoutParams = dialog?.window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.gravity = Gravity.CENTER
        return layoutParams
    }

    override fun initDialog(view: View, savedInstanceState: Bundle?) {
        // A recreated fragment loses its constructor values, so the saved URL and id replace them
        // here.
        savedInstanceState?.let {
            otherHeaderUrl = it.getString("otherHeaderUrl")
            userId = it.getString("userId")
        }
        // Back presses and taps outside no longer close the dialog; only the two buttons do.
        isCancelable = false

        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        mBinding.apply {
            // The user's own avatar is loaded only when HiApp.myProfileEntity and its avatar are
            // both non-null.
            HiApp.myProfileEntity?.avatar?.let {
                Glide.with(ivMe.context).load(it).apply(RequestOptions.centerCropTransform()).into(mBinding!!.ivMe)
            }

            otherHeaderUrl?.let {
                Glide.with(ivOther.context).load(it).apply(RequestOptions.centerCropTransform()).into(mBinding!!.ivOther)
            }
            tvMessage.setOnClickListener {
                // The chat page opens only for a non-empty userId, but the dialog is dismissed in
                // both cases.
                if (!TextUtils.isEmpty(userId)) {
                    ChatActivity.openChatPage(context, userId!!)
                }
                dismiss()
            }
            tvLater.setOnClickListener { dismiss() }
        }
    }

    fun setPictureUrl2UserId(otherHeaderUrl: String, userId: String) {
        this.otherHeaderUrl = otherHeaderUrl
        this.userId = userId
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("otherHeaderUrl", otherHeaderUrl)
        outState.putString("userId", userId)
    }

}
