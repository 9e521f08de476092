/*
 * Lets the user choose a cover image for a video, either a frame grabbed from the video or a photo
 * picked from the gallery, and renders that image as a one-second clip placed before the video.
 * initView reads the video path from the intent, connects the horizontal thumbnail list to the
 * shared coverPaths list, and adds a clickable gallery link. setupPlayer then starts the player.
 * extract adds each grabbed frame to coverPaths and shows the one at mSelectedIndex. The gallery
 * callback stores an upright copy of the photo in imagePath, which composeVideo later passes to
 * FFmpeg together with videoWidth and videoHeight.
 */
package com.dalnomex.tools.videoedit

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrora.xqmfct.BR
import com.svkj.basemvvm.base.BaseViewModel
import com.dalnomex.tools.videoedit.adapter.CoversAdapter
import com.dalnomex.tools.videoedit.databinding.ActivityVideoCoverBinding
import com.dalnomex.tools.videoedit.mvvm.base.MvvmActivity2
import com.dalnomex.tools.widgets.photoselect.lib.basic.PictureSelectorHelper
import com.dalnomex.tools.widgets.photoselect.lib.basic.PictureSelectorSupporterActivity
import com.dalnomex.tools.widgets.photoselect.lib.config.PictureSelectionConfig
import com.dalnomex.tools.widgets.photoselect.lib.entity.LocalMedia
import com.dalnomex.tools.widgets.photoselect.lib.interfaces.OnResultCallbackListener
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.Objects
import app.videoedit.ui.CoverActivityListenerHolder
import app.videoedit.ui.CoverStateObserver
import app.videoedit.ui.VideoCoverDataListener
import app.videoedit.ui.VideoCoverPlayerAction
import app.videoedit.ui.calculateInSampleSize
import app.videoedit.ui.closeQuietly
import app.videoedit.ui.PlayerUtils
import app.videoedit.ui.getRotation
import app.videoedit.ui.isContentUri
import app.videoedit.ui.openInputStream
import app.videoedit.ui.openOutputStream
import app.videoedit.ui.rotateBitmap
import app.videoedit.ui.util.ImageEngineProvider
import app.videoedit.ui.util.PlayerHelper
import app.videoedit.ui.util.TimeFormatter
import app.videoedit.ui.helper.UriUtils
import common.util.ToastUtils

/**
 * The layout, the view model class and the binding variable id come from the overrides below, and
 * MvvmActivity2 uses them to set up binding and viewModel.
 */
class VideoCoverActivity : MvvmActivity2<ActivityVideoCoverBinding, VideoCoverViewModel>() {
    /**
     * Read from the "path" intent extra and used by the player and by both FFmpeg commands.
     */
    var videoPath: String? = null
    /**
     * Holds the output file of the most recent FFmpeg run. Both extract and composeVideo overwrite
     * it, and extract keeps its own copy of the path for its finish callback.
     */
    var coverPath: String? = null
    private var ffmpegSubscriber: RxFFmpegSubscriber? = null
    /**
     * composeVideo truncates these to whole pixels each time it uses them, so 720.6 becomes 720.
     */
    var videoWidth = 0f
    var videoHeight = 0f
    var lastTime: Long = 0
    var targetWidth = 0f
    var targetHeight = 0f
    var coverTime = 0
    var coversAdapter: CoversAdapter? = null

