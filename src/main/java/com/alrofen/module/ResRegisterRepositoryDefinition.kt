/*
 * Defines ResRegisterRepository for Koin: it fetches ApiService from the resolving scope and
 * passes it to the constructor.
 */
package com.alrofen.module

import com.alrofen.network.ApiService
import com.alrofen.ui.register.ResRegisterRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResRegisterRepositoryDefinition :
    Function2<Scope, DefinitionParameters, ResRegisterRepository> {
    /**
     * The passed parameters play no part in the result.
     */
    override operator fun invoke(
        module: Scope,
        parameters: DefinitionParameters
    ): ResRegisterRepository =
        ResRegisterRepository(module.get<ApiService>(null, null))
}
