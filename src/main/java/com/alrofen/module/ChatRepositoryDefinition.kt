/*
 * Koin definition that builds a ChatRepository around the AppDatabase looked up in the scope it is
 * given.
 */
package com.alrofen.module

import com.alrofen.db.AppDatabase
import com.alrofen.ui.chat.ChatRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChatRepositoryDefinition :
    Function2<Scope, DefinitionParameters, ChatRepository> {
    override operator fun invoke(
        module: Scope,
        parameters: DefinitionParameters
    ): ChatRepository =
        ChatRepository(module.get<AppDatabase>(null, null))
}
