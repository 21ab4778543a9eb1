/*
 * Constructs a LikeViewModel from the LikeRepository that the Koin scope resolves, ignoring
 * definition parameters.
 */
package com.alrofen.module

import com.alrofen.ui.likes.LikeRepository
import com.alrofen.ui.likes.LikeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val likeViewModelDefinition = { scope: Scope, _: DefinitionParameters ->
    LikeViewModel(scope.get<LikeRepository>())
}
