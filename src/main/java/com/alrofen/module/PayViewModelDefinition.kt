/*
 * Builds a PayViewModel with the PayRepository resolved from the Koin scope, ignoring definition
 * parameters.
 */
package com.alrofen.module

import com.alrofen.ui.pay.PayRepository
import com.alrofen.ui.pay.PayViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val payViewModelDefinition = { scope: Scope, _: DefinitionParameters ->
    PayViewModel(scope.get<PayRepository>())
}
