/*
 * Shows the video passed under the "path" extra in a player, with a horizontal strip of filter
 * thumbnails below it, and turns the selected list position into an ffmpeg command when an apply
 * action arrives. applySelectedFilter builds the command and stores the target file in outputPath.
 * runFfmpegCommand then runs it and, on finish, opens MirrorResultActivity with that path.
 * Position 0 skips ffmpeg and hands over the input path unchanged. filterAdapter is created in
 * initData, so apply depends on initData having run. A running job is disposed together with the
 * screen.
 */
package com.dalnomex.tools.videoedit

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnomex.tools.videoedit.adapter.FilterAdapter
import com.dalnomex.tools.videoedit.databinding.ActivityVideoFilterBinding
import com.dalnomex.tools.videoedit.mvvm.base.MvvmActivity2
import com.galrora.xqmfct.BR
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import app.common.base.helper.EditorHelper
import common.util.ToastUtils
import app.videoedit.ui.PlayerViewUtils
import app.videoedit.ui.VideoFilterInfoListener
import app.videoedit.ui.VideoFilterStateObserver
import app.editor.model.ResourceItem
import app.videoedit.ui.util.PlayerHelper

/**
 * Previews the video passed under "path" and re-encodes it with the filter picked from a
 * horizontal list; applying it runs one ffmpeg job.
 */
class VideoFilterActivity : MvvmActivity2<ActivityVideoFilterBinding, VideoFilterViewModel>() {
    override fun getBindingVariable(): Int = BR.videoFilterViewModel

    override fun getLayoutId(): Int = R.layout.activity_video_filter

    var videoPath: String? = null
    var outputPath: String? = null
    var filterAdapter: FilterAdapter? = null
    /**
     * Holds the running ffmpeg subscription so onDestroy can dispose it; each call to
     * runFfmpegCommand replaces it.
     */
    private var ffmpegSubscriber: RxFFmpegSubscriber? = null

    var startX = 0.0f
    var startY = 0.0f
    var endX = 0.0f
    var endY = 0.0f

    /**
     * The item order is the contract with applySelectedFilter: index i in this list is case i of
     * selectedPosition there.
     */
    val filterList = ArrayList<ResourceItem>()
    override fun initView() {
        videoPath = intent.getStringExtra("path")

        // Pushes the top bar down by the status bar height so it sits below the status bar; the
        // params are assigned back so the view picks up the new margin.
        val params = viewDataBinding.topBar.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = PlayerViewUtils.getStatusBarHeight(ToastUtils.getApp()).toInt()
        viewDataBinding.topBar.layoutParams = params

        // If actionLiveData already holds a value, LiveData delivers it once the activity is
        // started; the observer clears an apply, so a recreated screen does not apply again.
        viewModel.actionLiveData.observe(this, filterStateObserver)
    }

    override fun onDestroy() {
        // Disposing first stops further callbacks, so onFinish cannot start MirrorResultActivity
        // or touch the loading UI after this screen is gone; the players are released before
        // super.
        ffmpegSubscriber?.dispose()
        PlayerHelper.release(viewDataBinding.rxPlayer)
        PlayerViewUtils.releaseAll()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Playback follows visibility: it resumes here and pauses in onStop, so the preview does
        // not run while the screen is hidden.
        PlayerViewUtils.resumePlayer(viewDataBinding.rxPlayer)
    }

    override fun onStop() {
        super.onStop()
        PlayerViewUtils.pausePlayer(viewDataBinding.rxPlayer)
    }

    /**
     * 初始化滤镜列表
     */
    override fun initData() {
        // Clearing first keeps exactly eleven entries if initData runs again, so positions 0 to 10
        // stay aligned with the cases in applySelectedFilter.
        filterList.clear()

        filterList.add(ResourceItem(R.drawable.ic_filter_0, "无滤镜"))
        filterList.add(ResourceItem(R.drawable.ic_filter_1, "旅途"))
        filterList.add(ResourceItem(R.drawable.ic_filter_2, "复古"))
        filterList.add(ResourceItem(R.drawable.ic_filter_3, "黑白"))
        filterList.add(ResourceItem(R.drawable.ic_filter_4, "回忆"))
        filterList.add(ResourceItem(R.drawable.ic_filter_5, "N1977"))
        filterList.add(ResourceItem(R.drawable.ic_filter_6, "噪点"))
        filterList.add(ResourceItem(R.drawable.ic_filter_7, "渐色辉光"))
        filterList.add(ResourceItem(R.drawable.ic_filter_8, "清新"))
        filterList.add(ResourceItem(R.drawable.ic_filter_9, "浪漫"))
        filterList.add(ResourceItem(R.drawable.ic_filter_10, "冷系"))
        viewDataBinding.rvFilter.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        filterAdapter = FilterAdapter(context, filterList)
        viewDataBinding.rvFilter.adapter = filterAdapter

        // Video details are reported to VideoFilterInfoListener, which holds a reference to this
        // activity.
        PlayerViewUtils.loadVideoInfo(
            context,
            videoPath,
            VideoFilterInfoListener(this)
        )

        val playerContext = context
        val rxPlayer = viewDataBinding.rxPlayer
        val url = videoPath
        // Create and attach a player only when the view has none yet
        if (EditorHelper.getPlayerChecked(url, playerContext, "context", rxPlayer, "rxPlayer", url, "url") == null) {
            val player = EditorHelper.buildPlayer(playerContext, "context", playerContext)
            EditorHelper.attachPlayer(
                playerContext, player, player, "Builder(context).build()\u2026         })\n            }", rxPlayer,
                player, false
            )
        }
        EditorHelper.prepareMedia(rxPlayer, url, "initPlayer", "str", "videolog", "initPlayer")

        // The cover view hides the player surface until the player reports ready.
        PlayerViewUtils.setOnReadyListener(viewDataBinding.rxPlayer) {
            viewDataBinding.coverView.visibility = View.GONE
        }

        // When playback ends, resumePlayer is called again on the same view.
        PlayerViewUtils.setOnEndedListener(viewDataBinding.rxPlayer) {
            PlayerViewUtils.resumePlayer(viewDataBinding.rxPlayer)
        }

    }

