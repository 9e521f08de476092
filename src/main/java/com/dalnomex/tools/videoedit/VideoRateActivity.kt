/*
 * Lets the user pick an aspect ratio for a video, previews it in an in-page player and exports the
 * chosen frame with FFmpeg. The path arrives as the "path" extra. initData loads the video info
 * and prepares the player. selectRateOption recolors the six ratio buttons and resizes the
 * preview, and exportScaledVideo builds a scale-and-pad command from the size fields. rateMode
 * records the current choice so the next selection can reset the old button, and every finished
 * path, converted or not, goes to RateResultActivity through openResultPage.
 */
package com.dalnomex.tools.videoedit

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galrora.xqmfct.BR
import common.util.ToastUtils
import app.common.base.helper.EditorHelper
import app.videoedit.ui.RateLayoutTask
import app.videoedit.ui.PlayerUtils
import app.videoedit.ui.RateStateObserver
import app.videoedit.ui.VideoRateResultListener
import app.videoedit.ui.util.PlayerHelper
import com.dalnomex.tools.videoedit.databinding.ActivityVideoRateBinding
import com.dalnomex.tools.videoedit.mvvm.base.MvvmActivity2
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import kotlin.jvm.internal.Ref

class VideoRateActivity : MvvmActivity2<ActivityVideoRateBinding, VideoRateViewModel>() {
    var videoPath: String? = null
    var outputPath: String? = null
    /**
     * Target size the video is scaled to in the FFmpeg filter, and the size the computed padding
     * frame is compared against.
     */
    var scaleWidth = 0f
    var scaleHeight = 0f
    /**
     * Preview size used for the original ratio (mode 1); selectRateOption copies it onto both the
     * player frame and the player view.
     */
    var layoutWidth = 0f
    var layoutHeight = 0f
    /**
     * Source video dimensions; exportScaledVideo divides by one of them, so that one must be
     * nonzero before export.
     */
    var sourceWidth = 0f
    var sourceHeight = 0f
    var displayWidth = 0f
    var displayHeight = 0f
    /**
     * Chooses which side of the padded frame is fixed: true keeps scaleWidth and derives the
     * height from the source proportions, false keeps scaleHeight and derives the width.
     */
    var scaleByWidth = false
    /**
     * Current choice: 1 original, 2 is 9:16, 3 is 16:9, 4 is 1:1, 5 is 4:3, 6 is 3:4, matching
     * selectRateOption's branches; because it starts at 1, a first call with 1 returns at once.
     */
    var rateMode = 1
    /**
     * Kept so onDestroy can dispose a running conversion.
     */
    private var ffmpegSubscriber: RxFFmpegSubscriber? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_video_rate
    }

    override fun initView() {
        // initData reads videoPath for the info loader and the player, so it depends on this
        // assignment having happened first.
        videoPath = intent.getStringExtra("path")

        // Push the title bar down by the computed top margin
        val params = binding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = PlayerUtils.getStatusBarHeight(ToastUtils.getApp()).toInt()
        binding.titleBar.layoutParams = params

        // Observe the selected aspect ratio mode changes
        viewModel.actionLiveData.observe(this, RateStateObserver(this))
    }

    override fun onDestroy() {
        // Disposing first stops FFmpeg callbacks that would hide loading or start a new activity
        // from a destroyed screen; only then is the player released.
        ffmpegSubscriber?.dispose()
        PlayerHelper.release(binding.rxPlayer)
        PlayerUtils.releaseAll()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        PlayerUtils.resumePlayer(binding.rxPlayer)
    }

    override fun onStop() {
        super.onStop()
        PlayerUtils.pausePlayer(binding.rxPlayer)
    }

    override fun initData() {
        // The video details go to VideoRateResultListener, which is given this activity.
        PlayerUtils.loadVideoInfo(context, videoPath, VideoRateResultListener(this))
        val rxPlayer = binding.rxPlayer
        val url = videoPath
        // A new player is built and attached only when the view has none; the media is prepared in
        // either case.
        if (EditorHelper.getPlayerChecked(url, context, "context", rxPlayer, "rxPlayer", url, "url") == null) {
            val player = EditorHelper.buildPlayer(context, "context", context)
            EditorHelper.attachPlayer(context, player, player, "Builder(context).build()\u2026         })\n            }", rxPlayer, player, false)
        }
        EditorHelper.prepareMedia(rxPlayer, url, "initPlayer", "str", "devtag", "initPlayer")
        // The loading view stays visible until the player reports that it is ready.
        PlayerUtils.setOnReadyListener(binding.rxPlayer) {
            binding.loadingView.visibility = View.GONE
        }
        PlayerUtils.setOnEndedListener(binding.rxPlayer) {
            PlayerUtils.resumePlayer(binding.rxPlayer)
        }
    }

    override fun getBindingVariable(): Int {
        return BR.videoRateViewModel
    }

    override fun createViewModel(): VideoRateViewModel {
        return provideViewModel(VideoRateViewModel::class.java)
    }

    companion object {
        const val defaultValue = 0
    }

    fun selectRateOption(index: Int) {
        // Reselecting the current mode does nothing, which also keeps the green and white passes
        // below from touching the same button.
        if (rateMode == index) return

        // Highlights the new choice first; an index outside 1 to 6 highlights nothing.
        when (index) {
            1 -> {
                binding.ivRateOriginal.setColorFilter(ContextCompat.getColor(context, R.color.color_green))
                EditorHelper.setTextColorRes(this, R.color.color_green, binding.tvRateOriginal)
            }
            2 -> {
                binding.ivRate916.setColorFilter(ContextCompat.getColor(context, R.color.color_green))
                EditorHelper.setTextColorRes(this, R.color.color_green, binding.tvRate916)
            }
            3 -> {
                binding.ivRate169.setColorFilter(ContextCompat.getColor(context, R.color.color_green))
                EditorHelper.setTextColorRes(this, R.color.color_green, binding.tvRate169)
            }
            4 -> {
                binding.ivRate11.setColorFilter(ContextCompat.getColor(context, R.color.color_green))
                EditorHelper.setTextColorRes(this, R.color.color_green, binding.tvRate11)
            }
            5 -> {
                binding.ivRate43.setColorFilter(ContextCompat.getColor(context, R.color.color_green))
                EditorHelper.setTextColorRes(this, R.color.color_green, binding.tvRate43)
            }
            6 -> {
                binding.ivRate34.setColorFilter(ContextCompat.getColor(context, R.color.color_green))
                EditorHelper.setTextColorRes(this, R.color.color_green, binding.tvRate34)
            }
        }

        // rateMode still holds the old choice here, so this pass turns the previously highlighted
        // button white.
        when (rateMode) {
            1 -> {
                binding.ivRateOriginal.setColorFilter(ContextCompat.getColor(context, R.color.white))
                EditorHelper.setTextColorRes(this, R.color.white, binding.tvRateOriginal)
            }
            2 -> {
                binding.ivRate916.setColorFilter(ContextCompat.getColor(context, R.color.white))
                EditorHelper.setTextColorRes(this, R.color.white, binding.tvRate916)
            }
            3 -> {
                binding.ivRate169.setColorFilter(ContextCompat.getColor(context, R.color.white))
                EditorHelper.setTextColorRes(this, R.color.white, binding.tvRate169)
            }
            4 -> {
                binding.ivRate11.setColorFilter(ContextCompat.getColor(context, R.color.white))
                EditorHelper.setTextColorRes(this, R.color.white, binding.tvRate11)
            }
            5 -> {
                binding.ivRate43.setColorFilter(ContextCompat.getColor(context, R.color.white))
                EditorHelper.setTextColorRes(this, R.color.white, binding.tvRate43)
            }
            6 -> {
                binding.ivRate34.setColorFilter(ContextCompat.getColor(context, R.color.white))
                EditorHelper.setTextColorRes(this, R.color.white, binding.tvRate34)
            }
        }

        // The original ratio restores the saved preview size directly instead of computing a new
        // frame.
        if (index == 1) {
            val params = binding.rxPlayer.layoutParams
            val rect = binding.playerFrame.layoutParams
            rect.width = layoutWidth.toInt()
            rect.height = layoutHeight.toInt()
            binding.playerFrame.layoutParams = rect
            params.width = layoutWidth.toInt()
            params.height = layoutHeight.toInt()
            binding.rxPlayer.layoutParams = params
        } else {
            // These holders are handed to RateLayoutTask; their element stays 0f for any index
            // outside 2 to 6.
            val ratioW = Ref.FloatRef()
            val ratioH = Ref.FloatRef()
            when (index) {
                2 -> {
                    ratioW.element = 9f
                    ratioH.element = 16f
                }
                3 -> {
                    ratioW.element = 16f
                    ratioH.element = 9f
                }
                4 -> {
                    ratioW.element = 1f
                    ratioH.element = 1f
                }
                5 -> {
                    ratioW.element = 4f
                    ratioH.element = 3f
                }
                6 -> {
                    ratioW.element = 3f
                    ratioH.element = 4f
                }
            }
            // Posting runs the task later on the UI thread, after this call has returned.
            binding.previewContainer.post(RateLayoutTask(this, ratioW, ratioH))
        }
        // Updated last so the reset pass above still sees the previous mode.
        rateMode = index
    }

    /**
     * Scales the video and pads it with black to the target frame using FFmpeg.
     * The original ratio, or a frame that needs no padding, opens the result page directly.
     */
    fun exportScaledVideo() {
        // The original ratio needs no conversion, so the source file is passed on unchanged.
        if (rateMode == 1) {
            openResultPage(videoPath!!)
            return
        }

        val padWidth: Float
        val padHeight: Float
        // Example with scaleByWidth false, source 1920x1080 and scale 1080x1080: padHeight is 1080
        // and padWidth is 1920*1080/1080 = 1920.
        if (scaleByWidth) {
            padWidth = scaleWidth
            padHeight = (sourceHeight * padWidth) / sourceWidth
        } else {
            padHeight = scaleHeight
            padWidth = (sourceWidth * padHeight) / sourceHeight
        }

        // When the computed frame equals the scaled size there is nothing to pad, so the source is
        // passed on; the test is exact float equality.
        if (padWidth == scaleWidth && padHeight == scaleHeight) {
            openResultPage(videoPath!!)
            return
        }

        // The offsets center the scaled picture in the padded frame; in the example, (1920-1080)/2
        // = 420 across and (1080-1080)/2 = 0 down.
        val horizontalOffset = (padWidth - scaleWidth) / 2f
        val verticalOffset = (padHeight - scaleHeight) / 2f

        val cmdList = RxFFmpegCommandList().apply {
            append("-i")
            append(videoPath)
            append("-vf")
            // The filter reads scale=W:H,pad=PW:PH:X:Y:black, using the values computed above.
            append(EditorHelper.builderOf("scale=").append(scaleWidth).append(':').append(scaleHeight).append(",pad=").append(padWidth).append(':').append(padHeight).append(':').append(horizontalOffset).append(':').append(verticalOffset).append(":black").toString())
            // Assigned before the command runs so that onFinish can read it.
            outputPath = PlayerUtils.createOutputPath(videoPath, "mp4")
            append(outputPath)
        }.build()

        // Run the actual conversion pipeline
        showLoading()
        // Every callback except onProgress hides the loading view; only onFinish moves on, opening
        // the converted file.
        ffmpegSubscriber = RxFFmpegInvoke.getInstance().runCommandRxJava(cmdList).subscribeWith(object : RxFFmpegSubscriber() {
            override fun onFinish() {
                hideLoading()
                openResultPage(outputPath!!)
            }

            override fun onProgress(progress: Int, progressTime: Long) {
            }

            override fun onCancel() {
                hideLoading()
            }

            override fun onError(message: String?) {
                hideLoading()
                ToastUtils.showToast(this@VideoRateActivity, "处理失败：$message")
            }
        })
    }

    fun openResultPage(path: String) {
        // The result page receives the file path and type 1; VideoSpeedActivity sends type 0 to
        // its own result page.
        context.startActivity(Intent(context, RateResultActivity::class.java).apply {
            putExtra("path", path)
            putExtra("type", 1)
        })
    }
}
