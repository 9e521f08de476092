/*
 * Supplies the photo picker with an ImageEngine whose grid thumbnails Glide loads from a url,
 * center-cropped to fill each ImageView.
 */
package app.videoedit.ui.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dalnomex.tools.widgets.photoselect.lib.engine.ImageEngine

/**
 * The picker's pictures, drawn by Glide.
 */
object ImageEngineProvider {
    @JvmStatic
    fun createEngine(): ImageEngine = object : ImageEngine {
        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }
    }
}
