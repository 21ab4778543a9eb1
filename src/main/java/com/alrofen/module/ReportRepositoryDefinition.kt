/*
 * Resolves ApiService from the given Koin scope and wraps it in a new ReportRepository.
 */
package com.alrofen.module

import com.alrofen.network.ApiService
import com.alrofen.ui.lib.ReportRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReportRepositoryDefinition :
    Function2<Scope, DefinitionParameters, ReportRepository> {
    /**
     * Each invoke builds a fresh ReportRepository, and the parameters are not read.
     */
    override operator fun invoke(
        module: Scope,
        parameters: DefinitionParameters
    ): ReportRepository =
        ReportRepository(module.get<ApiService>(null, null))
}
