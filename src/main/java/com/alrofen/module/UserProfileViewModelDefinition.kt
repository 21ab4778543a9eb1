/*
 * Koin definition that builds a UserProfileViewModel around the UserProfileRepository looked up in
 * the scope it is given.
 */
package com.alrofen.module

import com.alrofen.ui.userprofile.UserProfileRepository
import com.alrofen.ui.userprofile.UserProfileViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserProfileViewModelDefinition :
    Function2<Scope, DefinitionParameters, UserProfileViewModel> {
    override operator fun invoke(
        module: Scope,
        parameters: DefinitionParameters
    ): UserProfileViewModel =
        UserProfileViewModel(module.get<UserProfileRepository>(null, null))
}
