/*
 * Creates a ResUploadPhotosViewModel each time Koin runs this definition, taking
 * ResUploadPhotosRepository from the scope and discarding any parameters.
 */
package com.alrofen.module

import com.alrofen.ui.register.ResUploadPhotosRepository
import com.alrofen.ui.register.ResUploadPhotosViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val resUploadPhotosViewModelDefinition = { scope: Scope, _: DefinitionParameters ->
    ResUploadPhotosViewModel(scope.get<ResUploadPhotosRepository>())
}
