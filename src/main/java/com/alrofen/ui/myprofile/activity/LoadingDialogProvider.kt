/*
 * Resolves a LoadingDialog from the given Koin scope on each invoke, using the optional qualifier
 * and parameter supplier, so callers can hold it as a factory function.
 */
package com.alrofen.ui.myprofile.activity

import com.alrofen.dialog.LoadingDialog

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class LoadingDialogProvider(
        val scope: Scope,
        val qualifier: Qualifier? = null,
        val parameters: Function0<DefinitionParameters>? = null
) :
        Function0<LoadingDialog> {
    public override fun invoke(): LoadingDialog {
        return this.scope.get<LoadingDialog>(LoadingDialog::class, this.qualifier, this.parameters)
    }
}
