/*
 * Turns integer states observed from PhotoClearActivity into actions on the activity and its
 * photoClearView. State 1 counts every drawn point into taskCount and runs applyDelogo on a
 * square centred on the first point of the first line. State 3 wipes all drawing. State 4 undoes
 * the newest line, or steps back one image when no lines remain. State 2 hands the newest image to
 * a PhotoClearSaveTask on the activity's executor. imagePaths works as a stack: undo pops it, and
 * saving and reloading read its last entry.
 */
package app.videoedit.ui

import android.text.TextUtils
import androidx.lifecycle.Observer
import common.util.ToastUtils
import com.dalnomex.tools.videoedit.PhotoClearActivity
import com.dalnomex.tools.videoedit.PhotoClearActivityViewModel
import com.dalnomex.tools.videoedit.databinding.ActivityPhotoClearBinding

class PhotoClearStateObserver(private val activity: PhotoClearActivity) : Observer<Int?> {
    override fun onChanged(t: Int?) {
        // The binding is cast on every state change, so this observer only works for an activity
        // whose binding is an ActivityPhotoClearBinding; any other binding makes the cast throw.
        val binding = activity.binding as ActivityPhotoClearBinding
        when (t) {
            1 -> {
                // mode is also the point index read further down, so it starts at 0 to pick the
                // first point and is advanced after that point is read.
                activity.mode = 0
                val pointLines = binding.photoClearView.lines
                // Both counters start from zero on every state 1, so their values never carry over
                // from an earlier run.
                activity.taskCount = 0
                activity.commandCount = 0
                if (pointLines.size > 0) {
                    val count1 = pointLines.size
                    //统计所有线段的点数
                    run {
                        var i = 0
                        // For two lines with 3 and 5 points, taskCount ends at 8.
                        while (i < count1) {
                            val line = pointLines[i]
                            val count = line.points.size
                            var j = 0
                            while (j < count) {
                                ++activity.taskCount
                                j++
                            }
                            i++
                        }
                    }
                    // Only the first line is handled here, and its point at index mode (0) sets
                    // the region to clear.
                    val line = binding.photoClearView.lines[0]
                    if (line.points.size > 0) {
                        val point = line.points[activity.mode]
                        activity.resetLineState()
                        val size = line.width
                        val width = ToastUtils.getScreenWidth()
                        // The stroke width of the line is converted against the screen width to
                        // get the side of the square region.
                        val pointSize =
                            PlayerUtils.calcStrokeWidth(width, size)
                        val pointX = point!!.x
                        val pointY = point.y
                        // Subtracting half the side centres the square on the point, e.g. point
                        // (100, 200) with pointSize 40 gives origin (80, 180).
                        val vx: Float = pointX - pointSize / 2
                        val vy: Float = pointY - pointSize / 2
                        // mode now holds the next point index, 1, when applyDelogo is called.
                        ++activity.mode
                        activity.applyDelogo(vx, vy, pointSize)
                    }
                }

            }

            3 -> {
                // Both the finished lines and the line being drawn are emptied and gesture
                // tracking is reset; invalidate then redraws the empty overlay.
                binding.photoClearView.lines.clear()
                binding.photoClearView.currentLine.points.clear()
                binding.photoClearView.gestureHelper.reset()
                binding.photoClearView.invalidate()
            }

            4 -> {
                //判断是否修过的图片，如果修改过，则抛弃最后一张图片，并使用堆栈
                val lines = binding.photoClearView.lines
                // Drawn lines are undone first, newest first, and an image is popped only when no
                // lines are left.
                if (lines.size > 0) {
                    binding.photoClearView.lines.removeAt(lines.size - 1)
                    binding.photoClearView.invalidate()
                } else {
                    // The size > 1 check keeps the first entry on the stack, so undo never empties
                    // imagePaths.
                    if (activity.imagePaths.size > 1) {
                        activity.imagePaths.removeAt(activity.imagePaths.size - 1)
                        val path = activity.imagePaths[activity.imagePaths.size - 1]
                        // If the new last path is empty, videoPath and the shown image stay
                        // unchanged.
                        if (path.isNotEmpty()) {
                            activity.videoPath = path
                            PlayerUtils.loadImage(binding.photoClearView, activity.videoPath)
                        }
                    }
                }
                // This runs after either undo branch, so the buttons always match the new stack
                // and line count.
                activity.updateButtonState()
                //最后就剩下一张图片，那么撤销之后，需要初始化
                if (activity.imagePaths.size <= 1 && binding.photoClearView.lines.size <= 0) {
                    (activity.viewModel as PhotoClearActivityViewModel).loadingLiveData.value =
                        false
                }

            }

            // Saving needs more than one image and a non-empty newest path; otherwise message "1"
            // is shown.
            2 -> {
                //保存到本地
                // Cleared, so a screen recreated on rotation does not run it again untapped.
                activity.viewModel.actionLiveData.value = null
                if (activity.imagePaths.size > 1 &&
                    activity.imagePaths[activity.imagePaths.size - 1].isNotEmpty()
                ) {
                    val path = activity.imagePaths[activity.imagePaths.size - 1]
                    val storeDir = PlayerUtils.getStoreDir("store_photo")
                    // An empty store dir yields an empty savePath, which leads to message "2".
                    val savePath = if (!TextUtils.isEmpty(storeDir)) {
                        storeDir + PlayerUtils.buildFileName(path, "jpg")
                    } else ""
                    if (!TextUtils.isEmpty(savePath)) {
                        // The return skips both messages below, so only the executor task runs for
                        // a valid save.
                        activity.executor.execute(PhotoClearSaveTask(path, savePath, activity))
                        return
                    }
                    activity.showMessage("2")
                    return
                }
                //保存失败
                activity.showMessage("1")
            }
        }
    }
}
