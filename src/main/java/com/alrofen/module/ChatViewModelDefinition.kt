/*
 * Koin definition that builds a ChatViewModel around the ChatRepository looked up in the scope it
 * is given.
 */
package com.alrofen.module

import com.alrofen.ui.chat.ChatRepository
import com.alrofen.ui.chat.ChatViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChatViewModelDefinition :
    Function2<Scope, DefinitionParameters, ChatViewModel> {
    override operator fun invoke(
        module: Scope,
        parameters: DefinitionParameters
    ): ChatViewModel =
        ChatViewModel(module.get<ChatRepository>(null, null))
}
