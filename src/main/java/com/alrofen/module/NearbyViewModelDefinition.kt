/*
 * Supplies Koin with a NearbyViewModel, getting NearbyRepository from the scope; the parameters
 * argument is never read.
 */
package com.alrofen.module

import com.alrofen.ui.hi.nearby.NearbyRepository
import com.alrofen.ui.hi.nearby.NearbyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val nearbyViewModelDefinition = { scope: Scope, _: DefinitionParameters ->
    NearbyViewModel(scope.get<NearbyRepository>())
}
