/*
 * Records the screen to an MP4 file from a foreground service that is driven by start, pause,
 * resume and stop intents. A MediaProjection mirrors the screen through a VirtualDisplay into the
 * input surface of an H.264 MediaCodec. EncoderRunnable, on its own thread, pulls encoded buffers
 * from the codec, restamps them and writes them to a MediaMuxer. The service thread and the
 * encoder thread share the codec, the muxer, the track index and the pause and encoding flags.
 * Pausing tears down the VirtualDisplay, resuming builds a new one on the same surface, and status
 * changes are posted on EventBus as RecordNotifyBean events.
 */
package com.lornetia.luping.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.util.Log
import android.view.Surface

import androidx.core.app.NotificationCompat

import com.lornetia.luping.bean.RecordNotifyBean
import com.lornetia.luping.utils.LogUtils
import com.lornetia.luping.utils.SharePreferenceUtils

import org.greenrobot.eventbus.EventBus

class ScreenRecorderService1 : Service() {

    private var mediaProjection: MediaProjection? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var mediaCodec: MediaCodec? = null
    private var surface: Surface? = null
    private var mediaMuxer: MediaMuxer? = null
    /**
     * Gate for the encoder loop and for getMediaCodec; startEncoding sets it, and stopEncoding or
     * stopEncodingSafely clears it.
     */
    private var isEncoding = false

    /**
     * True only after the muxer has a track and has been started; until then the encoder thread
     * discards output, because MediaMuxer takes samples only after start.
     */
    var isEncodingConfigured = false

    /**
     * Stays -1 until addTrack succeeds on the first output format change; stopEncoding uses it to
     * decide whether the muxer has to be stopped.
     */
    private var videoTrackIndex = -1
    private var startTime: Long = 0
    private var lastFrameTime: Long = 0

    // 屏幕参数
    private var displayWidth = 720
    private var displayHeight = 1280
    private var screenDensity = 0
    /**
     * Bits per second; stays 6,000,000 unless initData maps the saved position to another value.
     */
    private var bitRate = 6000000
    private var frameRate = 30

    // 编码线程
    var mEncoderRunnable: EncoderRunnable? = null
    private var encoderThread: Thread? = null

    /**
     * Key frame interval in seconds, the unit MediaFormat.KEY_I_FRAME_INTERVAL expects.
     */
    private val iFrameInterval = 1

    /*用于精确计算时间戳的变量*/

    // 记录暂停开始时间
    var pauseStartTime: Long = 0
    /**
     * Set by createOutputFile and required non-null by the muxer in startEncoding; it is also the
     * message of the stopped status.
     */
    private var outputPath: String? = null // 输出文件路径

    // 累计暂停时长
    var totalPauseDuration: Long = 0
    private var presentationTimeUs: Long = 0

