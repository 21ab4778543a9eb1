/*
 * Hosts the registration screens, binds itself as the layout's handler, and shows or dismisses a
 * shared loading dialog whenever the app-wide loading flag changes. Back presses also finish the
 * activity when the top nested fragment is ResSignUpFragment.
 */
package com.alrofen.ui.register.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alrofen.R
import com.alrofen.base.AppViewModel
import com.alrofen.base.BaseActivity
import com.alrofen.databinding.ActivityRegisterBinding
import com.alrofen.dialog.LoadingDialog
import com.alrofen.ui.register.RegisterViewModel
import com.alrofen.module.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {

    private val mRegisterViewModel by viewModel<RegisterViewModel>()
    private val mAppViewModel by viewModel<AppViewModel>()
    private val mLoadingDialog: LoadingDialog by lifecycleScope.inject()

    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding.handler = this
        // AppViewModel对视图控制器层的全局变量监听在注册界面
        mAppViewModel.showLoadingProgress.observe(this, Observer {
            // The dialog's simple class name is used as its fragment tag.
            if (it) mLoadingDialog.showAllowStateLoss(
                supportFragmentManager,
                mLoadingDialog::class.simpleName!!
            ) else mLoadingDialog.dismiss()
        })
    }

    /**
     * 系统按钮
     */
    override fun onBackPressed() {
        // 只有当前是ResSignUpFragment才finish
        if (supportFragmentManager.fragments.first()
                .childFragmentManager.fragments.last() is ResSignUpFragment
        )
            // On that screen both finish() and the default back handling below run.
            finish()
        // On any other nested fragment only the default back handling runs.
        super.onBackPressed()
    }

    override fun getLayoutId(): Int
        = R.layout.activity_register

}
