/*
 * Registers the app's screen view models with Koin so UI code can request them by type instead of
 * constructing them. The registrations take effect only once a Koin Module is built from this
 * lambda and loaded. Each get() resolves a constructor dependency from definitions loaded
 * elsewhere in the graph.
 */
package com.alrofen.module

import com.alrofen.base.AppViewModel
import com.alrofen.ui.chat.ChatViewModel
import com.alrofen.ui.chat.ContactListViewModel
import com.alrofen.ui.hi.nearby.NearbyViewModel
import com.alrofen.ui.hi.search.SearchViewModel
import com.alrofen.ui.lib.ReportViewModel
import com.alrofen.ui.likes.LikeViewModel
import com.alrofen.ui.login.LoginViewModel
import com.alrofen.ui.moments.MomentsModel
import com.alrofen.ui.myprofile.activity.EditProfileModel
import com.alrofen.ui.myprofile.activity.VerifyPhotoViewModel
import com.alrofen.ui.myprofile.ui.MyProfileViewModel
import com.alrofen.ui.pay.PayViewModel
import com.alrofen.ui.register.RegisterViewModel
import com.alrofen.ui.register.ResRegisterViewModel
import com.alrofen.ui.register.ResUploadPhotosViewModel
import com.alrofen.ui.register.ResetPasswordCodeViewModel
import com.alrofen.ui.register.ResetPasswordViewModel
import com.alrofen.ui.userprofile.UserProfileViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Typed as a Module receiver lambda rather than a Module, so it can be applied inside another
 * module declaration. Resolution errors surface only when a screen first requests one of these
 * models.
 */
val viewModelModule:Module.() -> Unit= {
    viewModel {
        // Takes no injected dependencies, like RegisterViewModel below. Each viewModel block runs
        // again for every new ViewModelStoreOwner, while one owner keeps its instance across
        // configuration changes.
        AppViewModel()
    }
    viewModel {
        // get() infers the requested type from the constructor parameter, so creation throws at
        // runtime if no loaded module provides that type.
        LoginViewModel(get())
    }

    viewModel {
        RegisterViewModel()
    }

    viewModel {
        ResUploadPhotosViewModel(get())
    }
   viewModel {
        ResRegisterViewModel(get())
    }


    viewModel {
        ResetPasswordViewModel(get())
    }
    viewModel {
        ContactListViewModel(get())
    }
    viewModel {
        NearbyViewModel(get())
    }

    viewModel {
        SearchViewModel(get())
    }
    viewModel {
        UserProfileViewModel(get())
    }
    viewModel {
        ResetPasswordCodeViewModel(get())
    }

    viewModel {
        ChatViewModel(get())
    }

    viewModel {
        MyProfileViewModel(get())
    }

    viewModel {
        VerifyPhotoViewModel(get())
    }

    viewModel {
        EditProfileModel(get())
    }

    viewModel {
        MomentsModel(get())
    }

    viewModel {
        ReportViewModel(get())
    }

    viewModel {
        LikeViewModel(get())
    }

    viewModel {
        PayViewModel(get())
    }
}
