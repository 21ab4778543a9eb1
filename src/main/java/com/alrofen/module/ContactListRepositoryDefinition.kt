/*
 * Builds a ContactListRepository for Koin from the ApiService found in the resolving scope.
 */
package com.alrofen.module

import com.alrofen.network.ApiService
import com.alrofen.ui.chat.ContactListRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ContactListRepositoryDefinition :
    Function2<Scope, DefinitionParameters, ContactListRepository> {
    /**
     * The parameters go unused; get(null, null) resolves the unqualified ApiService with no
     * parameters.
     */
    override operator fun invoke(
        module: Scope,
        parameters: DefinitionParameters
    ): ContactListRepository =
        ContactListRepository(module.get<ApiService>(null, null))
}
