/*
 * Copies the first SeekBar of MusicVoiceDialog into its label and into firstProgress, then reports
 * both current values to the dialog's listener. It reacts to every progress change, including
 * programmatic ones, since fromUser is not checked.
 */
package app.editor.dialog

import android.widget.SeekBar
import android.widget.TextView

// 第一个 SeekBar 的监听：更新 firstProgress
class LeftSeekBarListener(
    private val labelRef: TextView,
    private val owner: MusicVoiceDialog
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        labelRef.text = progress.toString()
        owner.firstProgress = progress
        owner.listener.onChange(owner.firstProgress, owner.secondProgress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
}
