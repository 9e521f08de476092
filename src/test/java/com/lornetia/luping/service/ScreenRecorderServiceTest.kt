/*
 * Runs ScreenRecorderService under Robolectric on a 720x1280 screen and checks the
 * RecordNotifyBean statuses it posts on the default EventBus. The service gets CaptureDevice's
 * granted consent token, and an encoder shadow that hands out a real input Surface. A test builds
 * the service with a start Intent and sends each later command through the same ServiceController,
 * so one instance sees the whole sequence. The test object subscribes before each test and
 * unsubscribes after, so statuses holds only the beans of the running test.
 */
package com.lornetia.luping.service

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.os.Environment
import android.os.Looper.getMainLooper
import com.lornetia.luping.CaptureDevice
import com.lornetia.luping.bean.RecordNotifyBean
import com.lornetia.luping.bean.SettingInfoBean
import com.lornetia.luping.utils.SharePreferenceUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CaptureDevice.SurfaceEncoder::class], qualifiers = "w360dp-h640dp-xhdpi")
class ScreenRecorderServiceTest {
    private val statuses = mutableListOf<RecordNotifyBean>()

    @Subscribe
    fun onStatus(bean: RecordNotifyBean) {
        statuses += bean
    }

    @Before
    fun register() = EventBus.getDefault().register(this)

    @After
    fun unregister() = EventBus.getDefault().unregister(this)

    private fun action(name: String) = Intent().setAction("com.example.action.$name")

    @Test
    fun recordsToMoviesFolderInForegroundThroughPauseResumeAndStop() {
        // resultCode and data are what the consent screen returns. data wraps a Binder whose
        // IMediaProjection proxy records each call in CaptureDevice.projectionCalls.
        val start = action("START_RECORDING").putExtra("resultCode", Activity.RESULT_OK).putExtra("data", CaptureDevice.consentData())
        val controller = Robolectric.buildService(ScreenRecorderService::class.java, start).create().startCommand(0, 1)
        val service = controller.get()
        assertEquals("屏幕录制中", shadowOf(service).lastForegroundNotification.extras.getString("android.title"))
        assertEquals("recording", statuses.last().recordStatus)
        assertTrue(ScreenRecorderService.isRecording)
        // The service stores its output path under getRandomId. The regex pins it to
        // screen_recording_<digits>.mp4 in the app's Movies folder, and \Q…\E quotes the folder
        // path so that its dots match literally.
        val path = SharePreferenceUtils.getRandomId(service)
        val movies = service.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!.absolutePath
        assertTrue(path, Regex("\\Q$movies\\E/screen_recording_\\d+\\.mp4").matches(path))
        // 360x640dp at xhdpi is a 720x1280 screen: the default "自动" settings record it as it is
        val display = service.getSystemService(DisplayManager::class.java).displays.single { it.name == "ScreenRecorder" }
        assertEquals(Point(720, 1280), Point().also { display.getRealSize(it) })

        controller.withIntent(action("PAUSE_RECORDING")).startCommand(0, 2)
        assertEquals("paused", statuses.last().recordStatus)
        controller.withIntent(action("RESUME_RECORDING")).startCommand(0, 3)
        assertEquals("resumed", statuses.last().recordStatus)
        // one VirtualDisplay for the whole recording, as a MediaProjection allows from API 34
        assertEquals(1, service.getSystemService(DisplayManager::class.java).displays.count { it.name == "ScreenRecorder" })

        controller.withIntent(action("STOP_RECORDING")).startCommand(0, 4)
        // Runs whatever the stop queued on the main looper before the final bean and the file are
        // checked.
        shadowOf(getMainLooper()).idle()
        // Compared as (status, extra) pairs so that only those two fields count; the stopped bean
        // must carry the same path that was saved at start.
        assertEquals(RecordNotifyBean("stopped", path).let { it.recordStatus to it.extra }, statuses.last().let { it.recordStatus to it.extra })
        assertTrue(File(path).exists())
        // A recorded stop call on the proxy shows that the service stopped the projection token it
        // was handed.
        assertTrue(CaptureDevice.projectionCalls.contains("stop"))
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    /** The size the recording is made at, for the saved settings. */
    private fun recordedSize(resolution: Int, orientation: Int): Point {
        // This instance is never started; it only serves as a Context to save the settings and
        // reach DisplayManager, and the settings are saved before the recording service is built.
        val service = Robolectric.buildService(ScreenRecorderService::class.java).get()
        SharePreferenceUtils.setRecordBean(service, SettingInfoBean().apply { resolutionPosition = resolution; orientationPosition = orientation })
        val start = action("START_RECORDING").putExtra("resultCode", Activity.RESULT_OK).putExtra("data", CaptureDevice.consentData())
        val controller = Robolectric.buildService(ScreenRecorderService::class.java, start).create().startCommand(0, 1)
        // last picks the newest display of that name, the one this call's service made, when an
        // earlier call in the same test made one too.
        val size = Point().also { service.getSystemService(DisplayManager::class.java).displays.last { it.name == "ScreenRecorder" }.getRealSize(it) }
        controller.destroy()
        return size
    }

    @Test
    fun recordingSizeFollowsTheSettingsUpToTheScreenSize() {
        // Positions index the settings lists. Resolution 5 is expected at 360x640, and orientation
        // 2 swaps that to 640x360.
        assertEquals(Point(360, 640), recordedSize(5, 0))
        assertEquals(Point(640, 360), recordedSize(5, 2))
        // 1440x2560 is more than this 720x1280 screen has: it records 720x1280
        assertEquals(Point(720, 1280), recordedSize(1, 0))
    }

    @Test
    fun refusedConsentReportsErrorAndStops() {
        // No data extra: a refused consent brings none, so the service must decide from resultCode
        // alone.
        val start = action("START_RECORDING").putExtra("resultCode", Activity.RESULT_CANCELED)
        val service = Robolectric.buildService(ScreenRecorderService::class.java, start).create().startCommand(0, 1).get()
        assertEquals("error" to "权限不足", statuses.last().let { it.recordStatus to it.extra })
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(false, ScreenRecorderService.isRecording)
    }
}