    /**
     * isRecording and isPaused live in the companion, so every instance shares them; isPaused is
     * volatile because the encoder thread polls it while the service thread writes it.
     */
    companion object {
        private const val TAG = "ScreenRecorderService"
        private const val NOTIFICATION_ID = 1001
        private const val CHANNEL_ID = "ScreenRecorderChannel"

        /**
         * Actions dispatched by onStartCommand.
         */
        const val ACTION_START_RECORDING = "com.example.action.START_RECORDING"
        const val ACTION_STOP_RECORDING = "com.example.action.STOP_RECORDING"
        const val ACTION_PAUSE_RECORDING = "com.example.action.PAUSE_RECORDING"
        const val ACTION_RESUME_RECORDING = "com.example.action.RESUME_RECORDING"

        /**
         * Status values carried in RecordNotifyBean.
         */
        const val STATUS_RECORDING = "recording"
        const val STATUS_PAUSED = "paused"
        const val STATUS_RESUMED = "resumed"
        const val STATUS_STOPPED = "stopped"
        const val STATUS_ERROR = "error"

        var isRecording = false

        @Volatile
        var isPaused = false
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * initData runs only here, so the saved resolution, bit rate and frame rate are read once per
     * service instance, before the foreground notification is shown.
     */
    override fun onCreate() {
        super.onCreate()
        initData()
        startForeground(NOTIFICATION_ID, createNotification())
    }


    /**
     * START_STICKY lets the system restart the service with a null intent; intent?.let skips that
     * case, so a restart does not resume recording by itself.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            when (it.action) {
                ACTION_START_RECORDING -> startRecording(it)
                ACTION_PAUSE_RECORDING -> pauseRecording()
                ACTION_RESUME_RECORDING -> resumeRecording()
                ACTION_STOP_RECORDING -> stopRecording()
            }
        }
        return START_STICKY
    }


    /**
     * stopRecording returns at once if nothing is recording, so destroying an idle service only
     * tears down the foreground state.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopRecording()
    }

    /**
     * Starts from the real screen metrics and then overrides size, bit rate and frame rate from
     * the saved RecordNotify settings; any position not listed keeps the value it already has.
     */
    private fun initData() {
        val displayMetrics = resources.displayMetrics
        displayWidth = displayMetrics.widthPixels
        displayHeight = displayMetrics.heightPixels
        screenDensity = displayMetrics.densityDpi
        LogUtils.e("手机参数->displayWidth:${displayWidth} displayHeight:${displayHeight}")

        val bean = SharePreferenceUtils.getRecordBean(this)
        val resolutionPosition = bean.resolutionPosition
        // Positions 1 to 5 pick a fixed size. Orientation 0 or 1 gives the taller shape and other
        // values swap width and height, so resolution 2 with orientation 2 gives 1920x1080.
        // Position 0 keeps the device metrics.
        when (resolutionPosition) {
            1 -> {
                if (bean.orientationPosition == 0 || bean.orientationPosition == 1) {
                    displayWidth = 1440
                    displayHeight = 2560
                } else {
                    displayWidth = 2560
                    displayHeight = 1440
                }
            }

            2 -> {
                if (bean.orientationPosition == 0 || bean.orientationPosition == 1) {
                    displayWidth = 1080
                    displayHeight = 1920
                } else {
                    displayWidth = 1920
                    displayHeight = 1080
                }
            }

            3 -> {
                if (bean.orientationPosition == 0 || bean.orientationPosition == 1) {
                    displayWidth = 720
                    displayHeight = 1280
                } else {
                    displayWidth = 1280
                    displayHeight = 720
                }
            }

            4 -> {
                if (bean.orientationPosition == 0 || bean.orientationPosition == 1) {
                    displayWidth = 480
                    displayHeight = 854
                } else {
                    displayWidth = 854
                    displayHeight = 480
                }
            }

            5 -> {
                if (bean.orientationPosition == 0 || bean.orientationPosition == 1) {
                    displayWidth = 360
                    displayHeight = 640
                } else {
                    displayWidth = 640
                    displayHeight = 360
                }
            }

            else -> {}
        }
        // Position 0 yields the same 6,000,000 as the field default; position 1 is the highest at
        // 12,000,000.
        when (bean.bitRatePosition) {
            0 -> bitRate = 6000000
            1 -> bitRate = 12000000
            2 -> bitRate = 10000000
            3 -> bitRate = 8000000
            4 -> bitRate = 5000000
            5 -> bitRate = 4000000
            6 -> bitRate = 3000000
            7 -> bitRate = 2000000
            8 -> bitRate = 1000000
            else -> {}
        }
        // Positions 0 and 5 both give 30 fps; for example, position 2 gives 60.
        when (bean.frameRatePosition) {
            0, 5 -> frameRate = 30
            1 -> frameRate = 90
            2 -> frameRate = 60
            3 -> frameRate = 50
            4 -> frameRate = 40
            6 -> frameRate = 20
            7 -> frameRate = 10
            else -> {}
        }

        LogUtils.e("displayWidth:${displayWidth} displayHeight:${displayHeight}")
    }

    /**
     * The channel is created before building, because on API 26 and later a notification on an
     * unknown channel is not shown. The content intent reopens the app's launcher activity.
     */
    private fun createNotification(): Notification {
        // 创建通知渠道（Android 8.0+ 必需）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "屏幕录制",
                NotificationManager.IMPORTANCE_LOW
            )
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(channel)
        }

