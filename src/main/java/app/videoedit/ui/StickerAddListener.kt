/*
 * On dialog confirm, builds a StickerTextView with the given text and colour and adds it to the
 * mark container. It then sets the AddMarkViewModel state to 6, and every sticker shares one event
 * listener.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.AddMarkActivity
import com.dalnomex.tools.videoedit.AddMarkViewModel
import com.dalnomex.tools.videoedit.databinding.ActivityAddMarkBinding
import com.dalnomex.tools.videoedit.weight.myaddmark.StickerTextView
import app.editor.dialog.WatermarkDialog

class StickerAddListener(
    private val activity: AddMarkActivity
) : WatermarkDialog.OnWatermarkConfirmListener {

    override fun onConfirm(content: String, color: Int) {
        val sticker = StickerTextView(activity, StickerEventListener.INSTANCE)
        sticker.setText(content)
        sticker.setTextColor(color)
        (activity.viewDataBinding as ActivityAddMarkBinding).markContainer.addView(sticker)
        (activity.viewModel as AddMarkViewModel).stateLiveData.setValue(6)
    }
}
