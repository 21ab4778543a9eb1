/*
 * Supplies ResUploadPhotosViewModel as a ViewModel factory function. invoke asks Koin for the
 * instance kept in the owner's ViewModelStore, passing the optional qualifier and parameter
 * supplier, so repeated calls on one owner share one instance.
 */
package com.alrofen.ui.myprofile.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.alrofen.ui.register.ResUploadPhotosViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class ResUploadPhotosViewModelProvider(
        val owner: ViewModelStoreOwner,
        val qualifier: Qualifier? = null,
        val parameters: Function0<DefinitionParameters>? = null
) :
        Function0<ViewModel> {
    public override fun invoke(): ViewModel {
        return this.owner.getViewModel<ResUploadPhotosViewModel>(this.qualifier, ResUploadPhotosViewModel::class, this.parameters)
    }
}
