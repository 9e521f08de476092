/*
 * Reacts to integer state changes on the add-watermark screen by driving AddMarkActivity directly.
 * Depending on the state, it finishes the activity, reprocesses marks or starts playback with a
 * progress timer. It can also open the watermark dialog, launch a single-image picker or toggle
 * the action button. Null and unlisted states do nothing.
 */
package app.videoedit.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import common.util.ToastUtils
import app.editor.dialog.WatermarkDialog
import app.videoedit.ui.util.ImageEngineProvider
import com.dalnomex.tools.widgets.photoselect.lib.basic.PictureSelectorHelper
import com.dalnomex.tools.R
import com.dalnomex.tools.videoedit.AddMarkActivity
import com.dalnomex.tools.widgets.photoselect.lib.basic.PictureSelectorSupporterActivity
import com.dalnomex.tools.widgets.photoselect.lib.config.PictureSelectionConfig
import java.util.Objects
import java.util.Timer

/**
 * 添加水印状态观察者
 */
class AddMarkStateObserver(private val activity: AddMarkActivity) : Observer<Int?> {
    override fun onChanged(state: Int?) {
        when (state) {
            1 -> activity.finish()
            2 -> {
                // Cleared, so a screen recreated on rotation does not run it again untapped.
                activity.viewModel.progressLive.value = null
                // Only the marks past the first extraCount children of markContainer are
                // processed. For example, 5 children with extraCount 2 give failedCount 3, and
                // processing restarts at index 2 from startProgress.
                val markCount = activity.viewDataBinding.markContainer.childCount
                val extraCount = activity.extraCount
                if (markCount > extraCount) {
                    activity.failedCount = markCount - extraCount
                    if (activity.failedCount > 0) {
                        activity.currentProgress = activity.startProgress
                        activity.currentIndex = extraCount
                        // prepareProcess must run before processMarks, and both must follow the
                        // reset of the index and progress.
                        activity.prepareProcess()
                        activity.processMarks()
                    }
                } else {
                    ToastUtils.showToast(activity, "未发现添加水印信息")
                }
            }
            3 -> {
                PlayerUtils.resumePlayer(activity.viewDataBinding.rxPlayer)
                activity.viewDataBinding.playIcon.visibility = View.GONE
                // A fresh Timer runs PlayProgressTask at once and then every 100 ms, replacing
                // whatever timer the field held.
                activity.timer = Timer()
                activity.timer?.schedule(AddMarkActivity.PlayProgressTask(activity), 0, 100)
            }
            5 -> {
                // Cleared, so a screen recreated on rotation does not run it again untapped.
                activity.viewModel.stateLiveData.value = null
                val helper = WatermarkDialog(activity, StickerAddListener(activity))
                // The dialog is stored on the activity before it is shown, so the activity can
                // reach the open dialog later.
                activity.stickerHelper = helper
                helper.show()
            }
            4 -> {
                // Cleared, so a screen recreated on rotation does not run it again untapped.
                activity.viewModel.progressLive.value = null
                // 打开图片选择页，单选
                val selectorHelper = PictureSelectorHelper(activity)
                val config = PictureSelectionConfig.getInstance()
                // The picker config is a shared singleton, so it is reset before this screen sets
                // single-image mode (chooseMode 1, at most one item).
                config.initDefaultValue()
                config.chooseMode = 1
                config.selectionMode = config.selectionMode
                config.selectionMode = PictureSelectionConfig.SINGLE
                config.maxSelectNum = 1
                PictureSelectionConfig.imageEngine = ImageEngineProvider.createEngine()
                val listener = AddMarkMediaCallback(activity)
                // A fast repeated click skips the whole launch, though the config above has
                // already been changed.
                if (!PlayerUtils.isFastClick()) {
                    val pickerActivity = selectorHelper.activity
                    // Throws NullPointerException with this message if the helper has no activity.
                    Objects.requireNonNull(pickerActivity, "Activity cannot be null")
                    config.isResultListenerBack = true
                    // Results reach MarkImageSelectListener through the static resultListener
                    // rather than through an activity result.
                    config.isActivityResultBack = false
                    PictureSelectionConfig.onResultCallbackListener = listener
                    // Because chooseMode is 1 here, a missing image engine always throws before
                    // the picker opens.
                    if (PictureSelectionConfig.imageEngine == null && config.chooseMode != 3) {
                        throw NullPointerException("imageEngine is null,Please implement ImageEngine")
                    }
                    pickerActivity.startActivity(Intent(pickerActivity, PictureSelectorSupporterActivity::class.java))
                    pickerActivity.overridePendingTransition(
                        PictureSelectionConfig.selectorStyle.getWindowAnimationStyle().activityEnterAnimation,
                        R.anim.wpf_ps_anim_fade_in
                    )
                }
            }

            // The button shows only when markContainer has more than two children, for example
            // three; two or fewer hide it.
            6 -> if (activity.viewDataBinding.markContainer.childCount > 2) {
                activity.viewDataBinding.actionButton.visibility = View.VISIBLE
            } else {
                activity.viewDataBinding.actionButton.visibility = View.GONE
            }
        }
    }
}
