package lib.binding.view.adapter

import android.os.SystemClock
import android.view.View
import androidx.databinding.BindingAdapter
import app.mvvm.base.binding.command.BindingCommand

/**
 * Binding adapters of the layouts.
 */
object ToastUtils {
    private const val CLICK_INTERVAL = 1000L

    /**
     * Runs the command on a click of the view; with isThrottleFirst, clicks within a second of the
     * last one that ran it are ignored.
     */
    @JvmStatic
    @BindingAdapter(value = ["onClickCommand", "isThrottleFirst"], requireAll = false)
    fun setOnClickCommand(view: View, clickCommand: BindingCommand<*>?, isThrottleFirst: Boolean) {
        var lastClick = -CLICK_INTERVAL
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (!isThrottleFirst || now - lastClick >= CLICK_INTERVAL) {
                lastClick = now
                clickCommand?.execute()
            }
        }
    }
}
