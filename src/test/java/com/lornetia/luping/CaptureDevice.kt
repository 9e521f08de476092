package com.lornetia.luping

import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.projection.IMediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Bundle
import android.view.Surface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaCodec
import java.lang.reflect.Proxy

/**
 * The device side of a screen capture under Robolectric: the consent result the system hands the
 * app (a MediaProjection token whose calls are recorded), and an encoder whose input surface exists.
 */
object CaptureDevice {
    /** Names of the calls the app made on the projection token, in order. */
    val projectionCalls = mutableListOf<String>()

    /** The data Intent of a granted screen-capture consent. */
    fun consentData(): Intent {
        val binder = Binder()
        val token = Proxy.newProxyInstance(IMediaProjection::class.java.classLoader, arrayOf(IMediaProjection::class.java)) { _, method, args ->
            projectionCalls += method.name
            when (method.name) {
                "asBinder" -> binder
                "applyVirtualDisplayFlags" -> args[0]
                "getTaskId" -> -1
                else -> if (method.returnType == Boolean::class.javaPrimitiveType) true else null
            }
        } as IMediaProjection
        binder.attachInterface(token, IMediaProjection::class.java.name)
        return Intent().putExtras(Bundle().apply { putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, binder) })
    }

    @Implements(MediaCodec::class)
    class SurfaceEncoder : ShadowMediaCodec() {
        @Implementation
        protected fun createInputSurface(): Surface = Surface(SurfaceTexture(false))
    }
}
