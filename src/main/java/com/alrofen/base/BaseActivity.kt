package com.alrofen.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alrofen.app.ActivityStackManager
import com.alrofen.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Inflates getLayoutId() through data binding, registers the activity with ActivityStackManager
 * and gives subclasses a main-thread coroutine scope that is cancelled in onDestroy.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity(), CoroutineScope by MainScope() {

    lateinit var mBinding: VB

    abstract fun getLayoutId(): Int

    abstract fun initActivity(savedInstanceState: Bundle?)

    /**
     * Runs before setContentView, e.g. to change the window flags.
     */
    open fun setContentViewBefore() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewBefore()
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.lifecycleOwner = this
        ActivityStackManager.addActivity(this)
        initActivity(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManager.removeActivity(this)
        cancel()
    }

    /**
     * Lays the content out below the status bar again.
     */
    fun showActionBar() {
        ViewUtils.showStatusBar(window)
    }

    /**
     * Lets the content extend under the status bar.
     */
    fun hideActionBar() {
        ViewUtils.hideStatusBar(window)
    }
}
