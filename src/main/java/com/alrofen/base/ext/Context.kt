/*
 * Shorthands that read a string or a drawable resource from a Context; the drawable may be null.
 */
package com.alrofen.base.ext

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun Context.stringValue(@StringRes id: Int): String = getString(id)

fun Context.drawableValue(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)
