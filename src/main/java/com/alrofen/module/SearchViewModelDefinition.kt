/*
 * Supplies a SearchViewModel whose SearchRepository comes from the Koin scope; definition
 * parameters go unread.
 */
package com.alrofen.module

import com.alrofen.ui.hi.search.SearchRepository
import com.alrofen.ui.hi.search.SearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val searchViewModelDefinition = { scope: Scope, _: DefinitionParameters ->
    SearchViewModel(scope.get<SearchRepository>())
}
