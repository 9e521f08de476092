/*
 * Drives the background-music screen in two ways. One test picks a device track through the local
 * music list and mixes it into the clip; the other takes the sound of another video as the music.
 * Each screen is started through EditTestMedia so that closeWorks ends it, results between screens
 * are handed back by hand with receiveResult, and output files are checked with ffprobe and
 * ffmpeg.
 */
package com.dalnomex.tools.videoedit

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.dalnomex.tools.videoedit.bean.Music
import com.dalnomex.tools.widgets.photoselect.lib.basic.PictureSelectorSupporterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class BackgroundMusicActivityTest {
    /**
     * Every file played through Robolectric's MediaPlayer reports a length of 2000 ms and prepares
     * with no delay, so the screens' players can reach the playing state.
     */
    @Before
    fun setUp() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }

    @After
    fun tearDown() = EditTestMedia.closeWorks()

    /**
     * The clip is registered with describe before the screen starts, so its size and length are
     * known to the retriever.
     */
    private fun open() = EditTestMedia.start(BackgroundMusicActivity::class.java,

        Intent().putExtra("path", EditTestMedia.describe(EditTestMedia.video)))

    @Test
    fun mixesMusicOfTheDeviceIntoTheVideo() {
        DeviceMedia.install(audio = listOf(DeviceMedia.Item(EditTestMedia.music, 2000), DeviceMedia.Item(EditTestMedia.music, 1000)))
        val screen = open()
        // Tapping view i hides it and starts the preview player.
        screen.binding.i.performClick()
        assertEquals(View.GONE, screen.binding.i.visibility)
        assertTrue(screen.binding.rxPlayer.player!!.playWhenReady)

        (screen.findViewById<View>(R.id.ivLocalMusic).parent as View).performClick()
        val request = shadowOf(screen).nextStartedActivity
        // Two tracks are installed, of 2000 ms and 1000 ms, but only one is expected in the list
        // the screen hands to the picker.
        assertEquals(1, request.getParcelableArrayListExtra<Music>("list")!!.size)
        val list = EditTestMedia.start(LocalMusicActivity::class.java, request)
        val rows = list.binding.recyclerView
        EditTestMedia.waitUntil { rows.findViewHolderForAdapterPosition(0) != null }
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // A first tap on the row starts its preview. A second tap stops the preview and drops the
        // player.
        row.performClick()
        EditTestMedia.waitUntil { list.mediaPlayer?.isPlaying == true }
        row.performClick()
        assertNull(list.mediaPlayer)
        // btnDelete on the row finishes the list with result code 888, which the test then feeds
        // back to the screen.
        row.findViewById<View>(R.id.btnDelete).performClick()
        assertTrue(list.isFinishing)
        assertEquals(888, shadowOf(list).resultCode)

        // The list's result goes to the screen by hand, together with the original request intent.
        shadowOf(screen).receiveResult(request, 888, shadowOf(list).resultIntent)
        assertEquals(EditTestMedia.music, screen.musicPath)
        EditTestMedia.waitUntil { screen.musicPlayer?.isPlaying == true }

        (screen.findViewById<View>(R.id.ivVolume).parent as View).performClick()
        // Setting seekbar_2 to 100 in the volume dialog must show up as a music volume of 100.
        ShadowDialog.getLatestDialog().findViewById<SeekBar>(R.id.seekbar_2).progress = 100
        assertEquals(100, screen.musicVolume)
        screen.findViewById<View>(R.id.exportButton).performClick()
        var opened: Intent? = null
        EditTestMedia.waitUntil { shadowOf(screen).nextStartedActivity?.also { opened = it } != null }
        // Rotated after the tap, the screen does not run the job again.
        EditTestMedia.rotate(screen)
        val mixed = opened!!.getStringExtra("path")!!
        // The mix has one audio stream and one video stream, which ffprobe lists in that order.
        assertEquals("audio\nvideo", EditTestMedia.probe(mixed, "stream=codec_type"))
        // The 880 Hz music tone must be more than 10 dB louder in the mix than in the source,
        // whose tone is at 440 Hz.
        assertTrue(EditTestMedia.toneLevel(mixed, 880) > EditTestMedia.toneLevel(EditTestMedia.video, 880) + 10)
    }

    @Test
    fun takesTheMusicOfAnotherVideo() {
        // The one device video is the test clip itself, so the sound is taken from it.
        DeviceMedia.install(videos = listOf(DeviceMedia.Item(EditTestMedia.video, 1000)))
        val screen = open()
        (screen.findViewById<View>(R.id.ivVideoAac).parent as View).performClick()
        val picker = EditTestMedia.start(PictureSelectorSupporterActivity::class.java, shadowOf(screen).nextStartedActivity)
        (picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView).performItemClick(null, 0, 0)
        val request = shadowOf(screen).nextStartedActivity
        // After a video is picked, the screen opens the next step with type 1 in its intent.
        assertEquals(1, request.getIntExtra("type", 0))

        val extract = EditTestMedia.start(MirrorResultActivity::class.java, request)
        extract.binding.tvSave.performClick()
        // The save completes off the main thread, so the test waits for the screen to finish
        // before reading its result.
        EditTestMedia.waitUntil { extract.isFinishing }
        shadowOf(screen).receiveResult(request, shadowOf(extract).resultCode, shadowOf(extract).resultIntent)
        // The returned path is an .aac file that holds one AAC audio stream.
        assertTrue(screen.musicPath!!.endsWith(".aac"))
        assertEquals("aac,audio", EditTestMedia.probe(screen.musicPath!!, "stream=codec_name,codec_type"))
    }
}