        val notificationIntent = packageManager.getLaunchIntentForPackage(packageName)
        val pendingIntent = PendingIntent.getActivity(
            this, 0, notificationIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("屏幕录制中")
            .setContentText("点击打开应用")
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .build()
    }

    /**
     * Order matters here: createOutputFile sets outputPath for the muxer, setupMediaCodec creates
     * the input surface, and startEncoding needs both plus the projection. The companion
     * isRecording flag makes a repeated start intent a no-op.
     */
    private fun startRecording(intent: Intent) {
        if (isRecording) {
            return
        }

        try {
            val resultCode = intent.getIntExtra("resultCode", 0)
            val data = intent.getParcelableExtra<Intent>("data")

            // A resultCode of 0, which is also the default when the extra is absent, or a missing
            // data intent means no projection grant was passed.
            if (resultCode == 0 || data == null) {
                sendStatusBroadcast(STATUS_ERROR, "权限不足")
                stopSelf()
                return
            }

            // 初始化MediaProjection
            mediaProjection = (getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager)
                .getMediaProjection(resultCode, data)

            // 创建输出文件
            createOutputFile()

            // 设置编码器
            setupMediaCodec()

            // 开始编码
            startEncoding()

            // The flags are set only after every setup step has returned without throwing.
            isRecording = true
            isPaused = false
            startTime = System.currentTimeMillis()
            lastFrameTime = startTime

            sendStatusBroadcast(STATUS_RECORDING)

        } catch (e: Exception) {
            // Any failure tears down the codec, surface, display and muxer through stopEncoding
            // and stops the projection through releaseResources before reporting the error.
            e.printStackTrace()
            stopEncoding()
            releaseResources()
            sendStatusBroadcast(STATUS_ERROR, e.message)
            stopSelf()
        }
    }

    /**
     * Releasing the VirtualDisplay stops frames from reaching the encoder surface while the codec
     * and muxer stay alive. The encoder thread sees isPaused and only drains leftover output
     * without writing it.
     */
    private fun pauseRecording() {
        if (!isRecording || isPaused) return

        isPaused = true
        // 主动释放VirtualDisplay（停止输出数据）
        virtualDisplay?.release()

        // Nulled so that resumeRecording and stopRecording do not touch the released display.
        virtualDisplay = null
        pauseStartTime = System.currentTimeMillis()
        Log.d(TAG, "录制已暂停")
        sendStatusBroadcast(STATUS_PAUSED)
    }

    /**
     * Ends the MediaProjection; after this, a new grant is needed to record again.
     */
    private fun releaseResources() {
        mediaProjection?.stop()
        mediaProjection = null
    }


