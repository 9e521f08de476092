/*
 * Checks the speed screen: a seek bar value sets both the preview player's speed and the speed of
 * the exported video, which is handed to MirrorResultActivity.
 */
package com.dalnomex.tools.videoedit

import android.content.Intent
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoSpeedActivityTest {
    @After
    fun tearDown() = EditTestMedia.closeWorks()

    @Test
    fun doublesTheSpeedOfPreviewAndExport() {
        val speed = EditTestMedia.start(VideoSpeedActivity::class.java,
            Intent().putExtra("path", EditTestMedia.video))
        // Progress 16 must map to 2.0X in three places: the label, the preview player's playback
        // parameters and the tip view being shown.
        speed.binding.speedSeekBar.progress = 16
        assertEquals("倍速：2.0X", speed.binding.speedText.text.toString())
        assertEquals(2f, speed.binding.rxPlayer.player!!.playbackParameters.speed)
        assertEquals(View.VISIBLE, speed.binding.speedTipView.visibility)

        speed.findViewById<View>(R.id.exportButton).performClick()
        var opened: Intent? = null
        EditTestMedia.waitUntil { shadowOf(speed).nextStartedActivity?.also { opened = it } != null }
        // Rotated after the tap, the screen does not run the job again.
        EditTestMedia.rotate(speed)
        assertEquals(MirrorResultActivity::class.java.name, opened!!.component!!.className)
        val fast = opened!!.getStringExtra("path")!!
        // Probe prints one duration line per stream, read here as video, then audio. At double
        // speed, the audio must come to between 0.45 and 0.6 s and the video to under 0.8 s. Both
        // values go into the failure message.
        val (video, audio) = EditTestMedia.probe(fast, "stream=duration").lines().map { it.toDouble() }
        assertTrue("$video $audio", video < 0.8 && audio in 0.45..0.6)
    }
}
