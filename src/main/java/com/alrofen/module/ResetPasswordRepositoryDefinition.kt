/*
 * Turns the ApiService from the given Koin scope into a new ResetPasswordRepository.
 */
package com.alrofen.module

import com.alrofen.network.ApiService
import com.alrofen.ui.register.ResetPasswordRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResetPasswordRepositoryDefinition :
    Function2<Scope, DefinitionParameters, ResetPasswordRepository> {
    /**
     * The definition parameters are received but never read.
     */
    override operator fun invoke(
        module: Scope,
        parameters: DefinitionParameters
    ): ResetPasswordRepository =
        ResetPasswordRepository(module.get<ApiService>(null, null))
}
