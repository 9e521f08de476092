package app.task

import android.os.Handler
import android.os.Looper

/**
 * A task for a worker thread: doInBackground runs there, and its result is handed to onSuccess on
 * the main thread.
 */
abstract class BaseTask : Runnable {

    abstract fun doInBackground(): Any?

    abstract fun onSuccess(item: Any?)

    override fun run() {
        val result = doInBackground()
        Handler(Looper.getMainLooper()).post { onSuccess(result) }
    }
}
