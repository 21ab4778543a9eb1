/*
 * Callback contract a location picker uses to report dismissal and chosen place names.
 */
package com.alrofen.dialog.dialoginterface

interface PwInterface {

    fun onItemClick(position: Int)

    fun onDismiss()

    fun onBankString(str: String)
    fun onBankLocationString(contry: String, state: String, city: String)
}
