/*
 * Drives the watermark screen end to end on a real clip. It scrubs the time ruler, adds a text
 * mark through its dialog and an image mark through the picture picker, then burns the marks in
 * and checks the exported file with ffprobe. Device media comes from DeviceMedia and the clip's
 * metadata from EditTestMedia.describe. Every screen the test started is ended by closeWorks
 * afterwards.
 */
package com.dalnomex.tools.videoedit

import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.dalnomex.tools.videoedit.weight.myaddmark.StickerTextView
import com.dalnomex.tools.widgets.photoselect.lib.basic.PictureSelectorSupporterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Native graphics mode makes Robolectric draw views and bitmaps for real rather than stubbing
 * them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddMarkActivityTest {
    @After
    fun tearDown() = EditTestMedia.closeWorks()

    @Test
    fun burnsATextAndAnImageWatermarkIntoTheVideo() {
        DeviceMedia.install(images = listOf(DeviceMedia.Item(EditTestMedia.redPhoto)))
        val mark = EditTestMedia.start(AddMarkActivity::class.java,
            Intent().putExtra("path", EditTestMedia.describe(EditTestMedia.video)))
        // Runs the main looper until the screen reports a nonzero preview width, before any touch
        // reaches the ruler.
        EditTestMedia.waitUntil { mark.previewWidth > 0f }
        // Dragging the ruler 20 dp to the left moves the preview half a second on.
        val ruler = mark.binding.timeLineView
        val now = SystemClock.uptimeMillis()
        val dp = mark.resources.displayMetrics.density
        // Both events share one timestamp. Moving x from 50 dp to 30 dp is the 20 dp drag, which
        // the test expects to equal 500 ms, that is 25 ms per dp.
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50 * dp, 10f, 0))
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 30 * dp, 10f, 0))
        assertEquals("00:00:00.500", mark.binding.timeText.text.toString())
        // The player itself must have sought to the same 500 ms, not only the time label.
        assertEquals(500L, mark.binding.rxPlayer.player!!.currentPosition)

        (mark.findViewById<View>(R.id.ivTextMark).parent as View).performClick()
        // The text mark's dialog is the latest dialog Robolectric has recorded.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.text_view).setText("水印")
        val colors = dialog.findViewById<RecyclerView>(R.id.recycle_view)
        // Row 1 of the color list exists only after the RecyclerView has laid out, which needs
        // turns of the looper.
        EditTestMedia.waitUntil { colors.findViewHolderForAdapterPosition(1) != null }
        colors.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.colorItem).performClick()
        dialog.findViewById<View>(R.id.sure_txt).performClick()
        // Child 2 of the mark container is expected to be the new text sticker, in the color of
        // row 1.
        val sticker = mark.binding.markContainer.getChildAt(2) as StickerTextView
        assertEquals("水印", sticker.text.toString())
        assertEquals(Color.parseColor("#FF3E3E"), sticker.currentTextColor)
        assertEquals(View.VISIBLE, mark.binding.actionButton.visibility)

        (mark.findViewById<View>(R.id.ivImageMark).parent as View).performClick()
        // Tapping the image mark starts the picker. The test starts that intent itself and picks
        // the first row, which is the red photo installed above.
        val picker = EditTestMedia.start(PictureSelectorSupporterActivity::class.java, shadowOf(mark).nextStartedActivity)
        (picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView).performItemClick(null, 0, 0)
        // A fourth child shows that the image mark was added next to the text sticker.
        assertEquals(4, mark.binding.markContainer.childCount)

        mark.binding.actionButton.performClick()
        var opened: Intent? = null
        // The burn finishes off the main thread, so the test loops until the screen starts the
        // next screen and keeps its intent.
        EditTestMedia.waitUntil { shadowOf(mark).nextStartedActivity?.also { opened = it } != null }
        // Rotated after the taps, the screen neither burns again nor reopens the text dialog.
        EditTestMedia.rotate(mark)
        val marked = opened!!.getStringExtra("path")!!
        // The exported file keeps the 160x120 frame of the source.
        assertEquals("160,120", EditTestMedia.probe(marked, "stream=width,height").lines().first())
        // The source's first frame has a VAVG below 160. With the red photo burnt in, it is
        // expected to rise above 200.
        assertTrue(EditTestMedia.frameStat(EditTestMedia.video, "VAVG") < 160)
        assertTrue(EditTestMedia.frameStat(marked, "VAVG") > 200)
    }
}
