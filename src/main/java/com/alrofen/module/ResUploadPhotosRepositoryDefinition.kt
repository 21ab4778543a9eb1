/*
 * Builds a ResUploadPhotosRepository for Koin out of the ApiService found in the given scope.
 */
package com.alrofen.module

import com.alrofen.network.ApiService
import com.alrofen.ui.register.ResUploadPhotosRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Typed as Function2 to match Koin's definition shape, Scope.(DefinitionParameters) -> T.
 */
internal object ResUploadPhotosRepositoryDefinition :
    Function2<Scope, DefinitionParameters, ResUploadPhotosRepository> {
    override operator fun invoke(
        module: Scope,
        parameters: DefinitionParameters
    ): ResUploadPhotosRepository =
        ResUploadPhotosRepository(module.get<ApiService>(null, null))
}
