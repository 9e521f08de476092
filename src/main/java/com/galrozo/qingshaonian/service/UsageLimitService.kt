package com.galrozo.qingshaonian.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper

/**
 * Counts down the minutes the app may still be used (extra max_minutes). When they are used up it
 * sends ACTION_EXIT_APP, on which the main screen closes the app, and stops.
 */
class UsageLimitService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    private var minutesLeft = 0L

    private val tick = object : Runnable {
        override fun run() {
            if (minutesLeft <= 0) {
                sendBroadcast(Intent(ACTION_EXIT_APP).setPackage(packageName))
                stopSelf()
            } else {
                minutesLeft--
                handler.postDelayed(this, MINUTE)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A new start begins the count again with the minutes it brings.
        handler.removeCallbacks(tick)
        minutesLeft = intent?.getLongExtra("max_minutes", 0L) ?: 0L
        handler.post(tick)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val ACTION_EXIT_APP = "ACTION_EXIT_APP"
        private const val MINUTE = 60_000L
    }
}
