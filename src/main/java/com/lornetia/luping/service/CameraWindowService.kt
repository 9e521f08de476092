/*
 * Shows a small camera preview window. onCreate opens a camera, creates a TextureView that reports
 * its surface to this service, and adds it to the WindowManager with
 * FloatingWindowService.overlayParams. The preview starts only once the surface exists
 * (onSurfaceTextureAvailable) and stops when the surface is destroyed. onDestroy removes the
 * window and releases the camera. The running flag is set in onCreate and cleared in onDestroy,
 * and isRunning reports it.
 */
package com.lornetia.luping.service

import android.app.Service
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.IBinder
import android.view.TextureView
import android.view.WindowManager
import common.util.ToastUtils

/**
 * Floating window over other apps that previews the front camera, so the user can film
 * themselves while the screen is recorded. RecordFragment starts and stops it.
 */
@Suppress("DEPRECATION")
class CameraWindowService : Service(), TextureView.SurfaceTextureListener {

    companion object {
        @Volatile
        private var running = false

        @JvmStatic
        fun isRunning() = running
    }

    private var windowManager: WindowManager? = null
    private var previewView: TextureView? = null
    private var camera: Camera? = null

    override fun onCreate() {
        super.onCreate()
        running = true
        camera = openFrontCamera()
        previewView = TextureView(this).also { it.surfaceTextureListener = this }
        // The window is 120 dp wide and 4/3 as tall. Example: at density 3, dp2px gives 360 px,
        // and the height is 360 * 4 / 3 = 480 px.
        val width = ToastUtils.dp2px(this, 120f)
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // Adding an overlay window needs the draw-over-other-apps permission; without it,
        // WindowManager rejects the window and onCreate throws.
        windowManager!!.addView(previewView, FloatingWindowService.overlayParams(width, width * 4 / 3))
    }

    /** The front camera, else the first one; null when there is none or it is busy. */
    private fun openFrontCamera(): Camera? {
        val info = Camera.CameraInfo()
        // Starts at 0, so a device with no front camera uses camera 0; when there are several
        // front cameras, the last one found wins.
        var id = 0
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) id = i
        }
        return try {
            // Camera.open throws RuntimeException when the camera is in use or unavailable. The
            // catch turns that into null, and every later camera call here uses ?. to handle it.
            Camera.open(id)?.apply { setDisplayOrientation(90) }
        } catch (e: RuntimeException) {
            null
        }
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        camera?.setPreviewTexture(texture)
        camera?.startPreview()
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        camera?.stopPreview()
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        windowManager?.removeView(previewView)
        camera?.release()
        // The field is nulled after release, so the ?. calls skip a camera that has already been
        // freed.
        camera = null
        running = false
    }
}
