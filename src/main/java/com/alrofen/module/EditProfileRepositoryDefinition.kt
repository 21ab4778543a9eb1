/*
 * Supplies Koin with an EditProfileRepository built around the ApiService that the resolving scope
 * provides.
 */
package com.alrofen.module

import com.alrofen.network.ApiService
import com.alrofen.ui.myprofile.activity.EditProfileRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implements Function2 in Koin's definition shape, Scope.(DefinitionParameters) -> T.
 */
internal object EditProfileRepositoryDefinition :
    Function2<Scope, DefinitionParameters, EditProfileRepository> {
    override operator fun invoke(
        module: Scope,
        parameters: DefinitionParameters
    ): EditProfileRepository =
        EditProfileRepository(module.get<ApiService>(null, null))
}
