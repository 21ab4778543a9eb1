/*
 * Supplies EditProfileModel as a ViewModel factory function. Each invoke asks Koin for the
 * instance kept in the owner's ViewModelStore, which is created on first use, with the given
 * qualifier and parameters.
 */
package com.alrofen.ui.myprofile.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class EditProfileModelProvider(
        val owner: ViewModelStoreOwner,
        val qualifier: Qualifier? = null,
        val parameters: Function0<DefinitionParameters>? = null
) :
        Function0<ViewModel> {
    public override fun invoke(): ViewModel {
        return this.owner.getViewModel<EditProfileModel>(this.qualifier, EditProfileModel::class, this.parameters)
    }
}
