/*
 * Gives Koin a PayRepository constructed with the scope's ApiService.
 */
package com.alrofen.module

import com.alrofen.network.ApiService
import com.alrofen.ui.pay.PayRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PayRepositoryDefinition :
    Function2<Scope, DefinitionParameters, PayRepository> {
    /**
     * The parameters are never read; get(null, null) asks for the unqualified ApiService without
     * parameters.
     */
    override operator fun invoke(
        module: Scope,
        parameters: DefinitionParameters
    ): PayRepository =
        PayRepository(module.get<ApiService>(null, null))
}
