package com.alrofen.base

import android.view.View

fun View.click(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

@JvmName("clickView")
fun click(view: View, block: (View) -> Unit) {
    view.click(block)
}

/**
 * Like click, but taps that come within time milliseconds of the last accepted one are ignored.
 */
fun <T : View> T.clickWithTrigger(time: Long = 500, block: (T) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= time) {
            lastClick = now
            block(this)
        }
    }
}
