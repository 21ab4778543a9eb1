/*
 * Gives Koin a ResRegisterViewModel built on the ResRegisterRepository that the scope resolves;
 * definition parameters are not used.
 */
package com.alrofen.module

import com.alrofen.ui.register.ResRegisterRepository
import com.alrofen.ui.register.ResRegisterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val resRegisterViewModelDefinition = { scope: Scope, _: DefinitionParameters ->
    ResRegisterViewModel(scope.get<ResRegisterRepository>())
}
