package com.alrofen.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import com.alrofen.R
import com.alrofen.base.BaseDialogFragment
import com.alrofen.databinding.DialogLoadingBinding

/**
 * A spinner over the screen while a request runs. It cannot be cancelled by the user; the screen
 * that showed it dismisses it.
 */
class LoadingDialog : BaseDialogFragment<DialogLoadingBinding>() {

    override fun layoutId(): Int = R.layout.dialog_loading

    override fun initDialog(view: View, savedInstanceState: Bundle?) {
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
