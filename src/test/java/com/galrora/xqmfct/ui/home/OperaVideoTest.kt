/*
 * Checks the opera list's video grid and PlayActivity. The grid holds both video lists joined in
 * order and opens PlayActivity with a video's name and url. PlayActivity is built straight from
 * such an intent, and the test releases the player it took from the view at the end.
 */
package com.galrora.xqmfct.ui.home

import android.content.Intent
import app.ads.OperaDataLoader
import com.galrora.xqmfct.ui.home.HomeTestSupport.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The opera list's video grid and the video player it opens. */
@RunWith(RobolectricTestRunner::class)
class OperaVideoTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theOperaListGridsAllVideosAndATapOpensThePlayer() {
        val activity = Robolectric.buildActivity(OperaListActivity::class.java).setup().get()
        // Grid positions follow this joined order, so position 4 maps to videos[4] whichever list
        // it came from.
        val videos = OperaDataLoader.videoList + OperaDataLoader.moreVideoList
        val grid = activity.mViewDataBinding.rvListActVideo
        assertEquals(videos.size, grid.adapter!!.itemCount)
        row(grid, 4).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, intent.component!!.className)
        assertEquals(videos[4].name, intent.getStringExtra("name"))
        assertEquals(videos[4].url, intent.getStringExtra("url"))
        activity.mViewDataBinding.backButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePlayerPlaysTheGivenVideoPausesWhenLeftAndBackCloses() {
        val video = OperaDataLoader.seriesVideos[0]
        val intent = Intent(app, PlayActivity::class.java).putExtra("name", video.name).putExtra("url", video.url)
        val controller = Robolectric.buildActivity(PlayActivity::class.java, intent).setup()
        val binding = controller.get().mViewDataBinding
        val player = binding.playerView.player!!
        assertEquals(video.name, binding.titleText.text)
        // The media item's uri is compared as text with the url extra passed in.
        assertEquals(video.url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        // Pausing the activity is the only step between the two checks, so it alone must clear
        // playWhenReady.
        controller.pause()
        assertFalse(player.playWhenReady)
        binding.backButton.performClick()
        assertTrue(controller.get().isFinishing)
        // The controller is never destroyed in this test, so the test releases the player itself.
        player.release()
    }
}
