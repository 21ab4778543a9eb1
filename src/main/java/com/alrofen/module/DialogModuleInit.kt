/*
 * Adds to a Koin module a scope for each of sixteen activity classes, and each scope declares one
 * LoadingDialog definition. The object is itself a function taking a Module, so it does nothing
 * until a caller invokes it with the module being built. The registrations take effect once that
 * module is loaded. Each activity's scope builds its dialog lazily on first request and hands back
 * that same instance until the scope closes.
 */
package com.alrofen.module

import com.alrofen.dialog.LoadingDialog
import com.alrofen.main.MainActivity
import com.alrofen.ui.lib.ReportActivity
import com.alrofen.ui.login.LoginHiActivity
import com.alrofen.ui.moments.LifeTimeActivity
import com.alrofen.ui.moments.SendBarrageActivity
import com.alrofen.ui.myprofile.activity.ChangeEmailActivity
import com.alrofen.ui.myprofile.activity.ChangePasswordActivity
import com.alrofen.ui.myprofile.activity.DeleteAccountActivity
import com.alrofen.ui.myprofile.activity.EditProfileActivity
import com.alrofen.ui.myprofile.activity.FeedBackActivity
import com.alrofen.ui.myprofile.activity.PhotoActivity
import com.alrofen.ui.myprofile.activity.VerifyPhotoActivity
import com.alrofen.ui.pay.PayHiActivity
import com.alrofen.ui.register.ResetPasswordActivity
import com.alrofen.ui.register.ResetPasswordCodeActivity
import com.alrofen.ui.register.fragment.RegisterActivity
import org.koin.core.module.Module

// Each screen gets its own scoped LoadingDialog.
internal object DialogModuleInit : (Module) -> Unit {
    /**
     * Mutates the given module in place and returns nothing; all sixteen blocks follow one
     * pattern, so a new screen needs its own block here.
     */
    override fun invoke(module: Module) {
        module.scope<LoginHiActivity> {
            // Runs only on the first lookup within a given LoginHiActivity scope instance; later
            // lookups from that scope reuse the result.
            scoped { LoadingDialog() }
        }
        module.scope<MainActivity> {
            scoped { LoadingDialog() }
        }
        module.scope<RegisterActivity> {
            scoped { LoadingDialog() }
        }
        module.scope<ResetPasswordActivity> {
            scoped { LoadingDialog() }
        }
        module.scope<ResetPasswordCodeActivity> {
            scoped { LoadingDialog() }
        }
        module.scope<PhotoActivity> {
            scoped { LoadingDialog() }
        }
        module.scope<VerifyPhotoActivity> {
            scoped { LoadingDialog() }
        }
        module.scope<EditProfileActivity> {
            scoped { LoadingDialog() }
        }
        module.scope<ChangeEmailActivity> {
            scoped { LoadingDialog() }
        }
        module.scope<ChangePasswordActivity> {
            scoped { LoadingDialog() }
        }
        module.scope<FeedBackActivity> {
            scoped { LoadingDialog() }
        }
        module.scope<LifeTimeActivity> {
            scoped { LoadingDialog() }
        }
        module.scope<SendBarrageActivity> {
            scoped { LoadingDialog() }
        }
        module.scope<DeleteAccountActivity> {
            scoped { LoadingDialog() }
        }
        module.scope<ReportActivity> {
            scoped { LoadingDialog() }
        }
        module.scope<PayHiActivity> {
            scoped { LoadingDialog() }
        }
    }
}
