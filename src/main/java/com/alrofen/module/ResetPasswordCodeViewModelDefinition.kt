/*
 * Koin definition that builds a ResetPasswordCodeViewModel around the ResetPasswordCodeRepository
 * looked up in the scope it is given.
 */
package com.alrofen.module

import com.alrofen.ui.register.ResetPasswordCodeRepository
import com.alrofen.ui.register.ResetPasswordCodeViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResetPasswordCodeViewModelDefinition :
    Function2<Scope, DefinitionParameters, ResetPasswordCodeViewModel> {
    override operator fun invoke(
        module: Scope,
        parameters: DefinitionParameters
    ): ResetPasswordCodeViewModel =
        ResetPasswordCodeViewModel(module.get<ResetPasswordCodeRepository>(null, null))
}
