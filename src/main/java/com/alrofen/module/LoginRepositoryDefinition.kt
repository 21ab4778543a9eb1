/*
 * Produces a LoginRepository for Koin, handing it the ApiService resolved from the given scope.
 */
package com.alrofen.module

import com.alrofen.network.ApiService
import com.alrofen.ui.login.LoginRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginRepositoryDefinition :
    Function2<Scope, DefinitionParameters, LoginRepository> {
    /**
     * Each call constructs a new repository, and the parameters stay unused.
     */
    override operator fun invoke(
        module: Scope,
        parameters: DefinitionParameters
    ): LoginRepository =
        LoginRepository(module.get<ApiService>(null, null))
}
