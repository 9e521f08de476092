package app.concurrent.thread.pool

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One pool for the app's background loading tasks.
 */
object ThreadPool {
    private val pool: ExecutorService by lazy { Executors.newFixedThreadPool(4) }

    @JvmStatic
    fun getExecutor(): ExecutorService = pool
}
