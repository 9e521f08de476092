/*
 * Counterpart of LeftSeekBarListener for the second SeekBar. It shows the new progress in its
 * label, stores it in secondProgress, and reports both values to the dialog's listener.
 * Programmatic changes trigger it as well.
 */
package app.editor.dialog

import android.widget.SeekBar
import android.widget.TextView

// 第二个 SeekBar 的监听：更新 secondProgress
class RightSeekBarListener(
    private val labelRef: TextView,
    private val owner: MusicVoiceDialog
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        labelRef.text = progress.toString()
        owner.secondProgress = progress
        owner.listener.onChange(owner.firstProgress, owner.secondProgress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
}
