/*
 * Koin definition that builds a MyProfileViewModel around the MyProfileViewRepository looked up in
 * the scope it is given.
 */
package com.alrofen.module

import com.alrofen.ui.myprofile.ui.MyProfileViewModel
import com.alrofen.ui.myprofile.ui.MyProfileViewRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyProfileViewModelDefinition :
    Function2<Scope, DefinitionParameters, MyProfileViewModel> {
    override operator fun invoke(
        module: Scope,
        parameters: DefinitionParameters
    ): MyProfileViewModel =
        MyProfileViewModel(module.get<MyProfileViewRepository>(null, null))
}
