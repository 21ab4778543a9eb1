/*
 * Builds a ContactListViewModel for Koin, taking its ContactListRepository from the given scope
 * and ignoring any definition parameters.
 */
package com.alrofen.module

import com.alrofen.ui.chat.ContactListRepository
import com.alrofen.ui.chat.ContactListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val contactListViewModelDefinition = { scope: Scope, _: DefinitionParameters ->
    ContactListViewModel(scope.get<ContactListRepository>())
}
