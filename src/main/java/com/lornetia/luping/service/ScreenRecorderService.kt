/*
 * Records the screen to an MP4 file as a foreground service. A start intent carries the
 * screen-capture grant, and the resulting MediaProjection mirrors the display into the input
 * surface of an H.264 encoder, while a separate encoder thread pulls encoded buffers and writes
 * them to a MediaMuxer. Start, stop, pause and resume arrive as intent actions in onStartCommand,
 * and each outcome is posted over EventBus as a RecordNotifyBean. The codec, surface, display,
 * muxer and projection are shared by the main thread and the encoder thread and are touched under
 * one reentrant lock, so stop can drain the encoder and release everything while holding it.
 * Capture size, bit rate and frame rate are fixed once in onCreate, and timestamps are shifted
 * back by the summed pause time so the file has no gap.
 */
package com.lornetia.luping.service

import android.app.Activity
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

import java.util.concurrent.locks.ReentrantLock

import org.greenrobot.eventbus.EventBus

class ScreenRecorderService : Service() {

    /**
     * The actions are matched in onStartCommand; the status values are posted as the first field
     * of RecordNotifyBean.
     */
    companion object {
        private const val TAG = "ScreenRecorderService"
        const val ACTION_START_RECORDING = "com.example.action.START_RECORDING"
        const val ACTION_STOP_RECORDING = "com.example.action.STOP_RECORDING"
        const val ACTION_PAUSE_RECORDING = "com.example.action.PAUSE_RECORDING"
        const val ACTION_RESUME_RECORDING = "com.example.action.RESUME_RECORDING"
        const val STATUS_STOPPED = "stopped"
        const val STATUS_ERROR = "error"
        const val STATUS_PAUSED = "paused"
        const val STATUS_RESUMED = "resumed"
        const val STATUS_RECORDING = "recording"
        private const val CHANNEL_ID = "ScreenRecorderChannel"
        private const val NOTIFICATION_ID = 1001

        // 录制状态
        @Volatile
        var isRecording = false
        /**
         * Read by the encoder thread on every loop to choose between dropping output and muxing
         * it. Living in the companion, both flags are visible to other classes and are not tied to
         * one service instance.
         */
        @Volatile
        var isPaused = false
    }

    private var mediaProjection: MediaProjection? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var mediaCodec: MediaCodec? = null
    private var surface: Surface? = null
    private var mediaMuxer: MediaMuxer? = null
    private var videoTrackIndex = -1 // 复用器轨道索引（全局统一）
    /**
     * Created per recording in startEncoding. stopRecording also calls its drainCodecBuffers on
     * the calling thread, and releaseResources clears it.
     */
    private var mEncoderRunnable: EncoderRunnable? = null

    // 录制参数
    private var displayWidth = 720
    private var displayHeight = 1280
    /**
     * Taken from the display metrics in initData and passed as the virtual display's density.
     */
    private var screenDensity = 0
    private var frameRate = 30
    /**
     * Key frame interval in seconds, as KEY_I_FRAME_INTERVAL reads it. With 1 at 30 fps, a sync
     * frame comes about every 30 frames.
     */
    private val iFrameInterval = 1
    /**
     * Bits per second. It is replaced in initData by the stored bit rate choice.
     */
    private var bitRate = 6_000_000
    /**
     * Set by createOutputFile before each start. startEncoding dereferences it with !!, so that
     * order is required; it is also the payload of the stopped status.
     */
    private var outputPath: String? = null

    // 线程控制
    @Volatile
    private var isEncoding = false
    /**
     * True from mediaCodec.start until the first stop. stopEncoding, releaseResources and
     * stopEncodingSafely each check it and clear it, so stop is not called again on a codec that
     * is already stopped.
     */
    @Volatile
    private var isCodecRunning = false // 标记编码器是否处于启动状态

    // 资源锁（确保单线程访问关键资源）
    // Fair: the encoder thread takes it again at once on every loop, and a pause or stop waiting
    // for it must get it next.
    private val resourceLock = ReentrantLock(true)

