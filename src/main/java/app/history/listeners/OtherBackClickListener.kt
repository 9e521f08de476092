/*
 * Finishes OtherActivity on a back click unless ScreenRecorderService's static isRecording flag is
 * set; in that case a short toast asks the user to stop recording first.
 */
package app.history.listeners

import android.widget.Toast
import com.lornetia.luping.service.ScreenRecorderService
import com.galrora.xqmfct.ui.home.OtherActivity

class OtherBackClickListener(private val activity: OtherActivity) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        if (ScreenRecorderService.isRecording) {
            Toast.makeText(activity, "请先停止录制再退出", Toast.LENGTH_SHORT).show()
        } else {
            activity.finish()
        }
    }
}
