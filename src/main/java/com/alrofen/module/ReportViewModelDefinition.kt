/*
 * Creates a ReportViewModel for Koin, resolving its ReportRepository from the scope and ignoring
 * definition parameters.
 */
package com.alrofen.module

import com.alrofen.ui.lib.ReportRepository
import com.alrofen.ui.lib.ReportViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val reportViewModelDefinition = { scope: Scope, _: DefinitionParameters ->
    ReportViewModel(scope.get<ReportRepository>())
}
