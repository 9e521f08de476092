/*
 * Lets the user paint over parts of an image and erases each painted point with FFmpeg's delogo
 * filter, one command per point. applyDelogo converts a point from view coordinates to video
 * pixels and keeps its square inside the frame. It then writes a new jpg and, when that finishes,
 * uses the new file as the input for the next point until taskCount points are done. The last
 * result is added to imagePaths and shown in photoClearView, and the painted lines are cleared.
 * Observers registered in initView let view model LiveData drive paint mode, actions and loading.
 */
package com.dalnomex.tools.videoedit

import android.graphics.Color
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrora.xqmfct.BR
import com.svkj.basemvvm.base.BaseViewModel
import com.dalnomex.tools.videoedit.databinding.ActivityPhotoClearBinding
import com.dalnomex.tools.videoedit.mvvm.base.MvvmActivity2
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import common.util.ToastUtils
import app.videoedit.ui.util.MainThreadHandler
import app.editor.model.PointFloat
import app.videoedit.ui.PhotoClearCallback
import app.videoedit.ui.PhotoClearCloseListener
import app.videoedit.ui.PhotoClearLoadTask
import app.videoedit.ui.PhotoClearPaintObserver
import app.videoedit.ui.PhotoClearResultCollector
import app.videoedit.ui.PhotoClearSaveFailTask
import app.videoedit.ui.PhotoClearStateObserver
import app.videoedit.ui.PhotoClearVisibilityObserver
import app.videoedit.ui.PhotoClearSeekBarListener
import app.videoedit.ui.PlayerViewUtils
import java.util.ArrayList
import java.util.concurrent.Executors

class PhotoClearActivity : MvvmActivity2<ActivityPhotoClearBinding, PhotoClearActivityViewModel>() {

    companion object {
        @JvmField
        val DEFAULT_MODE = 0
    }

    var videoPath: String? = null
    var outputPath: String? = null
    var mode = 0

    //视频宽高
    var videoInfo: PointFloat? = null

    //缩放比例
    var ratioX = 0f
    var ratioY = 0f

    var index = 0
    /**
     * Each finished chain appends its final image here, so the list grows by one per clearing
     * pass.
     */
    var imagePaths = ArrayList<String>()
    /**
     * Counts the delogo commands started in the current chain; onFinish compares it with taskCount
     * to decide whether another point remains.
     */
    var commandCount = 0
    var isPortrait = false
    var taskCount = 0
    private val collectScope = MainScope()
    override fun getLayoutId(): Int {
        return R.layout.activity_photo_clear
    }

    override fun initView() {
        val binding = viewDataBinding as ActivityPhotoClearBinding
        val params = binding.clTitle.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = PlayerViewUtils.getStatusBarHeight(ToastUtils.getApp()).toInt()
        binding.clTitle.layoutParams = params
        // Queued on flContainer, so the load task runs later on the main thread rather than inside
        // initView.
        binding.flContainer.post(PhotoClearLoadTask(this))
        collectScope.launch(Dispatchers.IO) {
            PhotoClearResultCollector(this@PhotoClearActivity).collect()
        }

        binding.photoClearView.listener = PhotoClearCallback(this)
        binding.ivBack.setOnClickListener(PhotoClearCloseListener(this))
        binding.seekBar.setOnSeekBarChangeListener(PhotoClearSeekBarListener(this))
        val model = viewModel as PhotoClearActivityViewModel
        model.modeLiveData.observe(this, PhotoClearPaintObserver(this))
        model.actionLiveData.observe(this, PhotoClearStateObserver(this))
        model.loadingLiveData.observe(this, PhotoClearVisibilityObserver(this))
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // Stops the shared FFmpeg instance's work before the scope, the players and the executor
        // are torn down.
        RxFFmpegInvoke.getInstance().exit()
        collectScope.cancel()
        PlayerViewUtils.releaseAll()
        executor.shutdownNow()
        super.onDestroy()
    }

    override fun getBindingVariable(): Int {
        return BR.photoClearActivityViewModel
    }

    override fun createViewModel(): PhotoClearActivityViewModel {
        return provideViewModel(PhotoClearActivityViewModel::class.java)
    }