    /**
     * Adds the pause length to totalPauseDuration so the encoder thread's timestamps continue
     * where they stopped, then attaches a new VirtualDisplay to the existing encoder surface.
     */
    private fun resumeRecording() {
        if (!isRecording || !isPaused) return
        // 3. 计算并累计暂停时长（确保时间戳连续）
        val currentTime = System.currentTimeMillis()
        // Wall-clock milliseconds: paused at 10,000 and resumed at 13,500 adds 3,500 ms to the
        // total.
        val pauseDuration = currentTime - pauseStartTime
        totalPauseDuration += pauseDuration
        isPaused = false
        // If the surface is no longer valid, setupMediaCodec builds a new codec and surface in
        // place of the old ones.
        if (surface?.isValid != true) {
            Log.e(TAG, "surface 已失效，重新创建编码器链路")
            // 重新初始化 MediaCodec 和 surface
            setupMediaCodec()
        }
        // Without a projection or surface there is nothing to mirror into, so an error is reported
        // and the recording stays flagged as running.
        if (mediaProjection == null || surface == null) {
            Log.e(TAG, "恢复失败：mediaProjection 或 surface 已失效")
            sendStatusBroadcast(STATUS_ERROR, "恢复录制失败")
            return
        }
        //  创建新的VirtualDisplay并关联到编码器的surface（关键：恢复数据输出）
        virtualDisplay = mediaProjection?.let { projection ->
            surface?.let { encoderSurface ->
                projection.createVirtualDisplay(
                    "ScreenRecorder",
                    displayWidth,
                    displayHeight,
                    screenDensity,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    encoderSurface,  // 必须关联之前创建的surface
                    object : VirtualDisplay.Callback() {
                        override fun onResumed() {
                            super.onResumed()
                            Log.d(TAG, "VirtualDisplay 已恢复工作")
                        }

                        override fun onStopped() {
                            super.onStopped()
                            Log.e(TAG, "VirtualDisplay 意外停止")
                        }
                    },
                    null
                )
            }
        }
        // 检查 virtualDisplay 创建结果，避免后续操作空指针
        if (virtualDisplay == null) {
            Log.e(TAG, "恢复失败：VirtualDisplay 创建失败")
            sendStatusBroadcast(STATUS_ERROR, "恢复录制失败")
            return
        }

        sendStatusBroadcast(STATUS_RESUMED)
    }

    /**
     * Shutdown order: release the display, signal end of stream on the codec, then join the
     * encoder thread. The join blocks the caller until the thread reaches the end-of-stream buffer
     * or stops, and releases the codec and possibly the muxer. After that, stopEncoding and
     * releaseResources clean up whatever is left.
     */
    private fun stopRecording() {
        if (!isRecording) return

        isRecording = false
        // Clearing isPaused first lets an encoder thread that is sitting in its pause loop fall
        // back into the main loop, where it can see the end-of-stream buffer.
        isPaused = false

        try {
            // 停止VirtualDisplay
            virtualDisplay?.release()
            virtualDisplay = null

            // 停止编码
            mediaCodec?.run {
                // With a surface-input encoder, end of stream is signalled through the codec, not
                // through a queued input buffer. The encoder thread then writes whatever output is
                // still pending and ends at the end-of-stream buffer.
                signalEndOfInputStream()
            }
            //  强制驱动编码器处理剩余数据，确保足够的数据用于合成
            encoderThread?.join()
            encoderThread = null

            // 释放资源
            stopEncoding()
            // Any exception above skips the remaining cleanup steps, but the stopped status is
            // still sent below.
            releaseResources()

        } catch (e: Exception) {
            Log.e(TAG, "停止录制时出错: ${e.message}")
        }

        // The stopped status carries the output file path so listeners can find the recording.
        sendStatusBroadcast(STATUS_STOPPED, outputPath)
        stopForeground(true)
        stopSelf()
    }

    /**
     * Places the file in the app-specific external Movies directory, named with the current epoch
     * milliseconds, and passes the path to SharePreferenceUtils.saveRandomId.
     */
    private fun createOutputFile() {
        // 创建输出文件路径
        val outputDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        outputPath = "${outputDir?.absolutePath}/screen_recording_${System.currentTimeMillis()}.mp4"
        SharePreferenceUtils.saveRandomId(this, outputPath!!)
    }


    /**
     * Configures an H.264 encoder fed from a Surface at the chosen size, frame rate, bit rate and
     * key frame interval. createInputSurface must come between configure and start, as MediaCodec
     * requires. Failures are rethrown so the caller's catch block does the cleanup.
     */
    private fun setupMediaCodec() {
        try {
            // 配置MediaCodec
            val format = MediaFormat.createVideoFormat(
                MediaFormat.MIMETYPE_VIDEO_AVC,
                displayWidth,
                displayHeight
            ).apply {
                setInteger(
                    MediaFormat.KEY_COLOR_FORMAT,
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
                )
                setInteger(MediaFormat.KEY_FRAME_RATE, frameRate)
                setInteger(MediaFormat.KEY_BIT_RATE, bitRate)
                setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval)
            }

            mediaCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
            mediaCodec?.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)

