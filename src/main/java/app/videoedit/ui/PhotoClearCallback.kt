/*
 * Reacts to edits on the photo-clear view: the loading flag becomes true only while drawn lines
 * exist, then the buttons are refreshed.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.PhotoClearActivity
import com.dalnomex.tools.videoedit.weight.PhotoClearImageView

class PhotoClearCallback(private val activity: PhotoClearActivity) : PhotoClearImageView.Callback {
    /**
     * Stroke changes are ignored.
     */
    override fun onStrokeChanged(id: Int, x: Float, y: Float, width: Float, height: Float) {

    }

    override fun onEdited() {
        activity.viewModel.loadingLiveData.value = activity.binding.photoClearView.lines.size > 0
        activity.updateButtonState()
    }


}
