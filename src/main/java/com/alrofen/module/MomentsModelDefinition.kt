/*
 * Makes a MomentsModel around the MomentsRepository that Koin resolves from the scope, ignoring
 * definition parameters.
 */
package com.alrofen.module

import com.alrofen.ui.moments.MomentsModel
import com.alrofen.ui.moments.MomentsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val momentsModelDefinition = { scope: Scope, _: DefinitionParameters ->
    MomentsModel(scope.get<MomentsRepository>())
}
