/*
 * Writes the seek bar position to the view model's mode, shifted by one: progress 0 gives mode 1.
 */
package app.videoedit.ui

import android.widget.SeekBar
import com.dalnomex.tools.videoedit.PhotoClearActivity

class PhotoClearSeekBarListener(private val activity: PhotoClearActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Also runs for programmatic changes, because fromUser is ignored.
        activity.viewModel.modeLiveData.value = progress + 1;
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
}
