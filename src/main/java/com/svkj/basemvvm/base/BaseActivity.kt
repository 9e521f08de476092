package com.svkj.basemvvm.base

import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of every screen: sets the status bar the screen asks for.
 */
abstract class BaseActivity : AppCompatActivity() {
    companion object {
        const val TAG = "BaseActivity"
    }

    /** True for screens drawn under a hidden status bar. */
    open fun isFullScreen(): Boolean = false

    /** 0: dark status-bar icons on a light page; 1: light icons on a dark page. */
    open fun getStatusType(): Int = 0

    protected fun applyStatusBar() {
        if (isFullScreen()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else if (getStatusType() == 0) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
