/*
 * Shows a timer label over other apps. onCreate builds a TextView showing 00:00, adds it with
 * overlayParams and registers with EventBus. Each DownTimeBean posted after that reaches
 * onDownTime on the main thread, which rewrites the label. onDestroy unregisters before removing
 * the view and clears the running flag that isRunning reports.
 */
package com.lornetia.luping.service

import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.lornetia.luping.bean.DownTimeBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Floating window over other apps: shows the recorded time that RecordFragment posts each second
 * as a DownTimeBean (0 when the recording ends). RecordFragment starts and stops it.
 */
class FloatingWindowService : Service() {

    /**
     * overlayParams is shared with CameraWindowService. It uses TYPE_APPLICATION_OVERLAY from
     * Android O, where apps may no longer use TYPE_PHONE. FLAG_NOT_FOCUSABLE keeps key input with
     * the app underneath, and TRANSLUCENT lets the window have alpha.
     */
    companion object {
        @Volatile
        private var running = false

        @JvmStatic
        fun isRunning() = running

        /** Layout of a small window drawn over other apps, at the top right. */
        fun overlayParams(width: Int, height: Int) = WindowManager.LayoutParams(
            width, height,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP or Gravity.END }
    }

    private var windowManager: WindowManager? = null
    private var timeView: TextView? = null

    override fun onCreate() {
        super.onCreate()
        running = true
        timeView = TextView(this).apply {
            text = formatTime(0)
            setTextColor(Color.WHITE)
            // #CC000000 is black at alpha 0xCC (204 of 255), so the screen behind shows through
            // slightly.
            setBackgroundColor(Color.parseColor("#CC000000"))
            // Padding is in raw pixels, not dp, so it looks smaller on dense screens.
            setPadding(24, 12, 24, 12)
        }
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        windowManager!!.addView(timeView, overlayParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT))
        // Registration comes after timeView is set, so the first delivered event already finds the
        // label.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownTime(bean: DownTimeBean) {
        timeView?.text = formatTime(bean.time)
    }

    /**
     * Minutes are not capped at 59. Example: 3725 s gives 3725 / 60 = 62 and 3725 % 60 = 5, so the
     * label shows "62:05".
     */
    private fun formatTime(seconds: Long) = String.format("%02d:%02d", seconds / 60, seconds % 60)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering first means onDownTime cannot run once the label has left the window.
        EventBus.getDefault().unregister(this)
        windowManager?.removeView(timeView)
        running = false
    }
}