    // 暂停时间管理
    @Volatile
    private var pauseStartTime: Long = 0
    /**
     * Milliseconds, added up in resumeRecording and reset to zero in startRecording. It is
     * multiplied by 1000 where it is subtracted from microsecond timestamps.
     */
    @Volatile
    private var totalPauseDuration: Long = 0

    // 创建前台服务通知
    private fun createNotification(): Notification {
        // Channels exist from API 26. Creating the same channel id again on a later start leaves
        // the existing channel in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "屏幕录制",
                NotificationManager.IMPORTANCE_LOW // 降低重要性，避免打扰用户
            )
            val nm = getSystemService(NotificationManager::class.java)
            nm.createNotificationChannel(channel)
        }

        // Null when the package has no launcher activity.
        val intent: Intent? = packageManager.getLaunchIntentForPackage(packageName)
        // API 31 and higher require a mutability flag. UPDATE_CURRENT refreshes an existing
        // PendingIntent with request code 0 instead of making a second one.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Ongoing, so the notification cannot be swiped away while the service is in the
        // foreground.
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("屏幕录制中")
            .setContentText("点击打开应用")
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .build()
    }

    // 生成输出文件路径并保存
    private fun createOutputFile() {
        // App-specific external storage needs no storage permission. A null directory throws here,
        // and startRecording's catch turns that into error (2) and a release.
        val outputDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES)
            ?: throw IllegalStateException("无法访问存储目录")
        // Milliseconds since the epoch make the name unique per start, as
        // screen_recording_<millis>.mp4.
        val randomId = System.currentTimeMillis().toString()
        outputPath = "${outputDir.absolutePath}/screen_recording_$randomId.mp4"
        // The full path is stored, not just the id, under the helper's name saveRandomId.
        SharePreferenceUtils.saveRandomId(this, outputPath)
    }

    // 初始化数据
    private fun initData() {
        // The metrics follow the current orientation. A landscape reading such as 2400x1080 fails
        // the 720x1280 test on height and falls to tier 4.
        val displayMetrics = resources.displayMetrics
        displayWidth = displayMetrics.widthPixels
        displayHeight = displayMetrics.heightPixels
        screenDensity = displayMetrics.densityDpi

        // 设备分辨率位置
        var resolutionPosition = 0
        // Tier 1 is the largest size and tier 5 the smallest; tier stays 0 below 360x640. For
        // example, 1080x2340 passes 1080x1920 and gets tier 2.
        if (displayWidth >= 1440 && displayHeight >= 2560) {
            resolutionPosition = 1
        } else if (displayWidth >= 1080 && displayHeight >= 1920) {
            resolutionPosition = 2
        } else if (displayWidth >= 720 && displayHeight >= 1280) {
            resolutionPosition = 3
        } else if (displayWidth >= 480 && displayHeight >= 854) {
            resolutionPosition = 4
        } else if (displayWidth >= 360 && displayHeight >= 640) {
            resolutionPosition = 5
        }
        println("手机参数->displayWidth:${displayWidth} displayHeight:${displayHeight}")
        var record = SharePreferenceUtils.getRecordBean(this)
        // 用户设置的质量不能高于设备支持的质量
        if (record.resolutionPosition < resolutionPosition) {
            // A larger position means a smaller size, so the stored choice is raised to the device
            // tier. With a device tier of 2, a stored 1 becomes 2 and a stored 4 stays 4. On a
            // tier 0 device nothing is raised.
            record.resolutionPosition = resolutionPosition
        }
        // Each branch checks the native size again, and a position that matches no branch leaves
        // the native metrics as the capture size. Orientation 0 or 1 gives the portrait size; any
        // other value swaps it, so tier 3 with orientation 2 gives 1280x720.
        when (record.resolutionPosition) {
            1 -> {
                if (displayWidth >= 1440 && displayHeight >= 2560) {
                    if (record.orientationPosition == 0 || record.orientationPosition == 1) {
                        displayWidth = 1440
                        displayHeight = 2560
                    } else {
                        displayWidth = 2560
                        displayHeight = 1440
                    }
                }
            }

            2 -> {
                if (displayWidth >= 1080 && displayHeight >= 1920) {
                    if (record.orientationPosition == 0 || record.orientationPosition == 1) {
                        displayWidth = 1080
                        displayHeight = 1920
                    } else {
                        displayWidth = 1920
                        displayHeight = 1080
                    }
                }

            }

            3 -> {
                if (displayWidth >= 720 && displayHeight >= 1280) {
                    if (record.orientationPosition == 0 || record.orientationPosition == 1) {
                        displayWidth = 720
                        displayHeight = 1280
                    } else {
                        displayWidth = 1280
                        displayHeight = 720
                    }
                }
            }

            4 -> {
                if (displayWidth >= 480 && displayHeight >= 854) {
                    if (record.orientationPosition == 0 || record.orientationPosition == 1) {
                        displayWidth = 480
                        displayHeight = 854
                    } else {
                        displayWidth = 854
                        displayHeight = 480
                    }
                }
            }

            5 -> {
                if (displayWidth >= 360 && displayHeight >= 640) {
                    if (record.orientationPosition == 0 || record.orientationPosition == 1) {
                        displayWidth = 360
                        displayHeight = 640
                    } else {
                        displayWidth = 640
                        displayHeight = 360
                    }
                }
            }
        }

        // Position 0 gives 6 Mbps, the same as the field default. Position 1 is the highest at 12
        // Mbps, and positions 2 to 8 step down to 1 Mbps. Any other value keeps the current
        // bitRate.
        when (record.bitRatePosition) {
            0 -> {
                bitRate = 6_000_000
            }

            1 -> {
                bitRate = 12_000_000
            }

            2 -> {
                bitRate = 10_000_000
            }

            3 -> {
                bitRate = 8_000_000
            }

            4 -> {
                bitRate = 5_000_000
            }

            5 -> {
                bitRate = 4_000_000
            }

            6 -> {
                bitRate = 3_000_000
            }

            7 -> {
                bitRate = 2_000_000
            }

            8 -> {
                bitRate = 1_000_000
            }
        }

        // Positions 0 and 5 both give 30 fps, and 1 gives the highest at 90. Values outside 0 to 7
        // keep the field's 30.
        when (record.frameRatePosition) {
            0, 5 -> {
                frameRate = 30
            }

            1 -> {
                frameRate = 90
            }

            2 -> {
                frameRate = 60
            }

            3 -> {
                frameRate = 50
            }

            4 -> {
                frameRate = 40
            }

            6 -> {
                frameRate = 20
            }

            7 -> {
                frameRate = 10
            }
        }
        println("displayWidth:${displayWidth} displayHeight:${displayHeight}")
    }

    // 暂停录制（释放VirtualDisplay + 记录暂停时间）
    private fun pauseRecording() {
        // The volatile flags are read before locking. A pause while not recording, or while
        // already paused, does nothing.
        if (!isRecording || isPaused) return
        resourceLock.lock()
        try {
            // With its surface detached, the VirtualDisplay feeds the encoder no new frames while
            // paused. It is kept: from API 34 a MediaProjection allows one VirtualDisplay only.
            virtualDisplay?.surface = null

            // From its next check of isPaused, the encoder thread drains and drops output. Frames
            // the encoder still held when the surface was detached therefore never reach the file.
            isPaused = true
            // resumeRecording subtracts this wall-clock time to get the length of the pause.
            pauseStartTime = System.currentTimeMillis()
            Log.d(TAG, "录制已暂停")
            sendStatusBroadcast(STATUS_PAUSED)
        } catch (e: Exception) {
            Log.e(TAG, "暂停录制失败: ${e.message}", e)
            sendStatusBroadcast(STATUS_ERROR, "暂停失败: ${e.message}")
        } finally {
            resourceLock.unlock()
        }
    }

    // 恢复录制（必要时重新初始化Surface + 重建VirtualDisplay + 累计暂停时间）
    private fun resumeRecording() {
        // A resume while not recording, or while not paused, does nothing.
        if (!isRecording || !isPaused) return
        resourceLock.lock()
        try {
            // 1. 校验mediaProjection是否有效
            if (mediaProjection == null) {
                // Throwing lands in the catch below, which posts an error and leaves isPaused
                // true.
                throw IllegalStateException("mediaProjection已释放")
            }

            // setupMediaCodec takes resourceLock again, which is allowed because the lock is
            // reentrant. It replaces both the codec and its input surface.
            if (surface == null) {
                Log.d(TAG, "surface失效，重新初始化编码器")
                // 重新创建MediaCodec（确保编码器状态正常）
                setupMediaCodec()
            } else if (!surface!!.isValid) {
                Log.d(TAG, "surface失效，重新初始化编码器")
                // 重新创建MediaCodec（确保编码器状态正常）
                setupMediaCodec()
            }

            // This checks again after any rebuild, because setupMediaCodec reports failure only
            // through its return value.
            val currentSurface = surface
            if (currentSurface == null || !currentSurface.isValid) {
                throw IllegalStateException("surface重建失败")
            }

            // The display is bound again to the current surface, which pause detached.
            virtualDisplay?.surface = surface
            // When the display is null, the assignment above did nothing. stopSelf leads to
            // onDestroy, where stopRecording(false) releases everything without posting a stopped
            // status.
            if (virtualDisplay == null) {
                try {
                    stopSelf()
                    sendStatusBroadcast(STATUS_ERROR, "该应用不支持录屏(3)")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            // For example, a pause at 10,000 ms resumed at 13,500 ms adds 3,500. A later pause of
            // 1,000 ms brings the total to 4,500.
            val currentPauseDuration = System.currentTimeMillis() - pauseStartTime
            // The result is negative when the wall clock was set back during the pause.
            if (currentPauseDuration < 0) {
                Log.w(TAG, "暂停时长为负数，可能是系统时间调整导致，忽略本次累计")
            } else {
                totalPauseDuration += currentPauseDuration
            }
            // Cleared last, so the encoder thread keeps dropping output until totalPauseDuration
            // already includes this pause.
            isPaused = false
            Log.d(TAG, "录制已恢复，累计暂停: ${totalPauseDuration}ms")
            sendStatusBroadcast(STATUS_RESUMED)
        } catch (e: Exception) {
            Log.e(TAG, "恢复录制失败: ${e.message}", e)
            sendStatusBroadcast(STATUS_ERROR, "恢复失败: ${e.message}")
        } finally {
            resourceLock.unlock()
        }
    }

    // 工具方法：发送状态通知
    private fun sendStatusBroadcast(status: String, outputPath: String? = null) {
        // The second field holds the file path on stopped and the message text on error, although
        // the parameter is named outputPath.
        EventBus.getDefault().post(RecordNotifyBean(status, outputPath))
    }

    // 编码器初始化（复用编码器配置）
    private fun setupMediaCodec(): Boolean {
        // Called from startRecording, and from resumeRecording while it already holds the lock.
        resourceLock.lock()
        try {
            // Tears down any previous codec and surface before building new ones. On the first
            // start both are null.
            mediaCodec?.stop()
            mediaCodec?.release()
            surface?.release()
            // 初始化MediaCodec
            try {
                LogUtils.e("最终显示->displayWidth:${displayWidth} displayHeight:${displayHeight}")
                // With COLOR_FormatSurface the encoder takes frames from its input surface, not
                // from input buffers. MediaCodec requires the order configure, then
                // createInputSurface, then start.
                val format = MediaFormat.createVideoFormat(
                    MediaFormat.MIMETYPE_VIDEO_AVC, displayWidth, displayHeight
                ).apply {
                    setInteger(
                        MediaFormat.KEY_COLOR_FORMAT,
                        MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
                    )
                    setInteger(MediaFormat.KEY_FRAME_RATE, frameRate)
                    setInteger(MediaFormat.KEY_BIT_RATE, bitRate)
                    setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval)
                    setInteger(
                        MediaFormat.KEY_PROFILE,
                        MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline
                    )
                    // Baseline profile at level 3.1.
                    setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel31)
                }
                mediaCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
                mediaCodec?.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                surface = mediaCodec?.createInputSurface()
                mediaCodec?.start()
                isCodecRunning = true
            } catch (e: Exception) {
                // Any failure, including an unsupported format, posts an error and stops the
                // service. The caller releases resources when it sees false.
                sendStatusBroadcast(STATUS_ERROR, "编码器初始化失败")
                stopSelf()
                return false
            }
        } finally {
            resourceLock.unlock()
        }
        return true
    }

    // VirtualDisplay创建（绑定Surface，确保画面输出）
    private fun startEncoding(): Boolean {
        resourceLock.lock()
        try {
            // 1. 校验核心资源
            if (mediaProjection == null || surface == null) {
                sendStatusBroadcast(STATUS_ERROR, "该应用不支持录屏(4)")
                stopSelf()
                return false
            }
            var record = SharePreferenceUtils.getRecordBean(this)

            // 2. 创建MediaMuxer
            val outputFile = outputPath!!
            // Opens the output file at once. The track is added later, by whichever loop first
            // sees the encoder's output format.
            mediaMuxer = MediaMuxer(outputFile, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)

            // 3. 设置视频方向（根据横竖屏调整）
            val orientationHint = if (record.orientationPosition == 0 || record.orientationPosition == 1) 0 else 90
            // 0 for orientation 0 or 1 and 90 otherwise, so the landscape sizes from initData play
            // back rotated. MediaMuxer accepts the hint only before start.
            mediaMuxer?.setOrientationHint(orientationHint)

            // AUTO_MIRROR shows the default display's content on this display. Frames drawn into
            // the surface feed the encoder, and the callback only logs.
            virtualDisplay = mediaProjection?.createVirtualDisplay(
                "ScreenRecorder",
                displayWidth,
                displayHeight,
                screenDensity,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                surface,
                ResumeDisplayCallback(),
                null
            )
            if (virtualDisplay == null) {
                sendStatusBroadcast(STATUS_ERROR, "该应用不支持录屏(1)")
                // Nothing is recording yet, so stopRecording would return at once: release here.
                releaseResources()
                stopSelf()
                return false
            }
            // 启动编码线程
            isEncoding = true
            // isEncoding is set before the thread starts so its loop runs. The thread's first lock
            // waits until this method unlocks.
            mEncoderRunnable = EncoderRunnable()
            Thread(mEncoderRunnable, "EncoderThread").start()
            return true
        } finally {
            resourceLock.unlock()
        }
    }

    // 启动录制（参数校验 + 初始化编码）
    private fun startRecording(intent: Intent) {
        // A second start while recording is ignored.
        if (isRecording) return

        try {
            // 校验权限结果
            val resultCode = intent.getIntExtra("resultCode", Activity.RESULT_CANCELED)
            // Both extras come from the caller's screen-capture permission result. Any result code
            // other than RESULT_CANCELED passes.
            val data = intent.getParcelableExtra<Intent>("data")
            if (resultCode == Activity.RESULT_CANCELED || data == null) {
                sendStatusBroadcast(STATUS_ERROR, "权限不足")
                stopSelf()
                return
            }

            // 初始化MediaProjection
            val projectionManager =
                getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            // The grant can be used for only one projection, which is kept until releaseResources
            // stops it.
            mediaProjection = projectionManager.getMediaProjection(resultCode, data)
            // From API 34 a callback must be registered before the VirtualDisplay is made; a
            // projection stopped from outside (system UI) ends the recording.
            mediaProjection?.registerCallback(ProjectionStopCallback(), null)

            // The steps depend on one another: path, then codec and surface, then muxer, display
            // and thread.
            createOutputFile()
            // setupMediaCodec has already posted an error and called stopSelf. This call also
            // stops the projection.
            if (!setupMediaCodec()) {
                releaseResources()
                return
            }

            if (!startEncoding()) {
                releaseResources()
                return
            }


            // The state flags are set only after every step has succeeded. A failed start leaves
            // isRecording false, so later stop, pause and resume calls do nothing.
            isRecording = true
            isPaused = false
            totalPauseDuration = 0
            sendStatusBroadcast(STATUS_RECORDING)
            println("发送正在录制的通知.............................................")
        } catch (e: Exception) {
            // Catches failures such as a missing storage directory or a muxer that cannot open the
            // file.
            sendStatusBroadcast(STATUS_ERROR, "该应用不支持录屏(2)")
            releaseResources()
            stopSelf()
        }
    }

    // 停止编码（释放VirtualDisplay并停止编码器）
    private fun stopEncoding() {
        // In stopRecording this runs after the drain. The display is then already null, so
        // releasing it here does nothing.
        resourceLock.lock()
        try {
            isEncoding = false
            virtualDisplay?.release()
            virtualDisplay = null
            if (isCodecRunning) {
                try {
                    mediaCodec?.stop()
                } catch (e: Exception) {
                    Log.e(TAG, "停止编码器失败: ${e.message}", e)
                } finally {
                    isCodecRunning = false
                }
            }
        } finally {
            resourceLock.unlock()
        }
    }

    private fun stopRecording(normal: Boolean) {
        // This check also makes the onDestroy that follows a normal stop do nothing.
        if (!isRecording) return
        resourceLock.lock()
        try {
            // 1. 先标记状态，停止新数据写入
            isRecording = false
            isPaused = false
            // The encoder thread leaves its loop at the next check of isEncoding; until then it is
            // waiting on this lock.
            isEncoding = false

            // 2. 释放VirtualDisplay（停止屏幕捕获）
            virtualDisplay?.release()
            virtualDisplay = null

            // 3. 处理编码器剩余数据，确保Muxer正常封装
            if (mediaCodec != null && isCodecRunning) {
                try {
                    // End of input is signalled on the surface input, then the output is drained
                    // on this thread with the long timeout until the end-of-stream buffer. This
                    // puts the last frames into the muxer before it stops.
                    mediaCodec?.signalEndOfInputStream() // 通知编码器输入结束
                    mEncoderRunnable?.drainCodecBuffers(true) // 排空剩余缓冲区，写入Muxer
                } catch (e: Exception) {
                    Log.e(TAG, "处理剩余数据失败: ${e.message}", e)
                }
            }

            // 4. 停止编码线程和编码器
            stopEncoding()

            // 5. 释放所有资源（MediaCodec/MediaMuxer/Surface/MediaProjection）
            releaseResources()
            // normal is false only when this is called from onDestroy, so no stopped status is
            // posted then.
            if (normal) {
                Log.d(TAG, "录制已停止，文件路径: $outputPath")
                sendStatusBroadcast(STATUS_STOPPED, outputPath)
            }
        } catch (e: Exception) {
            Log.e(TAG, "停止录制失败: ${e.message}", e)
            sendStatusBroadcast(STATUS_ERROR, "停止失败: ${e.message}")
        } finally {
            // Removes the notification along with foreground state.
            stopForeground(true)
            stopSelf()
            // Unlocked last, so the encoder thread finds mediaCodec null when it next gets the
            // lock and exits.
            resourceLock.unlock()
        }
    }

    // 统一释放所有资源（避免重复释放）
    private fun releaseResources() {
        // Called both with and without the lock held; it is safe either way because the lock is
        // reentrant.
        resourceLock.lock()
        try {
            // 1. 结束编码
            if (isCodecRunning) {
                try {
                    mediaCodec?.stop()
                } catch (e: Exception) {
                    Log.e(TAG, "停止编码器失败: ${e.message}", e)
                } finally {
                    isCodecRunning = false
                }
            }

            // 2. 释放MediaCodec
            mediaCodec?.release()
            // Cleared so a later release or drain sees no codec.
            mediaCodec = null

            // 3. 释放Surface
            surface?.release()
            // Cleared so a later resume sees no surface.
            surface = null

            // A track index of 0 or more means the muxer was started, and stop writes the MP4
            // index. release runs in either case.
            mediaMuxer?.let {
                try {
                    if (videoTrackIndex >= 0) {
                        it.stop() // 停止复用器（仅当有轨道时）
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "停止复用器失败: ${e.message}", e)
                }
                it.release()
            }
            mediaMuxer = null
            // Reset so the next recording adds its track again.
            videoTrackIndex = -1

            // Stopping the projection calls ProjectionStopCallback.onStop. During a stop,
            // isRecording is already false, so that nested stopRecording returns at once.
            mediaProjection?.stop()
            mediaProjection = null
            // 清空编码器线程引用
            mEncoderRunnable = null
        } finally {
            resourceLock.unlock()
        }
    }


    /**
     * Registered with a null handler, so onStop runs on the looper of the thread that registered
     * it. A stop from outside finishes the file and posts stopped with its path.
     */
    inner class ProjectionStopCallback : MediaProjection.Callback() {
        override fun onStop() {
            stopRecording(true)
        }
    }

    // 编码线程
    inner class EncoderRunnable : Runnable {
        /**
         * Shared by run and drainCodecBuffers, so the track is added and the muxer started only
         * once.
         */
        private var isEncodingConfigured = false // 复用器是否已启动
        // Recording start in microseconds, shared by run and drainCodecBuffers for timestamps.
        private var startTimeUs = 0L

        override fun run() {
            val bufferInfo = MediaCodec.BufferInfo()
            // nanoTime is monotonic, while the pause total comes from currentTimeMillis.
            startTimeUs = System.nanoTime() / 1000

            Log.d(TAG, "编码线程启动")
            while (isEncoding) {
                // 暂停状态：仅排空编码器，不写入Muxer
                while (isPaused) {
                    // A stop while paused ends the thread here after releasing resources.
                    if (!isEncoding) {
                        releaseResources()
                        return
                    }
                    // The lock is held only for each drain and is free during the sleep, so pause,
                    // resume and stop can get it.
                    try {
                        resourceLock.lock()
                        try {
                            drainCodecBuffers(false) // 排空暂停期间的数据
                        } finally {
                            resourceLock.unlock()
                        }
                        Thread.sleep(50) // 暂停时减少CPU占用
                    } catch (e: InterruptedException) {
                        // Keeps the interrupt status and ends the thread.
                        Thread.currentThread().interrupt()
                        return
                    }
                }

                // Taken on each pass. Because the lock is fair, a waiting pause or stop gets it
                // between passes.
                resourceLock.lock()
                try {
                    // mediaCodec is null after releaseResources, which ends the thread.
                    val codec = mediaCodec ?: break
                    // 1. 超时机制：避免死等，确保线程可中断
                    val outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 1000) // 超时1ms
                    when (outputBufferIndex) {
                        MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED -> {
                            // 缓冲区变化：忽略（Muxer不需要）
                        }

                        MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                            // 格式变化：添加轨道到Muxer（全局仅一次）
                            if (!isEncodingConfigured) {
                                // The output format carries the codec config data, and addTrack
                                // must come before muxer start.
                                val newFormat = codec.outputFormat
                                // Without a muxer the index stays -1, so output buffers are
                                // released unwritten.
                                videoTrackIndex = mediaMuxer?.addTrack(newFormat) ?: -1
                                if (videoTrackIndex >= 0) {
                                    mediaMuxer?.start() // 启动Muxer
                                    isEncodingConfigured = true
                                    Log.d(TAG, "复用器启动，轨道索引: $videoTrackIndex")
                                }
                            }
                        }

                        MediaCodec.INFO_TRY_AGAIN_LATER -> {
                            // 无数据：短暂休眠，避免CPU空转
                            Thread.sleep(5)
                        }

                        else -> {
                            if (outputBufferIndex >= 0) {
                                // 正常写入数据（确保格式已配置）
                                if (isEncodingConfigured && videoTrackIndex >= 0) {
                                    // The encoder's own timestamp is replaced. For example, with a
                                    // start at 5,000,000 µs, now at 17,000,000 µs and 3,000 ms of
                                    // pauses: 17,000,000 − 3,000,000 − 5,000,000 = 9,000,000 µs.
                                    val currentTimeUs = System.nanoTime() / 1000
                                    // 时间戳 = 当前时间 - 录制开始时间 - 累计暂停时间
                                    bufferInfo.presentationTimeUs = currentTimeUs - (totalPauseDuration * 1000) - startTimeUs

                                    // Position and limit narrow the buffer to the bytes that
                                    // bufferInfo marks as valid.
                                    val encodedData = codec.getOutputBuffer(outputBufferIndex)
                                    encodedData?.let {
                                        it.position(bufferInfo.offset)
                                        it.limit(bufferInfo.offset + bufferInfo.size)
                                        mediaMuxer?.writeSampleData(videoTrackIndex, it, bufferInfo)
                                    }
                                }
                                // 释放缓冲区（必须执行）
                                codec.releaseOutputBuffer(outputBufferIndex, false)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "编码异常: ${e.message}", e)
                    // Ends the loop and stops the codec but releases nothing. The muxer and
                    // projection stay until stopRecording or onDestroy runs.
                    stopEncodingSafely()
                    break
                } finally {
                    resourceLock.unlock()
                }
            }

            Log.d(TAG, "编码线程退出")
        }

        // 排空编码器缓冲区，写入Muxer前检查状态
        fun drainCodecBuffers(writeToMuxer: Boolean) {
            // Returns at once after releaseResources has nulled the codec.
            val codec = mediaCodec ?: return
            val bufferInfo = MediaCodec.BufferInfo()

            while (true) {
                // Without writeToMuxer the timeout is 100 µs and the loop ends when the codec
                // reports no more output ready. With it, each poll waits up to 100 ms, so the frames
                // the encoder still holds after end of input reach the muxer; the loop ends at the
                // end-of-stream buffer, or when no output comes within that time.
                val index = codec.dequeueOutputBuffer(bufferInfo, if (writeToMuxer) 100_000L else 100L)
                // Ends on the first empty poll, after 100 µs or 100 ms depending on writeToMuxer.
                if (index == MediaCodec.INFO_TRY_AGAIN_LATER) break

                // Output buffers are always released, whether or not their data is written.
                if (index >= 0) {
                    // 仅当需要写入Muxer且Muxer已启动时才写入
                    if (writeToMuxer && isEncodingConfigured && videoTrackIndex >= 0 && bufferInfo.size > 0) {
                        // Same time base as the encoder thread: elapsed time minus total pause.
                        bufferInfo.presentationTimeUs = System.nanoTime() / 1000 - (totalPauseDuration * 1000) - startTimeUs
                        val encodedData = codec.getOutputBuffer(index)
                        encodedData?.let {
                            it.position(bufferInfo.offset)
                            it.limit(bufferInfo.offset + bufferInfo.size)
                            mediaMuxer?.writeSampleData(videoTrackIndex, it, bufferInfo)
                        }
                    }
                    // render is false because encoder output goes to no surface.
                    codec.releaseOutputBuffer(index, false)
                    // The end-of-stream flag appears only after signalEndOfInputStream, so a
                    // pause-time drain ends only by timeout.
                    if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break
                } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED && writeToMuxer) {
                    // 配置轨道并启动Muxer（仅当需要写入Muxer时执行）
                    val format = codec.outputFormat
                    // During a stop, if the encoder thread never saw the output format, the track
                    // is added and the muxer started here instead.
                    videoTrackIndex = mediaMuxer?.addTrack(format) ?: -1
                    if (videoTrackIndex >= 0) {
                        mediaMuxer?.start()
                        isEncodingConfigured = true
                    }
                }
            }
        }

        // 安全停止编码（避免异常导致资源泄漏）
        private fun stopEncodingSafely() {
            // Called from run with the lock held. Releasing resources is left to stopRecording or
            // onDestroy.
            isEncoding = false
            if (isCodecRunning) {
                try {
                    mediaCodec?.stop()
                } catch (e: Exception) {
                    Log.e(TAG, "停止编码器失败: ${e.message}", e)
                } finally {
                    isCodecRunning = false
                }
            }
        }
    }

    // 服务生命周期方法
    override fun onCreate() {
        super.onCreate()
        // Settings are read once per service instance, so a changed setting takes effect when the
        // service is next created.
        initData() // 初始化录制参数
        // 启动前台服务
        startForeground(NOTIFICATION_ID, createNotification())

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A sticky restart delivers a null intent, so nothing is started again.
        intent?.let {

            when (it.action) {
                ACTION_START_RECORDING -> startRecording(intent)
                ACTION_STOP_RECORDING -> stopRecording(true)
                ACTION_PAUSE_RECORDING -> pauseRecording()
                ACTION_RESUME_RECORDING -> resumeRecording()
            }
        }
        // A restarted service only runs onCreate and shows its notification. Recording resumes
        // only with a new start intent.
        return START_STICKY // 服务被杀后重启
    }

    /**
     * Binding is not supported; all control goes through intent actions.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    // 退出时停止录制并释放资源
    override fun onDestroy() {
        super.onDestroy()
        // If a recording is still running, this finishes the file but posts no stopped status.
        stopRecording(false)
    }

}
