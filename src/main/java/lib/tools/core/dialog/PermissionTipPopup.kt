/*
 * Builds in code a white row holding the icon and a column with the title and the text. It shows
 * that row in a full-width popup at the top of the activity's window. The popup is kept in a field
 * so that dismiss can reach it later.
 */
package lib.tools.core.dialog

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * The note shown at the top of the screen while the system asks for a permission: why the app
 * asks for it.
 */
class PermissionTipPopup(private val activity: Activity) {
    private var popup: PopupWindow? = null

    fun showTip(iconRes: Int, title: String, content: String) {
        // This is 16 dp converted to pixels, for example 32 px at density 2. It is used around the
        // row and between the icon and the text.
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        val box = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.WHITE)
            addView(ImageView(activity).apply { setImageResource(iconRes) })
            addView(LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, 0, 0, 0)
                addView(TextView(activity).apply { text = title; setTextColor(Color.BLACK) })
                addView(TextView(activity).apply { text = content; setTextColor(Color.DKGRAY) })
            })
        }
        popup = PopupWindow(box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
            it.showAtLocation(activity.window.decorView, Gravity.TOP, 0, 0)
        }
    }

    /**
     * Does nothing when no popup is shown. It clears the field, so a second call does nothing too.
     */
    fun dismiss() {
        popup?.dismiss()
        popup = null
    }
}