    /**
     * Copy of the gallery image. composeVideo uses it as input 0.
     */
    var imagePath: String? = null
    /**
     * Index into coverPaths of the thumbnail that ivCover shows. It starts at 0, so the first
     * extracted frame becomes the cover.
     */
    var mSelectedIndex = DEFAULT_INDEX
    /**
     * CoversAdapter receives this same list object, so adding to it and then calling
     * notifyDataSetChanged is enough to refresh the thumbnails.
     */
    val coverPaths = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_video_cover
    }

    override fun createViewModel(): VideoCoverViewModel {
        return provideViewModel(VideoCoverViewModel::class.java)
    }

    // data binding variable id of the view model
    override fun getBindingVariable(): Int {
        return BR.videoCoverViewModel
    }

    override fun initView() {
        videoPath = intent.getStringExtra("path")
        val lp = binding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the title bar down by the status bar height so it is not drawn under the status
        // bar.
        lp.topMargin = PlayerUtils.getStatusBarHeight(ToastUtils.getApp()).toInt()
        binding.titleBar.layoutParams = lp

        binding.rvCovers.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        coversAdapter = CoversAdapter(context, coverPaths)
        binding.rvCovers.adapter = coversAdapter

        //设置跳转的TextView
        val spannableStringBuilder = SpannableStringBuilder("效果不好？从相册中选择")
        // The span covers indices 5 to 10 of the 11-character text (the end index 11 is
        // exclusive), which is the trailing six-character phrase. Only that phrase is tappable and
        // coloured.
        spannableStringBuilder.setSpan(AlbumSpan(this), 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
        binding.tvAlbum.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the tapped span from flashing a background colour.
        binding.tvAlbum.highlightColor = ContextCompat.getColor(context, R.color.transparent)
        binding.tvAlbum.text = spannableStringBuilder

        // The observer is bound to this activity's lifecycle, so it stops receiving states after
        // destruction.
        viewModel.resultLiveData.observe(this, CoverStateObserver(this@VideoCoverActivity))
        binding.coverSelector.setLister(CoverActivityListenerHolder(this@VideoCoverActivity))
    }

    /**
     * 设置数据
     */
    override fun initData() {
        // Loads the video data before the player view is initialised and before the listener is
        // attached.
        PlayerUtils.loadVideoInfo(context, videoPath, VideoCoverDataListener(this))
        PlayerUtils.initPlayer(context, binding.rxPlayer, videoPath)
        PlayerUtils.setOnEndedListener(binding.rxPlayer, VideoCoverPlayerAction(this))
    }

    override fun onResume() {
        super.onResume()
        PlayerUtils.resumePlayer(binding.rxPlayer)
    }

    override fun onStop() {
        super.onStop()
        PlayerUtils.pausePlayer(binding.rxPlayer)
    }

    override fun onDestroy() {
        ffmpegSubscriber?.dispose()
        // The player is released before super.onDestroy, while binding is still usable.
        PlayerHelper.release(binding.rxPlayer)
        PlayerUtils.releaseAll()
        super.onDestroy()
    }

    /**
     * Builds an FFmpeg command with three inputs: imagePath looped at 1 fps for 1 second,
     * videoPath, and 1.0 second of silent 44.1 kHz stereo from lavfi. The image is scaled and
     * padded to the video size and joined in front of the video, and the silence is joined in
     * front of the video's audio, so the two streams stay aligned. For a 720 x 1280 video, the
     * image becomes 720:1280, the video stream is scaled to 1280:1280, and -s sets the output to
     * 720x1280. unsafe=1 lets concat accept segments whose sizes differ.
     */
    fun composeVideo(isLoading: Boolean) {
        val command = RxFFmpegCommandList()
                .append("-loop")
                .append("1")
                .append("-framerate")
                .append("1")
                .append("-t")
                .append("1")
                .append("-i") // 输入文件
                .append(imagePath)
                .append("-i")
                .append(videoPath)
                .append("-f")
                .append("lavfi")
                .append("-t")
                .append("1.0")
                .append("-i")
                .append("anullsrc=channel_layout=stereo:sample_rate=44100")
                .append("-filter_complex")
                .append(
                        "[0:v]scale=" + videoWidth.toInt() + ":" + videoHeight.toInt() + ",pad=" + videoWidth.toInt() + ":" + videoHeight.toInt() + ":0:0:black[outv0];" +
                                "[1:v]scale=" + videoHeight.toInt() + ":" + videoHeight.toInt() + "[outv1];[outv0][outv1]" +
                                "concat=n=2:v=1:a=0:unsafe=1[outv];[2:a][1:a]concat=n=2:v=0:a=1[outa]"
                )
                .append("-map")
                .append("[outv]")
                .append("-map")
                .append("[outa]")
                .append("-r")
                .append("15")
                .append("-b")
                .append("1M") //视频比特率
                .append("-f")
                .append("mp4")
                .append("-vcodec")
                .append("libx264")
                .append("-c:a")
                .append("aac")
                .append("-pix_fmt")
                .append("yuv420p")
                .append("-s")
                .append("${videoWidth.toInt()}x${videoHeight.toInt()}")
                .append("-preset")
                .append("superfast")
        // The path built from videoPath and "mp4" becomes the last argument, which FFmpeg treats
        // as the output file.
        coverPath = PlayerUtils.createOutputPath(videoPath, "mp4")
        command.append(coverPath)
        runFFmpegCommand(command, isLoading)
    }

    /**
     * Runs the argument list asynchronously through RxFFmpegInvoke. The loading indicator is shown
     * here only when isLoading is false.
     */
    fun runFFmpegCommand(command: RxFFmpegCommandList, isLoading: Boolean) {
        if (!isLoading) {
            showLoading()
        }
        ffmpegSubscriber = RxFFmpegInvoke.getInstance()
                .runCommandRxJava(command.build()).subscribeWith(object : RxFFmpegSubscriber() {
                    override fun onProgress(progress: Int, progressTime: Long) {}
                    override fun onFinish() {
                        hideLoading()
                        startActivity(Intent(context, MirrorResultActivity::class.java).putExtra("path", coverPath).putExtra("type", 0))
                    }
                    override fun onCancel() {
                        hideLoading()
                    }
                    override fun onError(message: String?) {
                        hideLoading()
                        ToastUtils.showToast(this@VideoCoverActivity, "封面设置失败：$message")
                    }
                })
    }

    /**
     * Writes a single frame at timeStr to a new JPEG. Because -ss comes before -i, FFmpeg seeks in
     * the input. For example, "00:00:03" produces one frame from the 3-second mark.
     */
    fun extract(timeStr: String, isLoading: Boolean) {
        Log.e("devtag", "timeStr:$timeStr")
        val command = RxFFmpegCommandList()
                .append("-ss")
                .append(timeStr)
                .append("-i") // 输入文件
                .append(videoPath)
                .append("-vframes")
                .append("1")
        // A millisecond timestamp gives each grab its own file name in cacheDir.
        coverPath = cacheDir.toString() + "/" + System.currentTimeMillis() + ".jpg"
        val framePath = coverPath
        command.append(coverPath)
        // Unlike runFFmpegCommand, this shows loading when isLoading is true.
        if (isLoading) {
            showLoading()
        }
        ffmpegSubscriber = RxFFmpegInvoke.getInstance()
                .runCommandRxJava(command.build()).subscribeWith(object : RxFFmpegSubscriber() {
                    override fun onProgress(progress: Int, progressTime: Long) {}
                    override fun onFinish() {
                        // Uses the path this grab was started with, and does nothing if it is
                        // null.
                        val path = framePath ?: return
                        // A path already in the list is skipped, so it is never added twice.
                        if (!coverPaths.contains(path)) {
                            coverPaths.add(path)
                            coversAdapter!!.notifyDataSetChanged()
                            // Shows the frame at mSelectedIndex, not necessarily the frame just
                            // added. With the default index 0, the first grabbed frame stays on
                            // screen.
                            PlayerUtils.loadImage(binding.ivCover, coverPaths[mSelectedIndex])
                        }
                        // A frame grabbed for the save becomes the cover put before the video.
                        if (isLoading) {
                            imagePath = path
                            composeVideo(true)
                        }
                    }

                    override fun onCancel() {
                        hideLoading()
                    }

                    override fun onError(message: String?) {
                        hideLoading()
                        ToastUtils.showToast(this@VideoCoverActivity, "封面设置失败：$message")
                    }
                })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Holds the activity through a WeakReference, so the span stored in the TextView's text does
     * not keep the activity strongly reachable.
     */
    class AlbumSpan(activity: VideoCoverActivity) : ClickableSpan() {
        private val mActivityRef: WeakReference<VideoCoverActivity?>

        override fun onClick(widget: View) {
            val activity = mActivityRef.get()
            val pictureSelectorHelper = PictureSelectorHelper(activity)

            //调用相册选择器
            val selectionConfig = PictureSelectionConfig.getInstance()
            selectionConfig.initDefaultValue()
            selectionConfig.chooseMode = 1
            selectionConfig.selectionMode = selectionConfig.selectionMode
            selectionConfig.isCameraEnabled = false
            selectionConfig.maxSelectNum
            selectionConfig.minSelectNum = 1
            PictureSelectionConfig.imageEngine = ImageEngineProvider.createEngine()
            val callback = AlbumSelectCallback(activity)
            // isFastClick filters out rapid repeated taps so the selector is not launched twice.
            if (!PlayerUtils.isFastClick()) {
                val hostActivity = pictureSelectorHelper.activity
                        ?: throw NullPointerException("Activity cannot be null")
                Objects.requireNonNull(callback, "OnResultCallbackListener cannot be null")
                // Tells the selector to return its result through the static
                // onResultCallbackListener instead of an activity result.
                selectionConfig.isResultListenerBack = true
                selectionConfig.isActivityResultBack = false
                PictureSelectionConfig.onResultCallbackListener = callback
                if (PictureSelectionConfig.imageEngine == null && selectionConfig.chooseMode != 3) {
                    throw NullPointerException("imageEngine is null,Please implement ImageEngine")
                }
                hostActivity.startActivity(Intent(hostActivity, PictureSelectorSupporterActivity::class.java))
                // The enter animation comes from the selector style, and the fade-in resource is
                // used for the exit side of the transition.
                hostActivity.overridePendingTransition(
                        PictureSelectionConfig.selectorStyle.getWindowAnimationStyle().activityEnterAnimation,
                        com.dalnomex.tools.R.anim.wpf_ps_anim_fade_in
                )
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Runs after the default link styling, so these values replace its colour and
            // underline.
            ds.color = ContextCompat.getColor(ToastUtils.getApp(), R.color.color_green) //设置文字颜色
            ds.isUnderlineText = false //去掉下划线
        }

        /**
         * Uses only the first selected item. It makes a copy of the photo, turns the copy upright
         * when it has a rotation, and hands the copy to the activity.
         */
        internal class AlbumSelectCallback(private val mActivity: VideoCoverActivity?) : OnResultCallbackListener<LocalMedia?> {
            override fun onResult(result: ArrayList<LocalMedia?>) {
                if (result.size > 0 && result[0] != null) {
                    if (!TextUtils.isEmpty(result[0]!!.availablePath)) {
                        var path = result[0]!!.availablePath
                        // Content URIs are converted to a file path first, because the rotation
                        // lookup, File(path).extension and copyFile all take a plain path.
                        if (path.startsWith("content://")) {
                            path = UriUtils.getPath(Uri.parse(path), null)
                        }
                        val rotation: Int = getRotation(mActivity!!, path)
                        val outputPath = PlayerUtils.createOutputPath(path, File(path).extension)
                        // Any rotation is applied to the copy, so the picked original is never
                        // rewritten.
                        PlayerUtils.copyFile(path, outputPath)
                        if (rotation > 0) {
                            var inputStream: InputStream? = null
                            var bitmap: Bitmap? = null
                            var fos: FileOutputStream? = null
                            try {
                                val options = BitmapFactory.Options()
                                // The first pass reads only the dimensions, without allocating
                                // pixels, so the sample size can be chosen before the real decode.
                                options.inJustDecodeBounds = true
                                if (!isContentUri(outputPath)) {
                                    BitmapFactory.decodeFile(outputPath, options)
                                } else {
                                    inputStream = openInputStream(mActivity, Uri.parse(outputPath))
                                    BitmapFactory.decodeStream(inputStream, null, options)
                                }

                                // Calculate inSampleSize
                                options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight)

                                // Decode bitmap with inSampleSize set
                                options.inJustDecodeBounds = false
                                // The second decode uses the same content-URI-or-file branch as
                                // the first, this time with inSampleSize applied.
                                if (isContentUri(outputPath)) {
                                    inputStream = openInputStream(mActivity, Uri.parse(outputPath))
                                    bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                                } else {
                                    bitmap = BitmapFactory.decodeFile(outputPath, options)
                                }
                                if (bitmap != null) {
                                    // The image is turned upright before saving.
                                    bitmap = rotateBitmap(bitmap, rotation)
                                    fos = if (isContentUri(outputPath)) {
                                        openOutputStream(mActivity, Uri.parse(outputPath)) as FileOutputStream
                                    } else {
                                        FileOutputStream(outputPath)
                                    }
                                    var baos: ByteArrayOutputStream? = null
                                    try {
                                        baos = ByteArrayOutputStream()
                                        // JPEG quality 60 is written straight into fos, which
                                        // overwrites the copy at outputPath.
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos)
                                        fos.write(baos.toByteArray())
                                        fos.flush()
                                        fos.close()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    } finally {
                                        closeQuietly(fos)
                                        closeQuietly(baos)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                // Closes the streams again on every path, including failures, and
                                // frees the bitmap's pixel memory once the file has been written.
                                closeQuietly(inputStream)
                                closeQuietly(fos)
                                if (bitmap != null && !bitmap.isRecycled) {
                                    bitmap.recycle()
                                }
                            }
                        }
                        // imagePath receives the copy (rotated when needed), while ivCover loads
                        // the original picked path.
                        mActivity.imagePath = outputPath
                        PlayerUtils.loadImage(mActivity.binding.ivCover, path)
                        mActivity.binding.ivCover.visibility = View.VISIBLE
                    }
                }
            }

            override fun onCancel() {}

        }

        init {
            // Stores the activity as the span is constructed. onClick resolves it again each time
            // it runs.
            mActivityRef = WeakReference(activity)
        }
    }
}
