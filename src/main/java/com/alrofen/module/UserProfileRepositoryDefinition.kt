/*
 * Builds a UserProfileRepository for Koin around the ApiService that the given scope resolves.
 */
package com.alrofen.module

import com.alrofen.network.ApiService
import com.alrofen.ui.userprofile.UserProfileRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition type, Scope.(DefinitionParameters) -> T, as a Function2.
 */
internal object UserProfileRepositoryDefinition :
    Function2<Scope, DefinitionParameters, UserProfileRepository> {
    override operator fun invoke(
        module: Scope,
        parameters: DefinitionParameters
    ): UserProfileRepository =
        UserProfileRepository(module.get<ApiService>(null, null))
}
