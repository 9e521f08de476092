package app.videoedit.ui.widget

import android.view.View

/**
 * A tap on a mark box brings it above the other boxes.
 */
class DragViewClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        view.bringToFront()
    }

    companion object {
        @JvmField
        val INSTANCE = DragViewClickListener()
    }
}
