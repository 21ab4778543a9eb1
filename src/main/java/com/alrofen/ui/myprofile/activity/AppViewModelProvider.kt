/*
 * Supplies the shared AppViewModel as a plain ViewModel factory function. Each invoke asks Koin
 * for the instance held in the owner's ViewModelStore, passing on the optional qualifier and
 * parameter supplier.
 */
package com.alrofen.ui.myprofile.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.alrofen.base.AppViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class AppViewModelProvider(
        val owner: ViewModelStoreOwner,
        val qualifier: Qualifier? = null,
        val parameters: Function0<DefinitionParameters>? = null
) :
        Function0<ViewModel> {
    public override fun invoke(): ViewModel {
        return this.owner.getViewModel<AppViewModel>(this.qualifier, AppViewModel::class, this.parameters)
    }
}
