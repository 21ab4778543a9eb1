// Stand-in for Anko's doAsyncResult (org.jetbrains.anko): runs a block on a background executor.
package org.jetbrains.anko

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

private val backgroundExecutor: ExecutorService = Executors.newCachedThreadPool()

fun <T, R> T.doAsyncResult(task: T.() -> R): Future<R> = backgroundExecutor.submit<R> { task() }
