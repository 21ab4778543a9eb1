// Stand-in for Anko's alert dialog DSL (org.jetbrains.anko.alert), built on androidx.appcompat's AlertDialog.
package org.jetbrains.anko

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

class AlertBuilder(ctx: Context) {
    private val builder = AlertDialog.Builder(ctx)

    fun positiveButton(@StringRes buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    fun negativeButton(@StringRes buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    internal fun text(message: CharSequence) {
        builder.setMessage(message)
    }

    fun show(): AlertDialog = builder.show()
}

/**
 * Anko's own alert builds a platform android.app.AlertDialog and also takes an optional title,
 * which this stub does not.
 */
fun Context.alert(
    message: CharSequence,
    init: (AlertBuilder.() -> Unit)? = null
): AlertBuilder = AlertBuilder(this).apply {
    text(message)
    init?.invoke(this)
}
