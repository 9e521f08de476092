/*
 * Previews the recorded video at pathStr in an ExoPlayer inside a dialog that cannot be cancelled,
 * offering play, close, delete and save to gallery. show() calls init() once to build the dialog,
 * its listeners and the player, and ties releasePlayer() to dismissal so every showing plays
 * through its own player. Delete removes the file and its list entry; save copies the file into
 * the camera folder, first asking for storage permission when it is missing.
 */
package com.lornetia.luping.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.lornetia.luping.databinding.DialogRecordStopBinding
import com.lornetia.luping.utils.HomeVideoDataHelper
import com.lornetia.luping.utils.LogUtils
import com.lornetia.luping.utils.MyNeedUtils
import com.lornetia.luping.utils.StringUtils
import com.lornetia.luping.utils.Utils
import java.io.File
import com.tbruyelle.rxpermissions2.RxPermissions
import common.util.ToastUtils

class RecordFinishDialog(val context: Context, val pathStr: String) {
    var binding: DialogRecordStopBinding? = null
        get() = field
        private set
    var dialog: Dialog? = null
        get() = field
        private set
    private var player: ExoPlayer? = null

    private fun init() {
        if (dialog != null) return
        binding = DialogRecordStopBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context)
        dialog!!.setContentView(binding!!.root)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)

        initializePlayer()

        binding!!.run {
            imgClose.setOnClickListener { dialog!!.dismiss() }
            imgPlay.setOnClickListener {
                player!!.play()
            }
            imgDelete.setOnClickListener {
                // delItem and the dismiss run whatever delete() returned; only the toast reports
                // success or failure.
                val delete = File(pathStr).delete()
                ToastUtils.showToast(context, "文件删除${if (delete) "成功" else "失败"}")
                HomeVideoDataHelper.delItem(pathStr)
                dialog?.dismiss()
            }
            imgDown.setOnClickListener {
                //保存到相册
                saveVideo()
                // Dismissing at once releases the player while the permission request may still be
                // pending; saving works on the file alone.
                dialog?.dismiss()
            }
        }
    }

    /**
     * 初始化播放器
     */
    private fun initializePlayer() {
        // 实例化一个ExoPlayer
        val player: SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()
        binding!!.rxPlayer.setPlayer(player)
        // 不自动播放视频
        val videoUri = Uri.parse(pathStr)
        val dataSourceFactory =
            DefaultDataSourceFactory(context, DefaultHttpDataSource.Factory())
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(videoUri))
        player.setMediaSource(mediaSource)
        // Keeps the prepared player paused at position 0 until imgPlay calls play().
        player.playWhenReady = false
        // 播放器准备
        player.seekTo(0)
        player.prepare()
        this.player = player
    }

    /**
     * 移除ExoPlayer实例
     */
    private fun releasePlayer() {
        if (player == null) return
        player!!.release()
        player = null
    }
    @SuppressLint("CheckResult")
    private fun saveVideo() {
        if (MyNeedUtils.hasSdcardPermission(context)) {
            saveVideoInner()
        } else {
            val permissionDialog = PermissionDialog(context)
            permissionDialog.show("存储权限使用说明", "保存到相册功能需要用到存储权限")
            // RxPermissions needs a FragmentActivity, so a dialog built with any other context
            // throws ClassCastException here.
            val fragmentActivity = context as FragmentActivity
            //申请存储权限
            RxPermissions(fragmentActivity).request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            ?.subscribe { aBoolean: Boolean ->
                permissionDialog.dialog.dismiss()
                // The explanation dialog stays up until the request finishes, and the result is
                // true only when both storage permissions were granted.
                if (aBoolean) { // 权限已申请,继续代码
                    saveVideoInner()
                } else { //权限并没有全部打开
                    ToastUtils.showToast(context, "请打开存储权限")
                }
            }
        }
    }
    private fun saveVideoInner() {
        val file = File(pathStr)
        if (!file.exists()) {
            return
        }
        // The new name is the current milliseconds plus the source extension, appended straight to
        // getCameraFolder(), e.g. clip.mp4 saved at millis 123456 becomes the folder path followed
        // by 123456.mp4.
        val targetFile = File(
            StringUtils.getCameraFolder() + 
                    System.currentTimeMillis() + "." + file.extension
        )
        LogUtils.e("源文件:$pathStr, 保存到相册:${targetFile.path}")
        file.copyTo(targetFile, true)
        // copyTo with overwrite true replaces an existing target, and the gallery is notified only
        // when the target exists afterwards.
        if (targetFile.exists()) {
            ToastUtils.showToast(context,"保存到相册成功")
            Utils.notifyGallery(context, targetFile)
        }
    }

    fun show() {
        init()
        // On the first show init() has already built the player; later shows rebuild the one
        // released on the previous dismiss.
        if (player == null) initializePlayer()
        dialog!!.setOnDismissListener { releasePlayer() }
        dialog!!.show()
        val window = dialog!!.getWindow()
        if (window != null) {
            window.setBackgroundDrawable(null)
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
    }
}
