/*
 * Bottom-anchored dialog with two SeekBars whose starting values come from the constructor. Each
 * bar has its own listener class, which writes the new value into firstProgress or secondProgress
 * and then calls listener.onChange with both fields. The callback therefore always gets the full
 * pair, not just the value that moved.
 */
package app.editor.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import app.videoedit.ui.PlayerUtils
import common.util.ToastUtils
import com.dalnomex.tools.videoedit.R

// 音量调节弹窗：两个 SeekBar 分别调节两路音量
class MusicVoiceDialog(
    context: Context,
    var firstProgress: Int,   // 第一个 SeekBar 的进度
    var secondProgress: Int,  // 第二个 SeekBar 的进度
    val listener: OnVoiceChangeListener
) : Dialog(context, com.dalnomex.tools.R.style.twice_sure_dialog) {

    init {
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_music_voice)
        window!!.attributes.gravity = Gravity.BOTTOM
        window!!.attributes.dimAmount = 0.5f
        // The width comes from PlayerUtils based on the screen width, and the height follows the
        // layout's content.
        window!!.attributes.width = PlayerUtils.dialogWidth(ToastUtils.getScreenWidth())
        window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val seekBar1 = findViewById<SeekBar>(R.id.seekbar_1)
        val seekBar2 = findViewById<SeekBar>(R.id.seekbar_2)
        val firstText = findViewById<TextView>(R.id.progress_txt_1)
        val secondText = findViewById<TextView>(R.id.progress_txt_2)

        // Progress and labels are set before the listeners are attached, so opening the dialog
        // does not fire onChange with the starting values.
        seekBar1.progress = firstProgress
        seekBar2.progress = secondProgress
        firstText.text = firstProgress.toString()
        secondText.text = secondProgress.toString()

        seekBar1.setOnSeekBarChangeListener(
            LeftSeekBarListener(labelRef = firstText, owner = this)
        )
        seekBar2.setOnSeekBarChangeListener(
            RightSeekBarListener(labelRef = secondText, owner = this)
        )
    }

    // 音量变化回调：两个 SeekBar 的当前进度
    interface OnVoiceChangeListener {
        fun onChange(firstProgress: Int, secondProgress: Int)
    }
}
