package common.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.hhjz.adlib.base.BaseAdApp

/**
 * The app's small helpers: toasts, the application context, screen sizes and image loading.
 */
object ToastUtils {
    /** Shows a short toast; a null or empty message shows nothing. */
    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        if (context != null && !message.isNullOrEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /** The running application. */
    @JvmStatic
    fun getApp(): Context = BaseAdApp.app

    @JvmStatic
    @JvmOverloads
    fun getScreenWidth(context: Context = getApp()): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Height of the status bar, which screens drawn under it keep clear. */
    @JvmStatic
    fun getTopInset(): Int {
        val resources = getApp().resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /** Shows the drawable resource in the view; a resource of -1 (none) clears it. */
    @JvmStatic
    fun loadImage(context: Context, resId: Int, imageView: ImageView) {
        if (resId == -1) {
            imageView.setImageDrawable(null)
        } else {
            imageView.setImageDrawable(context.getDrawable(resId))
        }
    }

    /** Runs the action on each click of the view. */
    @JvmStatic
    fun setOnClick(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }
}
