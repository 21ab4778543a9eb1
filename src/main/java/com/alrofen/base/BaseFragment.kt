package com.alrofen.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.alrofen.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren

/**
 * Inflates getLayoutId() through data binding. The coroutine scope exists from construction on;
 * onDestroy cancels its running jobs but keeps it usable, because some fragments are kept and
 * shown again.
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment(), CoroutineScope by MainScope() {

    /** Null while the fragment has no view. */
    var mBinding: VB? = null

    abstract fun getLayoutId(): Int

    abstract fun initFragment(view: View, savedInstanceState: Bundle?)

    /** Runs after initFragment each time the view has been inflated. */
    open fun actionsOnViewInflate() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<VB>(inflater, getLayoutId(), container, false)
        mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.lifecycleOwner = viewLifecycleOwner
        initFragment(view, savedInstanceState)
        actionsOnViewInflate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancelChildren()
    }

    fun showActionBar() {
        ViewUtils.showStatusBar(activity?.window)
    }

    fun hideActionBar() {
        ViewUtils.hideStatusBar(activity?.window)
    }
}
