/*
 * Bottom-anchored menu dialog that closes on any menu click and forwards the clicked view to an
 * optional listener.
 */
package com.alrofen.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.alrofen.R
import com.alrofen.base.BaseDialogFragment
import com.alrofen.databinding.DialogBottomMenuBinding

class BottomMenuDialog(var click: View.OnClickListener? = null) : BaseDialogFragment<DialogBottomMenuBinding>() {

    override fun layoutId(): Int {
        return R.layout.dialog_bottom_menu
    }

    override fun initDialog(view: View, savedInstanceState: Bundle?) {
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        // Gives the layout's data binding a reference to this dialog.
        mBinding.dialog = this
    }

    fun clickView(view: View) {
        // Dismissing first means the listener runs after the menu closes; with a null listener the
        // click only closes the menu.
        dismissAllowingStateLoss()
        click?.onClick(view)
    }

}
