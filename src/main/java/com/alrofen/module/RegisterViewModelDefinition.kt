/*
 * Creates a RegisterViewModel with no dependencies, so the scope and parameters are both unused.
 */
package com.alrofen.module

import com.alrofen.ui.register.RegisterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val registerViewModelDefinition = { _: Scope, _: DefinitionParameters ->
    RegisterViewModel()
}