    val executor = Executors.newSingleThreadExecutor()
    /**
     * x and y are the top-left corner of the square in view coordinates, and r is its side. Both
     * axes use one scale factor: portrait takes videoInfo.offsetX over ratioX, landscape takes
     * offsetY over ratioY. With offsetX 1080 and ratioX 360 the factor is 3, so x 100 becomes 300
     * and r 20 becomes 60. The side is scaled only when the factor exceeds 1, and non-positive
     * coordinates become 1.
     */
    fun applyDelogo(x: Float, y: Float, r: Float) {
        val commands = RxFFmpegCommandList()
        commands.append("-i")
        commands.append(videoPath)
        commands.append("-vf")
        var allX: Float
        var allY: Float
        allX = if (x <= 0) {
            1f
        } else {
            val size = if (isPortrait) videoInfo!!.offsetX else videoInfo!!.offsetY
            val ratioW = if (isPortrait) ratioX else ratioY
            size / ratioW * x
        }

        allY = if (y <= 0) {
            1f
        } else {
            val size = if (isPortrait) videoInfo!!.offsetX else videoInfo!!.offsetY
            val ratioH = if (isPortrait) ratioX else ratioY
            size / ratioH * y
        }
        var radius = r
        val size: Float
        if (isPortrait) {
            size = videoInfo!!.offsetX / ratioX
            if (size > 1) {
                radius *= size
            }
        } else {
            size = videoInfo!!.offsetY / ratioY
            if (size > 1) {
                radius *= size
            }
        }
        // A radius that is not positive falls back to 6dp.
        val sureWith = if (radius <= 0) PlayerViewUtils.dp2px(ToastUtils.getApp(), 6f).toFloat()
            .also { Log.e("pys520", "sureWith异常") } else radius
        val surex = if (allX <= 0) 1f else allX
        val surey = if (allY <= 0) 1f else allY
        var delogoX = surex
        var delogoY = surey
        // 区域超出视频边界时向内收缩
        if (surex + sureWith >= videoInfo!!.offsetX - 1) {
            // With a video width of 1080 and a side of 60, a start of 1030 gives 1090 ≥ 1079, so x
            // moves to 1080 − 60 − 2 = 1018 and the square ends at 1078.
            delogoX = videoInfo!!.offsetX - sureWith - 2
            Log.e("pys520", "surex异常")
        }
        if (surey + sureWith >= videoInfo!!.offsetY - 1) {
            delogoY = videoInfo!!.offsetY - sureWith - 2
            Log.e("pys520", "surey异常")
        }
        // When the square is wider than the frame, the pull-back goes negative (width 50, side 60
        // gives −12), so the start is set to 1.
        if (delogoX <= 0) {
            delogoX = 1f
        }
        if (delogoY <= 0) {
            delogoY = 1f
        }
        Log.e(
            "pys520", "x=" + delogoX + ":y=" + delogoY + ":w=" + sureWith + ":h=" + sureWith + " " +
                    "videoW:" + videoInfo!!.offsetX + "  videoH:" + videoInfo!!.offsetY + " allX:" + (delogoX + sureWith) + "  allY" + (delogoY + sureWith)
        )
        // w and h both take sureWith, so each erased region is a square; show=0 keeps the filter's
        // outline from being drawn.
        commands.append("delogo=x=" + delogoX + ":y=" + delogoY + ":w=" + sureWith + ":h=" + sureWith + ":show=" + 0)
        commands.append("-preset")
        commands.append("superfast")
        outputPath = PlayerViewUtils.createOutputPath(videoPath, "jpg")
        // An empty path returns before commandCount is counted, so the chain stops without
        // reaching the final branch in onFinish.
        if (outputPath.isNullOrEmpty()) {
            ToastUtils.showToast(this, "存储位置出错，请稍后重试")
            hideLoading()
            return
        }
        commands.append(outputPath)
        // Counted before the run, so onFinish indexes the next point: after the first command
        // commandCount is 1, and points[1] is taken.
        commandCount++
        RxFFmpegInvoke.getInstance()
            .runCommandRxJava(commands.build())
            .subscribe(object : RxFFmpegSubscriber() {
                override fun onFinish() {
                    // Each painted point clears the output of the point before it.
                    videoPath = outputPath
                    // Points of all lines are flattened in order, each paired with its line's
                    // width. The list must hold at least taskCount entries for
                    // points[commandCount] to exist.
                    val points = viewDataBinding.photoClearView.lines.flatMap { line -> line.points.map { it to line.width } }
                    if (commandCount < taskCount) {
                        val (point, width) = points[commandCount]
                        // calcStrokeWidth turns the line width into a size using the screen width.
                        // Half of that size is subtracted so the square is centred on the point.
                        val pointSize = PlayerViewUtils.calcStrokeWidth(ToastUtils.getScreenWidth(), width)
                        applyDelogo(point!!.x - pointSize / 2, point.y - pointSize / 2, pointSize)
                    } else {
                        imagePaths.add(videoPath!!)
                        PlayerViewUtils.loadImage(viewDataBinding.photoClearView, videoPath)
                        viewDataBinding.photoClearView.lines.clear()
                        viewDataBinding.photoClearView.invalidate()
                        viewModel.loadingLiveData.value = false
                        updateButtonState()
                        hideLoading()
                    }
                }

                override fun onProgress(progress: Int, progressTime: Long) {
                }

                override fun onCancel() {
                    hideLoading()
                }

                // An error stops the chain, and videoPath keeps the last successful output.
                override fun onError(message: String?) {
                    hideLoading()
                    ToastUtils.showToast(this@PhotoClearActivity, "去水印失败：$message")
                }
            })
    }

    /** The painted lines are being cleared: the loading dialog shows until the last point is done. */
    fun resetLineState() {
        showLoading()
    }

    /**
     * The clear button is enabled when imagePaths holds more than one image or lines are still
     * painted; otherwise it is disabled and greyed.
     */
    fun updateButtonState() {
        val binding = viewDataBinding as ActivityPhotoClearBinding
        if (imagePaths.isNotEmpty() && imagePaths.size > 1 || binding.photoClearView.lines.size > 0) {
            binding.llClear.isClickable = true
            binding.llClear.isEnabled = true
            binding.ivClear.setColorFilter(context.resources.getColor(R.color.color_green))
            binding.tvClear.setTextColor(Color.parseColor("#333333"))
        } else {
            binding.llClear.isClickable = false
            binding.llClear.isEnabled = false
            binding.ivClear.setColorFilter(Color.parseColor("#999999"))
            binding.tvClear.setTextColor(Color.parseColor("#999999"))
        }
    }

    fun showMessage(msg: String) {
        // Posting to the main-thread handler lets callers off the main thread show the failure.
        MainThreadHandler.getHandler().post(PhotoClearSaveFailTask(this, msg))
    }

}
