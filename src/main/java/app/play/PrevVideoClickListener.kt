/*
 * Steps the full-screen player back one entry in the adapter's list, updating the title, the
 * highlighted row and the loaded video. At the first entry it only shows a toast.
 */
package app.play

import android.view.View
import common.util.ToastUtils
import com.galrora.xqmfct.ui.play.FullActivity

class PrevVideoClickListener(private val activity: FullActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = activity.adapter
        // With no adapter the index falls back to 0, so the click only toasts; from selectPosition
        // 3 it moves to 2.
        val currentIndex = adapter?.selectPosition ?: 0
        if (currentIndex > 0) {
            val newIndex = currentIndex - 1
            val videoList = adapter?.data ?: throw NullPointerException()
            val videoEntity = videoList[newIndex]
            activity.mViewDataBinding.tvTitle.text = videoEntity.videoName
            activity.adapter?.let {
                it.selectPosition = newIndex
                it.notifyDataSetChanged()
            }
            activity.loadVideo(videoEntity.path)
        } else {
            ToastUtils.showToast(activity, "当前已是第一个视频")
        }
    }
}
