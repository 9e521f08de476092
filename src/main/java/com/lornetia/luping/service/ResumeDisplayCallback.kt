package com.lornetia.luping.service

import android.hardware.display.VirtualDisplay
import android.util.Log

/**
 * This callback only logs. It is attached to the display, which pause and resume detach from
 * and bind again to the encoder surface.
 */
class ResumeDisplayCallback : VirtualDisplay.Callback() {
    override fun onResumed() {
        Log.d("ScreenRecorderService", "VirtualDisplay已恢复")
    }

    override fun onStopped() {
        Log.e("ScreenRecorderService", "VirtualDisplay意外停止")
    }
}
