package com.alrofen.widget.loadingstatus

/**
 * Asked to load again after an error (see LoadingStatusView).
 */
fun interface ErrorReload {
    fun reload()
}