    /**
     * Each value is one action: 1 closes, 2 applies the filter at filterAdapter.selectedPosition,
     * 3 pauses and 4 plays the preview.
     */
    private val filterStateObserver = VideoFilterStateObserver(this)

    /**
     * 执行ffmpeg的命令文本
     */
    fun runFfmpegCommand(rxFFmpegCommandList: RxFFmpegCommandList) {
        // Loading is shown before subscribing. onFinish, onCancel and onError each hide it again,
        // and onProgress does nothing.
        showLoading()
        ffmpegSubscriber = RxFFmpegInvoke.getInstance()
            .runCommandRxJava(rxFFmpegCommandList.build())
            .subscribeWith(object : RxFFmpegSubscriber() {
                override fun onFinish() {
                    hideLoading()
                    // Reads outputPath, which applySelectedFilter set before this job started;
                    // type 0 is the same value that position 0 sends.
                    startActivity(Intent(context, MirrorResultActivity::class.java).putExtra("path", outputPath).putExtra("type", 0))
                }

                override fun onProgress(progress: Int, progressTime: Long) {
                }

                override fun onCancel() {
                    hideLoading()
                }

                override fun onError(message: String?) {
                    hideLoading()
                    // If message is null, the template shows the word null after the prefix.
                    ToastUtils.showToast(this@VideoFilterActivity, "处理失败：$message")
                }

            })

    }

    fun applySelectedFilter() {
        val commands = RxFFmpegCommandList()
        // The !! throws if initData has not yet created the adapter. A position outside 0 to 10
        // matches no case, so commands stays empty, and that empty list still goes to
        // runFfmpegCommand.
        when (filterAdapter!!.selectedPosition) {
            // No filter means no re-encode: the original file opens in the result screen, and the
            // return skips runFfmpegCommand, so outputPath keeps whatever it held before.
            0 -> {
                val intent = Intent(context, MirrorResultActivity::class.java)
                intent.putExtra("path", videoPath!!)
                intent.putExtra("type", 0)
                context.startActivity(intent)
                return
            }

            // Cases 1 to 10 build the same shape: input, one -vf filter string, output. For
            // position 4 the arguments are -i, videoPath, -vf, eq=saturation=0.1 and then the new
            // outputPath.
            1 -> {
                commands.append("-i")
                commands.append(videoPath)
                commands.append("-vf")
                commands.append("eq=brightness=0.1")
                // The path goes into outputPath, not a local, because onFinish in runFfmpegCommand
                // reads it after the job ends.
                outputPath = PlayerViewUtils
                    .createOutputPath(videoPath, "mp4")
                commands.append(outputPath)
            }

            2 -> {
                commands.append("-i")
                commands.append(videoPath)
                commands.append("-vf")
                commands.append("colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131")
                outputPath = PlayerViewUtils
                    .createOutputPath(videoPath, "mp4")
                commands.append(outputPath)
            }

            3 -> {
                commands.append("-i")
                commands.append(videoPath)
                commands.append("-vf")
                commands.append("lutyuv='u=128:v=128'")
                outputPath = PlayerViewUtils
                    .createOutputPath(videoPath, "mp4")
                commands.append(outputPath)
            }

            4 -> {
                commands.append("-i")
                commands.append(videoPath)
                commands.append("-vf")
                commands.append("eq=saturation=0.1")
                outputPath = PlayerViewUtils
                    .createOutputPath(videoPath, "mp4")
                commands.append(outputPath)
            }

            5 -> {
                commands.append("-i")
                commands.append(videoPath)
                commands.append("-vf")
                commands.append("hue=h=60:s=1")
                outputPath = PlayerViewUtils
                    .createOutputPath(videoPath, "mp4")
                commands.append(outputPath)
            }

            6 -> {
                commands.append("-i")
                commands.append(videoPath)
                commands.append("-vf")
                commands.append("hue=h=0:s=10")
                outputPath = PlayerViewUtils
                    .createOutputPath(videoPath, "mp4")
                commands.append(outputPath)
            }

            7 -> {
                commands.append("-i")
                commands.append(videoPath)
                commands.append("-vf")
                commands.append("hue=h=180:s=1'")
                outputPath = PlayerViewUtils
                    .createOutputPath(videoPath, "mp4")
                commands.append(outputPath)
            }

            8 -> {
                commands.append("-i")
                commands.append(videoPath)
                commands.append("-vf")
                commands.append("hue=h=30:s=1'")
                outputPath = PlayerViewUtils
                    .createOutputPath(videoPath, "mp4")
                commands.append(outputPath)
            }

            9 -> {
                commands.append("-i")
                commands.append(videoPath)
                commands.append("-vf")
                commands.append("hue=h=320:s=1")
                outputPath = PlayerViewUtils
                    .createOutputPath(videoPath, "mp4")
                commands.append(outputPath)
            }

            10 -> {
                commands.append("-i")
                commands.append(videoPath)
                commands.append("-vf")
                commands.append("colorbalance=rh=-0.6'")
                outputPath = PlayerViewUtils
                    .createOutputPath(videoPath, "mp4")
                commands.append(outputPath)
            }
        }
        // Reached by cases 1 to 10 and by any unmatched position.
        runFfmpegCommand(commands)
    }

    override fun createViewModel(): VideoFilterViewModel {
        return provideViewModel(VideoFilterViewModel::class.java)
    }
}
