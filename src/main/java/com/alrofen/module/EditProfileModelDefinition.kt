/*
 * Creates an EditProfileModel whenever Koin runs this definition, resolving EditProfileRepository
 * from the scope; any passed parameters go unused.
 */
package com.alrofen.module

import com.alrofen.ui.myprofile.activity.EditProfileModel
import com.alrofen.ui.myprofile.activity.EditProfileRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val editProfileModelDefinition = { scope: Scope, _: DefinitionParameters ->
    EditProfileModel(scope.get<EditProfileRepository>())
}
