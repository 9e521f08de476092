package app.videoedit.ui

import android.view.View

/**
 * A tap on a watermark sticker brings it above the other stickers.
 */
class StickerEventListener : View.OnClickListener {
    override fun onClick(view: View) {
        view.bringToFront()
    }

    companion object {
        @JvmField
        val INSTANCE = StickerEventListener()
    }
}
