/*
 * Drives the folder video screens (VideoActivity, VideoListActivity and FullActivity) under
 * Robolectric, against a fresh database that holds one folder with two videos whose files really
 * exist on disk. setUp writes the files and inserts the rows on a worker thread through
 * PlayTestSupport.io. Each test builds an activity from an intent that names the folder, waits
 * with idleUntil for the asynchronous load, then clicks controls and checks the VideoView shadow's
 * URI and position, the toasts and the dialogs. A video plays only after prepared() fakes the
 * prepare callback, so the time and seek checks come after that call. The full-screen test hands
 * the started intent to a second activity and feeds that activity's result back into the first.
 */
package com.galrora.xqmfct.ui.play

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.dao.FoldEntity
import app.dao.VideoEntity
import com.galrora.xqmfct.R
import com.galrora.xqmfct.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    /**
     * Files behind the two rows: index 0 is a.mp4 and index 1 is b.mp4. The player test deletes
     * files[0] to reach the missing-file case.
     */
    private lateinit var files: List<File>

    @Before
    fun setUp() {
        // freshDatabase drops the process-wide instance, so rows from an earlier test cannot
        // change the list sizes asserted below.
        val dao = PlayTestSupport.freshDatabase().getVideoFoldDao()
        val dir = RuntimeEnvironment.getApplication().filesDir
        // Each file gets 2048 zero bytes so that it exists at the path stored in its row. The last
        // steps of the player test depend on that existence.
        files = listOf("a.mp4", "b.mp4").map { File(dir, it).apply { writeBytes(ByteArray(2048)) } }
        // newest first: a (id 2) is shown before b (id 1)
        PlayTestSupport.io {
            // Folder 500 is the id that every intent built by intent() carries, so each screen
            // loads exactly these two videos.
            dao.insert(FoldEntity(500L, "旅行"))
            dao.insert(VideoEntity(1L, "b.mp4", 500L, "旅行", files[1].path))
            dao.insert(VideoEntity(2L, "a.mp4", 500L, "旅行", files[0].path))
        }
    }

    /**
     * The position extra picks a video in the newest-first list: 0 starts on a.mp4 and 1 starts on
     * b.mp4.
     */
    private fun intent(cls: Class<*>, position: Int = 0) = Intent(RuntimeEnvironment.getApplication(), cls)
        .putExtra("title", "a.mp4").putExtra("id", 500L).putExtra("position", position)

    /**
     * Measuring and laying out at 1080x2000 makes the RecyclerView bind its view holders. The !!
     * fails the test when the position was not bound.
     */
    private fun item(rv: androidx.recyclerview.widget.RecyclerView, position: Int) = rv.run {
        measure(0, 0); layout(0, 0, 1080, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The shadow reports the given duration, and calling the stored prepared listener runs the
     * screen's on-prepared code. With the default of 60 000 ms, the total-time label reads 01:00.
     */
    private fun prepared(view: android.widget.VideoView, duration: Int = 60_000) {
        shadowOf(view).setDuration(duration)
        shadowOf(view).onPreparedListener.onPrepared(MediaPlayer())
    }

    @Test
    fun folderScreenListsItsVideosOpensOneAndRemovesOneAfterTheConfirm() {
        val activity = Robolectric.buildActivity(VideoActivity::class.java, intent(VideoActivity::class.java)).setup().get()
        // The adapter is filled from the database off the main thread, so the test polls until
        // both rows are in.
        PlayTestSupport.idleUntil { activity.adapter.data.size == 2 }
        // Row 1 is b.mp4, because id 2 (a.mp4) sorts first. The started VideoListActivity must
        // therefore receive position 1.
        item(activity.mViewDataBinding.recyclerView, 1).performClick()
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(VideoListActivity::class.java.name, play.component!!.className)
        assertEquals(1, play.getIntExtra("position", 0))

        // Long-pressing row 0 (a.mp4) brings up the confirm dialog whose sure button performs the
        // removal.
        item(activity.mViewDataBinding.recyclerView, 0).performLongClick()
        val tip = ShadowDialog.getLatestDialog()
        assertEquals("确定要将该视频移除此文件夹吗？", tip.findViewById<TextView>(R.id.tv_content).text.toString())
        tip.findViewById<TextView>(R.id.tv_sure).performClick()
        assertEquals("视频已移除该文件夹", ShadowToast.getTextOfLatestToast())
        val dao = activity.mViewModel.videoFoldDao
        // The removal happens on another thread. The DAO is polled through io, because Room
        // refuses the main thread, until folder 500 holds one row.
        PlayTestSupport.idleUntil { PlayTestSupport.io { dao.getVideosByFoldId(500L) }.size == 1 }
        // Moves the main looper's clock 700 ms forward, so work the screen posted with a delay can
        // run before the adapter is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        PlayTestSupport.idleUntil { activity.adapter.data.size == 1 }
        // Only b.mp4 is left, which shows that the long-pressed a.mp4 is the one that was removed.
        assertEquals("b.mp4", activity.adapter.data[0].videoName)
    }

    @Test
    fun playerPlaysPausesSeeksAndStepsThroughTheFolder() {
        // Position 0, so the player starts on a.mp4, the newest video.
        val activity = Robolectric.buildActivity(VideoListActivity::class.java, intent(VideoListActivity::class.java)).setup().get()
        val b = activity.mViewDataBinding
        // The URI is set once the folder's rows have loaded, so the test waits for it.
        PlayTestSupport.idleUntil { shadowOf(b.videoView).videoURIString != null }
        assertEquals(Uri.fromFile(files[0]).toString(), shadowOf(b.videoView).videoURIString)
        prepared(b.videoView)
        assertTrue(b.videoView.isPlaying)
        assertEquals("01:00", b.tvTotalTime.text.toString())

        // Pauses first, so the seeks below are not moved on by playback.
        b.ivPlay.performClick()
        assertFalse(b.videoView.isPlaying)
        b.ivForward.performClick()
        b.ivForward.performClick()
        b.ivRewind.performClick()
        // Starting from 0, two forwards and one rewind net a single step, so this assertion fixes
        // the step at 15 000 ms.
        assertEquals(15_000, b.videoView.currentPosition)
        // the seek bar seeks to its share of the duration when the drag ends
        b.seekBar.progress = 50
        // Progress 50 is half the bar, and half of 60 000 ms is 30 000. The seek happens only when
        // onStopTrackingTouch is called.
        shadowOf(b.seekBar).onSeekBarChangeListener.onStopTrackingTouch(b.seekBar)
        assertEquals(30_000, b.videoView.currentPosition)
        // tapping the video hides the controls, tapping again shows them
        b.videoView.performClick()
        assertEquals(View.GONE, b.clController.visibility)
        b.videoView.performClick()
        assertEquals(View.VISIBLE, b.clController.visibility)

        // a.mp4 is at index 0, so previous shows the first-video toast instead of moving.
        b.ivPrevious.performClick()
        assertEquals("当前已是第一个视频", ShadowToast.getTextOfLatestToast())
        // Next moves to b.mp4 and updates both the title and the VideoView URI.
        b.ivNext.performClick()
        assertEquals("b.mp4", b.titleView.text.toString())
        assertEquals(Uri.fromFile(files[1]).toString(), shadowOf(b.videoView).videoURIString)
        // b.mp4 is the last video, so a second next shows the last-video toast.
        b.ivNext.performClick()
        assertEquals("当前已是最后一个视频", ShadowToast.getTextOfLatestToast())

        // Tapping row 0 of the player's own list switches back to a.mp4.
        item(b.recyclerView, 0).performClick()
        assertEquals(Uri.fromFile(files[0]).toString(), shadowOf(b.videoView).videoURIString)
        files[0].delete()
        // The same row is tapped after its file was deleted, and the screen answers with the error
        // toast.
        item(b.recyclerView, 0).performClick()
        assertEquals("数据异常，请稍后再试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun fullScreenPlaysOnFromThePositionAndBackReturnsIt() {
        // Starts on position 1, b.mp4, the last video in the folder.
        val list = Robolectric.buildActivity(VideoListActivity::class.java, intent(VideoListActivity::class.java, 1)).setup().get()
        PlayTestSupport.idleUntil { shadowOf(list.mViewDataBinding.videoView).videoURIString != null }
        prepared(list.mViewDataBinding.videoView)
        // The position is set to 20 000 ms, so the full-screen intent must carry time 20000
        // together with position 1.
        list.mViewDataBinding.videoView.seekTo(20_000)
        list.mViewDataBinding.ivFullScreen.performClick()
        // The activity is started for a result, so the position reached in full screen can be
        // handed back to this screen.
        val sent = shadowOf(list).nextStartedActivityForResult
        assertEquals(20_000, sent.intent.getIntExtra("time", 0))
        assertEquals(1, sent.intent.getIntExtra("position", 0))

        // FullActivity is built from the very intent the list screen sent, as the system would
        // start it.
        val full = Robolectric.buildActivity(FullActivity::class.java, sent.intent).setup().get()
        val fb = full.mViewDataBinding
        PlayTestSupport.idleUntil { shadowOf(fb.videoView).videoURIString != null }
        assertEquals(Uri.fromFile(files[1]).toString(), shadowOf(fb.videoView).videoURIString)
        prepared(fb.videoView)
        // After prepare, the full screen has sought to the time it received.
        assertEquals(20_000, fb.videoView.currentPosition)
        // the same controls: play/pause, previous/next, the seek bar, tapping the video
        fb.ivPlay.performClick()
        assertFalse(fb.videoView.isPlaying)
        // Position 1 is the last video, so next only toasts. Previous then loads a.mp4, and next
        // returns to b.mp4, so the result will name b.mp4.
        fb.ivNext.performClick()
        assertEquals("当前已是最后一个视频", ShadowToast.getTextOfLatestToast())
        fb.ivPrevious.performClick()
        assertEquals(Uri.fromFile(files[0]).toString(), shadowOf(fb.videoView).videoURIString)
        fb.ivNext.performClick()
        assertEquals("b.mp4", fb.tvTitle.text.toString())
        // Tapping the video hides the top bar as well as the controls.
        fb.videoView.performClick()
        assertEquals(View.GONE, fb.clController.visibility)
        assertEquals(View.GONE, fb.topBar.visibility)
        fb.ivVideoList.performClick()
        assertEquals(View.VISIBLE, fb.videoListLayout.visibility)
        // The first back only closes the open video list panel. The second back below finishes the
        // screen with RESULT_OK.
        full.onBackPressed()
        assertEquals(View.GONE, fb.videoListLayout.visibility)
        // Half of 60 000 ms puts b.mp4 at 30 000, the value the list screen must resume from.
        fb.seekBar.progress = 50
        shadowOf(fb.seekBar).onSeekBarChangeListener.onStopTrackingTouch(fb.seekBar)
        full.onBackPressed()
        val result = shadowOf(full)
        assertEquals(Activity.RESULT_OK, result.resultCode)

        // Delivers the full screen's result to the list screen. After a new prepare, that screen
        // must be on b.mp4 at 30 000 ms.
        shadowOf(list).receiveResult(sent.intent, Activity.RESULT_OK, result.resultIntent)
        prepared(list.mViewDataBinding.videoView)
        assertEquals(30_000, list.mViewDataBinding.videoView.currentPosition)
        assertEquals("b.mp4", list.mViewDataBinding.titleView.text.toString())
    }
}
