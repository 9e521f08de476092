package app.videoedit.ui.util

import android.os.Handler
import android.os.Looper

/**
 * The Handler of the main thread, for work threads that update the screens.
 */
object MainThreadHandler {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun getHandler(): Handler = handler
}
