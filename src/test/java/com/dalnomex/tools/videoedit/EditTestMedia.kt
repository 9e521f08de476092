package com.dalnomex.tools.videoedit

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import com.dalnomex.tools.videoedit.room.MyRoomDatabase
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * Media for the editor tests, made once per run with the machine's ffmpeg (tiny, to spare the
 * shared cores), and the waits and resets the screens' work threads need.
 */
object EditTestMedia {
    private val dir: File by lazy { File.createTempFile("videoedit", "").apply { delete(); mkdirs(); deleteOnExit() } }

    /** A 1 s, 160x120, 10 fps clip with a 440 Hz tone; every frame a key frame, so a copy can cut anywhere. */
    val video: String by lazy {
        ffmpeg("video.mp4", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-f", "lavfi", "-i",
            "sine=frequency=440", "-t", "1", "-c:v", "libx264", "-g", "1", "-pix_fmt", "yuv420p", "-c:a", "aac")
    }

    /** A 1 s, 192x108 (16:9), 10 fps clip with a tone. */
    val wideVideo: String by lazy {
        ffmpeg("wide.mp4", "-f", "lavfi", "-i", "testsrc=size=192x108:rate=10", "-f", "lavfi", "-i",
            "sine=frequency=440", "-t", "1", "-c:v", "libx264", "-g", "1", "-pix_fmt", "yuv420p", "-c:a", "aac")
    }

    /** 2 s of a 880 Hz tone. */
    val music: String by lazy { ffmpeg("music.m4a", "-f", "lavfi", "-i", "sine=frequency=880:duration=2", "-c:a", "aac") }

    /** A red 160x120 picture. */
    val redPhoto: String by lazy { ffmpeg("red.png", "-f", "lavfi", "-i", "color=c=red:s=160x120", "-frames:v", "1") }

    /** A 160x120 photo. */
    val photo: String by lazy { ffmpeg("photo.jpg", "-f", "lavfi", "-i", "testsrc=size=160x120", "-frames:v", "1") }

    private fun ffmpeg(name: String, vararg args: String): String {
        val out = File(dir, name)
        val process = ProcessBuilder(listOf("ffmpeg", "-y", "-v", "error") + args + out.path).inheritIO().start()
        check(process.waitFor() == 0 && out.length() > 0) { "ffmpeg could not make $name" }
        return out.path
    }

    /** One ffprobe entry of the file, e.g. probe(path, "stream=codec_type") lists its streams. */
    fun probe(path: String, entries: String): String {
        val process = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", path)
            .redirectErrorStream(true).start()
        return process.inputStream.bufferedReader().readText().trim().also { process.waitFor() }
    }

    /** The mean volume, in dB, of the file's sound around the frequency hz. */
    fun toneLevel(path: String, hz: Int): Double {
        val process = ProcessBuilder("ffmpeg", "-i", path, "-af", "bandpass=f=$hz:width_type=h:w=100,volumedetect", "-f", "null", "-")
            .redirectErrorStream(true).start()
        val log = process.inputStream.bufferedReader().readText().also { process.waitFor() }
        return Regex("mean_volume: (-?[0-9.]+) dB").find(log)!!.groupValues[1].toDouble()
    }

    /** A signalstats value of the video's first frame, e.g. SATMAX (0: grey) or VAVG (about 240: red). */
    fun frameStat(path: String, stat: String): Double {
        val process = ProcessBuilder("ffprobe", "-v", "error", "-f", "lavfi", "-i", "movie=$path,signalstats",
            "-show_entries", "frame_tags=lavfi.signalstats.$stat", "-read_intervals", "%+#1", "-of", "csv=p=0").start()
        return process.inputStream.bufferedReader().readText().trim().toDouble().also { process.waitFor() }
    }

    /**
     * Tells the device's media framework (Robolectric's MediaMetadataRetriever) the frame size and
     * length that ffprobe reads from the file, under its path and its file uri.
     */
    fun describe(path: String): String {
        val (width, height) = probe(path, "stream=width,height").lines().first().split(",")
        val duration = (probe(path, "format=duration").toDouble() * 1000).toLong().toString()
        for (source in listOf(DataSource.toDataSource(path),
                DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(File(path))))) {
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, width)
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, height)
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, duration)
        }
        return path
    }

    /** Runs the main looper until the condition holds (work threads post their results there). */
    fun waitUntil(timeoutMs: Long = 30000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private val started = ArrayList<ActivityController<*>>()

    /** Starts the screen as the app would, to be ended by closeWorks. */
    fun <T : Activity> start(screen: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(screen, intent).setup().also { started.add(it) }.get()

    /**
     * Recreates a started screen as a rotation does, its view model kept, and checks that the new
     * screen shows no dialog or toast and opens no screen untapped.
     */
    fun <T : Activity> rotate(screen: T): T {
        val dialog = ShadowDialog.getLatestDialog()
        val toasts = ShadowToast.shownToastCount()
        @Suppress("UNCHECKED_CAST")
        val again = (started.first { it.get() === screen } as ActivityController<T>).recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame("a dialog opened", dialog, ShadowDialog.getLatestDialog())
        assertEquals("toasts: ${ShadowToast.getTextOfLatestToast()}", toasts, ShadowToast.shownToastCount())
        assertEquals(null, shadowOf(again).nextStartedActivity)
        return again
    }

    /**
     * Ends the screens the test started (their players and timers with them) and closes the works
     * library, whose singleton would outlive the test's application.
     */
    fun closeWorks() {
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        started.clear()
        val field = MyRoomDatabase::class.java.getDeclaredField("instance")
        field.isAccessible = true
        (field.get(null) as MyRoomDatabase?)?.close()
        field.set(null, null)
    }
}
