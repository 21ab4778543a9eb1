/*
 * Koin definition that builds a NearbyRepository around the ApiService looked up in the scope it
 * is given.
 */
package com.alrofen.module

import com.alrofen.network.ApiService
import com.alrofen.ui.hi.nearby.NearbyRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NearbyRepositoryDefinition :
    Function2<Scope, DefinitionParameters, NearbyRepository> {
    override operator fun invoke(
        module: Scope,
        parameters: DefinitionParameters
    ): NearbyRepository =
        NearbyRepository(module.get<ApiService>(null, null))
}
