/*
 * Creates a LikeRepository whose only dependency, ApiService, is looked up in the Koin scope
 * passed in.
 */
package com.alrofen.module

import com.alrofen.network.ApiService
import com.alrofen.ui.likes.LikeRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LikeRepositoryDefinition :
    Function2<Scope, DefinitionParameters, LikeRepository> {
    /**
     * The definition parameters are ignored here.
     */
    override operator fun invoke(
        module: Scope,
        parameters: DefinitionParameters
    ): LikeRepository =
        LikeRepository(module.get<ApiService>(null, null))
}
