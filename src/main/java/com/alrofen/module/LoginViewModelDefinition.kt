/*
 * Yields a LoginViewModel for Koin; scope.get fails with a Koin error if no LoginRepository is
 * registered.
 */
package com.alrofen.module

import com.alrofen.ui.login.LoginRepository
import com.alrofen.ui.login.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val loginViewModelDefinition = { scope: Scope, _: DefinitionParameters ->
    LoginViewModel(scope.get<LoginRepository>())
}
