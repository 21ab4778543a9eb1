/*
 * Turns the scope's ApiService into a MomentsRepository, as a Koin definition object.
 */
package com.alrofen.module

import com.alrofen.network.ApiService
import com.alrofen.ui.moments.MomentsRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MomentsRepositoryDefinition :
    Function2<Scope, DefinitionParameters, MomentsRepository> {
    /**
     * Koin throws during resolution when no unqualified ApiService is reachable from module.
     */
    override operator fun invoke(
        module: Scope,
        parameters: DefinitionParameters
    ): MomentsRepository =
        MomentsRepository(module.get<ApiService>(null, null))
}