            surface = mediaCodec?.createInputSurface()
            mediaCodec?.start()

        } catch (e: Exception) {
            Log.e(TAG, "设置编码器失败: ${e.message}")
            e.printStackTrace()
            throw e
        }
    }

    /**
     * Opens the MP4 muxer, mirrors the screen into the encoder surface and starts the encoder
     * thread. The muxer is not started here; the encoder thread starts it once the codec reports
     * its output format.
     */
    private fun startEncoding() {
        if (mediaProjection == null || surface == null) return

        try {
            // 初始化MediaMuxer
            mediaMuxer = MediaMuxer(outputPath!!, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            val recordBean = SharePreferenceUtils.getRecordBean(this)
            // The orientation hint only tags the file for rotation on playback: 0 for orientation
            // 0 or 1, and 90 for others.
            if (recordBean.orientationPosition == 0 || recordBean.orientationPosition == 1) {
                mediaMuxer!!.setOrientationHint(0) //不旋转
            } else {
                mediaMuxer!!.setOrientationHint(90) //旋转90度
            }
            // 创建VirtualDisplay
            virtualDisplay = mediaProjection?.createVirtualDisplay(
                "ScreenRecorder",
                displayWidth,
                displayHeight,
                screenDensity,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                surface,
                null,
                null
            )

            // 开始编码线程
            isEncoding = true
            // isEncoding is set before the thread starts, so the loop in run does not exit right
            // away.
            mEncoderRunnable = EncoderRunnable()
            encoderThread = Thread(mEncoderRunnable).apply { start() }

        } catch (e: Exception) {
            Log.e(TAG, "启动编码失败: ${e.message}")
            e.printStackTrace()
            throw e
        }
    }


    // 编码线程
    inner class EncoderRunnable : Runnable {

        /**
         * Returns the codec only while encoding is active, so the drain and loop code sees null
         * after a stop and quits. These methods lock the runnable instance, not the service.
         */
        @Synchronized
        private fun getMediaCodec(): MediaCodec? {
            return if (isEncoding && mediaCodec != null) mediaCodec else null
        }

        // 辅助方法：释放所有资源
        @Synchronized
        private fun releaseResources() {
            // Inside this class, calls to releaseResources resolve here, not to the service method
            // of the same name. The muxer is stopped and released only if it was started, because
            // stopping a muxer that was never started throws.
            try {
                mediaCodec?.release()
                mediaCodec = null

                if (mediaMuxer != null && isEncodingConfigured) {
                    mediaMuxer?.stop()
                    mediaMuxer?.release()
                    mediaMuxer = null
                }
            } catch (e: Exception) {
                Log.e(TAG, "释放资源时出错: ${e.message}")
            }
        }

        /**
         * Runs only once per encoding session because of the isEncoding check; only
         * IllegalStateException from stop is caught.
         */
        @Synchronized
        private fun stopEncodingSafely() {
            if (!isEncoding) return
            isEncoding = false

            try {
                mediaCodec?.stop()
            } catch (e: IllegalStateException) {
                Log.e(TAG, "停止MediaCodec时出错: ${e.message}")
            }
        }

        /**
         * 辅助函数：从编码器取出所有剩余数据，按需写入 Muxer。
         * @param writeToMuxer 是否将数据写入 Muxer（并在需要时配置 Muxer）。
         */
        fun drainCodecBuffers(writeToMuxer: Boolean) {
            // Dequeues with a zero timeout and loops until the codec has nothing ready. With
            // writeToMuxer false, every buffer is released unwritten, which keeps the codec from
            // stalling during a pause.
            val codec = getMediaCodec() ?: return

            val drainInfo = MediaCodec.BufferInfo()
            var drainedOutputIndex: Int

            while (true) {
                // 尝试获取输出缓冲区，立即返回
                drainedOutputIndex = codec.dequeueOutputBuffer(drainInfo, 0)

                if (drainedOutputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    return
                }

                // Data is written only once the muxer is started and the track is valid; otherwise
                // the buffer is dropped so the codec can reuse it.
                if (drainedOutputIndex >= 0) {
                    // 写入 Muxer
                    if (writeToMuxer && isEncodingConfigured && videoTrackIndex >= 0) {
                        val outputBuffer = codec.getOutputBuffer(drainedOutputIndex)
                        outputBuffer?.position(drainInfo.offset)
                        outputBuffer?.limit(drainInfo.offset + drainInfo.size)
                        mediaMuxer?.writeSampleData(videoTrackIndex, outputBuffer!!, drainInfo)
                        codec.releaseOutputBuffer(drainedOutputIndex, true)
                    } else {
                        codec.releaseOutputBuffer(drainedOutputIndex, false)
                    }
                } else if (drainedOutputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // 处理格式变化，确保 Muxer 启动
                    if (!isEncodingConfigured && writeToMuxer) {
                        val newFormat = codec.outputFormat
                        videoTrackIndex = mediaMuxer?.addTrack(newFormat) ?: -1

                        // 只有在轨道添加成功后才启动 muxer
                        if (videoTrackIndex >= 0) {
                            mediaMuxer?.start()
                            isEncodingConfigured = true
                        }
                    }
                }
            }
        }

        /**
         * Main encoder loop: wait out pauses, dequeue output with a 10 ms timeout, set up the
         * muxer on the format change, restamp each buffer and write it. The loop ends on end of
         * stream, a stop, or an exception, and then releases the codec and muxer.
         */
        override fun run() {

            val bufferInfo = MediaCodec.BufferInfo()
            var outputIndex = 0

            // Reset for each session, so a new muxer must get its track again before any sample is
            // written.
            isEncodingConfigured=false

            // 记录开始录制的时间（用于计算相对时间）
            var startTimeNs = System.nanoTime() / 1000 // 微秒（us）
            // 主编码循环
            while (isEncoding) {
                // 处理暂停状态：仅排空缓冲区，不写入
                while (isPaused) {
                    // 暂停期间可以选择sleep一小段时间，避免CPU空转
                    if (!isEncoding) { // 若在暂停时停止编码，直接退出
                        // A stop during a pause exits here after releasing resources, without
                        // draining further.
                        releaseResources()
                        return
                    }
                    try {
                        // 仅排空缓冲区，不写入
                        drainCodecBuffers(false)
                        // Polls the pause flag every 50 ms; each pass drains and discards buffers
                        // queued before the display was released.
                        Thread.sleep(50) // 暂停间隔50ms，可根据需要调整
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }

                LogUtils.e("恢复录制：开始处理新数据")

                // A null codec means encoding was stopped elsewhere, so the loop ends and falls
                // through to the resource release.
                val codec = getMediaCodec() ?: break

                try {
                    // 尝试获取编码后的输出数据
                    outputIndex = codec.dequeueOutputBuffer(bufferInfo, 10000) // 10ms超时

                    LogUtils.e("获取输出缓冲：" + outputIndex)

                    when (outputIndex) {
                        // 10000 is in microseconds, the unit dequeueOutputBuffer uses, so each
                        // empty poll waits up to 10 ms plus this 5 ms sleep.
                        MediaCodec.INFO_TRY_AGAIN_LATER -> { // 没有可用的输出，短暂休眠
                            Thread.sleep(5)
                        }

                        MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> { // 输出格式变化：添加轨道并启动 muxer
                            if (!isEncodingConfigured) {
                                videoTrackIndex = mediaMuxer?.addTrack(codec.outputFormat) ?: -1
                                if (videoTrackIndex >= 0) {
                                    mediaMuxer?.start()
                                    isEncodingConfigured = true
                                }
                            }
                        }

                        else -> { // 有可用的编码输出
                            if (outputIndex >= 0) {
                                // 首次获得有效数据时，确保编码器已配置（Muxer已启动）
                                if (!isEncodingConfigured || videoTrackIndex < 0) {
                                    // Output that arrives before the muxer starts cannot be
                                    // written and is dropped; an end-of-stream flag here still
                                    // ends the loop.
                                    codec.releaseOutputBuffer(outputIndex, false)
                                    if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break
                                    continue
                                }

                                // 用实际录制时长计算时间戳
                                val currentTimeNs = System.nanoTime() / 1000
                                // 实际录制时长 = 总时间 - 累计暂停时间（且始终从0开始递增）
                                bufferInfo.presentationTimeUs =
                                    (currentTimeNs - totalPauseDuration * 1000) - startTimeNs
                                // The codec's own timestamp is replaced with elapsed time minus
                                // paused time, in microseconds. Example: start at 1,000,000 us,
                                // now 9,000,000 us, paused 2,000 ms in total, gives 9,000,000 -
                                // 2,000,000 - 1,000,000 = 6,000,000 us.
                                val totalDurationUs = bufferInfo.presentationTimeUs


                                // 2. 获取有效缓冲区
                                val encodedData = codec.getOutputBuffer(outputIndex)

                                if (encodedData != null) {
                                    // 3. 重新定位（确保数据有效）
                                    encodedData.position(bufferInfo.offset)
                                    encodedData.limit(bufferInfo.offset + bufferInfo.size)


                                    // 4. 写入muxer（TrackID已在配置时确定，不会为-1）
                                    mediaMuxer?.writeSampleData(
                                        videoTrackIndex,
                                        encodedData,
                                        bufferInfo
                                    )

                                    // 日志（确认数据已写入）
                                    LogUtils.e("写入数据：${bufferInfo.size} bytes，时间戳：$totalDurationUs")
                                }

                                // 释放输出缓冲区供下一帧使用
                                codec.releaseOutputBuffer(outputIndex, true)
                                // The end-of-stream flag follows signalEndOfInputStream in
                                // stopRecording, and breaking here lets stopRecording's join
                                // return.
                                if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break
                            }
                        }
                    }

                } catch (e: Exception) {
                    // Any codec or muxer error stops the codec and ends the loop; the status flags
                    // on the service are not changed here.
                    Log.e(TAG, "编码异常：${e.message}")
                    stopEncodingSafely()
                    break
                }
            }

            // 释放资源
            releaseResources()
        }

    }


    /**
     * Delivered through the default EventBus, not through a system broadcast, so only in-process
     * subscribers receive it.
     */
    private fun sendStatusBroadcast(status: String, message: String? = null) {
        // 发送状态广播
        EventBus.getDefault().post(RecordNotifyBean(status, message))
    }

    /**
     * Releases each piece still held. By the time stopRecording calls this, the encoder thread may
     * already have released the codec and muxer and nulled them, so those steps are then skipped.
     * An exception ends the cleanup early.
     */
    private fun stopEncoding() {
        isEncoding = false

        try {
            virtualDisplay?.release()
            virtualDisplay = null

            mediaCodec?.run {
                stop()
                release()
            }
            mediaCodec = null

            surface?.release()
            surface = null

            // A valid track index means the muxer was started, and MediaMuxer.stop throws if it
            // was not.
            if (videoTrackIndex >= 0) {
                mediaMuxer?.stop()
            }
            mediaMuxer?.release()
            mediaMuxer = null

        } catch (e: Exception) {
            Log.e(TAG, "停止编码时出错: ${e.message}")
            e.printStackTrace()
        }
    }

}
