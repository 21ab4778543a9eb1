/*
 * Builds a MyProfileViewRepository from the ApiService that Koin resolves in the scope passed to
 * invoke.
 */
package com.alrofen.module

import com.alrofen.network.ApiService
import com.alrofen.ui.myprofile.ui.MyProfileViewRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition shape, Scope.(DefinitionParameters) -> T.
 */
internal object MyProfileViewRepositoryDefinition :
    Function2<Scope, DefinitionParameters, MyProfileViewRepository> {
    override operator fun invoke(
        module: Scope,
        parameters: DefinitionParameters
    ): MyProfileViewRepository =
        MyProfileViewRepository(module.get<ApiService>(null, null))
}
