package com.alrofen.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren

/**
 * A DialogFragment whose content is the data-binding layout layoutId(). Instances may be shown
 * again after a dismiss, so onDestroy cancels the running coroutines but keeps the scope usable.
 */
abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope by MainScope() {

    lateinit var mBinding: VB

    /** True from a show request until the dialog is dismissed, also while the add is pending. */
    private var showRequested = false

    abstract fun layoutId(): Int

    /** Called once the view exists, so getView() is non-null here. */
    abstract fun initDialog(view: View, savedInstanceState: Bundle?)

    /** Window animation style; 0 keeps the theme's. */
    open fun dialogFragmentAnim(): Int = 0

    /** Window attributes applied when the dialog starts; null keeps the window's own. */
    open fun dialogFragmentAttributes(): WindowManager.LayoutParams? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.lifecycleOwner = viewLifecycleOwner
        initDialog(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val anim = dialogFragmentAnim()
            if (anim != 0) window.setWindowAnimations(anim)
            dialogFragmentAttributes()?.let { window.attributes = it }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        showRequested = true
        super.show(manager, tag)
    }

    /**
     * Adds the dialog even after the host saved its state. Does nothing while it is already shown
     * or about to be.
     */
    fun showAllowStateLoss(manager: FragmentManager, tag: String) {
        if (showRequested || isAdded) return
        showRequested = true
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    /**
     * Safe to call when the dialog was never shown, while its add is still pending, and after
     * the host saved its state.
     */
    override fun dismiss() {
        if (!showRequested && !isAdded) return
        showRequested = false
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        showRequested = false
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancelChildren()
    }
}
