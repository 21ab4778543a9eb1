package com.alrofen.base.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Collects the block that delayLaunch runs.
 */
class DelayScope {
    internal var block: (() -> Unit)? = null

    fun setBlock(block: () -> Unit) {
        this.block = block
    }
}

/**
 * Runs the block set in init on the main thread after timeMillis, unless scope is cancelled
 * first.
 */
fun delayLaunch(scope: CoroutineScope, timeMillis: Long, init: DelayScope.() -> Unit): Job {
    val delayScope = DelayScope().apply(init)
    return scope.launch(Dispatchers.Main) {
        delay(timeMillis)
        delayScope.block?.invoke()
    }
}
