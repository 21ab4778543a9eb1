/*
 * Constructs a VerifyPhotoViewModel each time Koin runs this definition, resolving
 * VerifyPhotoRepository from the scope and ignoring any parameters.
 */
package com.alrofen.module

import com.alrofen.ui.myprofile.activity.VerifyPhotoRepository
import com.alrofen.ui.myprofile.activity.VerifyPhotoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val verifyPhotoViewModelDefinition = { scope: Scope, _: DefinitionParameters ->
    VerifyPhotoViewModel(scope.get<VerifyPhotoRepository>())
}
