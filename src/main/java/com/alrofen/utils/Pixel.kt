package com.alrofen.utils

import android.content.Context
import android.content.res.Resources

/**
 * dp in pixels for context's screen; the system's density when context is null.
 */
fun dp2Px(dp: Int, context: Context?): Int {
    val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
    return (dp * density + 0.5f).toInt()
}

@JvmName("dp2PxOf")
fun Int.dp2Px(context: Context? = null): Int = dp2Px(this, context)
