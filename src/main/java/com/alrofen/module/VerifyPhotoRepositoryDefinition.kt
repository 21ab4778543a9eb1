/*
 * Produces a VerifyPhotoRepository from the ApiService that Koin resolves in the scope handed to
 * invoke.
 */
package com.alrofen.module

import com.alrofen.network.ApiService
import com.alrofen.ui.myprofile.activity.VerifyPhotoRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VerifyPhotoRepositoryDefinition :
    Function2<Scope, DefinitionParameters, VerifyPhotoRepository> {
    /**
     * The parameters are ignored; only the unqualified ApiService is looked up.
     */
    override operator fun invoke(
        module: Scope,
        parameters: DefinitionParameters
    ): VerifyPhotoRepository =
        VerifyPhotoRepository(module.get<ApiService>(null, null))
}
