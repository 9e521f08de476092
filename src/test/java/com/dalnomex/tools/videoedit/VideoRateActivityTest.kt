/*
 * Covers changing a video's frame shape, then its resolution and frame rate. VideoRateActivity
 * reframes the described video to a chosen ratio and starts RateResultActivity with the new file.
 * RateResultActivity reads its two seek bars, converts on save, and adds the result to the works
 * library in MyRoomDatabase. ShadowStatFs fakes the free storage, so each test decides whether the
 * result screen warns of low space.
 */
package com.dalnomex.tools.videoedit

import android.content.Intent
import android.view.View
import com.dalnomex.tools.videoedit.room.MyRoomDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideoRateActivityTest {
    @After
    fun tearDown() = EditTestMedia.closeWorks()

    /**
     * Keeps the first line of the probe output, which is the first stream's width,height.
     */
    private fun size(path: String) = EditTestMedia.probe(path, "stream=width,height").lines().first()

    @Test
    fun reframesTo916ThenConvertsAndSavesIt() {
        // Room enough (400 MB), so that no screen starts with the low storage toast.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().filesDir, 100000, 100000, 100000)
        val rate = EditTestMedia.start(VideoRateActivity::class.java,
            Intent().putExtra("path", EditTestMedia.describe(EditTestMedia.video)))
        // Waits for the preview sizing, with scaleWidth at 160, before a ratio is picked.
        EditTestMedia.waitUntil { rate.scaleWidth == 160f }
        (rate.binding.ivRate916.parent as View).performClick()
        EditTestMedia.waitUntil { rate.sourceWidth > 0f }
        rate.findViewById<View>(R.id.exportButton).performClick()
        var opened: Intent? = null
        EditTestMedia.waitUntil { shadowOf(rate).nextStartedActivity?.also { opened = it } != null }
        // Rotated after the tap, the screen does not run the job again.
        EditTestMedia.rotate(rate)
        val framed = opened!!.getStringExtra("path")!!
        // A 9:16 frame at width 160 comes out 284 high, since 160 × 16 / 9 is 284.4.
        assertEquals("160,284", size(framed))

        val result = EditTestMedia.start(RateResultActivity::class.java, opened)
        // Both bars at 0 pick the lowest setting, which the quality label must name. The saved
        // file is then 540 wide and 958 high (540 × 284 / 160 = 958.5), at 24 frames per second.
        result.binding.resolutionSeekBar.progress = 0
        result.binding.frameRateSeekBar.progress = 0
        assertEquals("高速传输", result.binding.tvQuality.text.toString())
        result.binding.saveText.performClick()
        EditTestMedia.waitUntil { ShadowToast.getTextOfLatestToast() == "保存到作品库成功" }
        EditTestMedia.rotate(result)
        val saved = runBlocking { MyRoomDatabase.getInstance().getMusicDao().observeAll().first() }.single().path
        assertEquals("540,958", size(saved))
        assertEquals("24/1", EditTestMedia.probe(saved, "stream=r_frame_rate").lines().first())
    }

    @Test
    fun aWideVideoGetsAnEvenHeightAndLowStorageIsTold() {
        val wide = EditTestMedia.describe(EditTestMedia.wideVideo)
        // So few free blocks are registered that the result screen shows its low-space toast as
        // soon as it starts.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().filesDir, 100, 10, 10)
        val result = EditTestMedia.start(RateResultActivity::class.java, Intent().putExtra("path", wide))
        EditTestMedia.waitUntil { ShadowToast.getTextOfLatestToast() == "剩余空间不足，请清理手机空间" }
        result.binding.resolutionSeekBar.progress = 1
        result.binding.saveText.performClick()
        // Waits for the toast to change away from the low-space one, then requires it to be the
        // same save toast the first test waits for.
        EditTestMedia.waitUntil { ShadowToast.getTextOfLatestToast() != "剩余空间不足，请清理手机空间" }
        assertEquals("保存到作品库成功", ShadowToast.getTextOfLatestToast())
        // Resolution step 1 must give the wide video 720 by 406, an even height, written to a new
        // file rather than over the source.
        assertEquals("720,406", size(result.outputPath!!))
        assertNotEquals(wide, result.outputPath)
    }
}
