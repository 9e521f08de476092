/*
 * Closes the photo screen by finishing the owning AllPhotoActivity when the bound view is clicked.
 */
package app.play

import android.view.View
import com.galrora.xqmfct.ui.play.AllPhotoActivity

//关闭
class BackClickListener(private val activity: AllPhotoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
