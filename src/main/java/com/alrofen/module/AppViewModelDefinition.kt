/*
 * Koin definition that builds a new AppViewModel on each call; it reads neither the scope nor the
 * parameters.
 */
package com.alrofen.module

import com.alrofen.base.AppViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppViewModelDefinition : Function2<Scope, DefinitionParameters, AppViewModel>
{
	override operator fun invoke(scope: Scope, parameters: DefinitionParameters): AppViewModel = AppViewModel()
}
