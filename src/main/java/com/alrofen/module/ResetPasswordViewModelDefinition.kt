/*
 * Builds a ResetPasswordViewModel for Koin, resolving ResetPasswordRepository from the scope; any
 * definition parameters passed in are ignored.
 */
package com.alrofen.module

import com.alrofen.ui.register.ResetPasswordRepository
import com.alrofen.ui.register.ResetPasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val resetPasswordViewModelDefinition = { scope: Scope, _: DefinitionParameters ->
    ResetPasswordViewModel(scope.get<ResetPasswordRepository>())
}
