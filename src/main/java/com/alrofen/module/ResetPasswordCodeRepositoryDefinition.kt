/*
 * Supplies Koin with a ResetPasswordCodeRepository built on the resolving scope's ApiService.
 */
package com.alrofen.module

import com.alrofen.network.ApiService
import com.alrofen.ui.register.ResetPasswordCodeRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResetPasswordCodeRepositoryDefinition :
    Function2<Scope, DefinitionParameters, ResetPasswordCodeRepository> {
    /**
     * get(null, null) uses no qualifier and no parameters; Koin throws when no such ApiService is
     * declared.
     */
    override operator fun invoke(
        module: Scope,
        parameters: DefinitionParameters
    ): ResetPasswordCodeRepository =
        ResetPasswordCodeRepository(module.get<ApiService>(null, null))
}
