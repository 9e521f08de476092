/*
 * Passes each observed value to photoClearView as paint size; the cast throws on null or a non-Int
 * value.
 */
package app.videoedit.ui

import androidx.lifecycle.Observer
import com.dalnomex.tools.videoedit.PhotoClearActivity

class PhotoClearPaintObserver(private val activity: PhotoClearActivity) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val size = value as Int
        activity.binding.photoClearView.setPaintSize(size)
    }
}
