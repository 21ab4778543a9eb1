/*
 * Creates a SearchRepository for Koin, injecting the ApiService resolved from the scope passed in.
 */
package com.alrofen.module

import com.alrofen.network.ApiService
import com.alrofen.ui.hi.search.SearchRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchRepositoryDefinition :
    Function2<Scope, DefinitionParameters, SearchRepository> {
    /**
     * Each call builds a new instance, and the parameters are unused.
     */
    override operator fun invoke(
        module: Scope,
        parameters: DefinitionParameters
    ): SearchRepository =
        SearchRepository(module.get<ApiService>(null, null))
}
