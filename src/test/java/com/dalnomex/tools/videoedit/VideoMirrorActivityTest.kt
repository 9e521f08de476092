/*
 * Tests the mirror screen and MirrorResultActivity, which both saves edited videos and, given a
 * type extra, extracts a video's sound. The mirror test follows one path: a mirror choice, the
 * export, the result screen, then the works library in MyRoomDatabase. The sound test runs the
 * result screen alone for types 1 and 2 and reads the file handed back as the activity result.
 * Output files are checked with EditTestMedia.probe, whose lines are compared as text.
 */
package com.dalnomex.tools.videoedit

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.dalnomex.tools.videoedit.room.MyRoomDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoMirrorActivityTest {
    @After
    fun tearDown() = EditTestMedia.closeWorks()

    /**
     * Polls until the activity has started another one, then returns that intent. The intent is
     * captured inside the poll because nextStartedActivity hands each intent out once.
     */
    private fun nextStarted(activity: Activity): Intent {
        var opened: Intent? = null
        EditTestMedia.waitUntil { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        return opened!!
    }

    @Test
    fun mirrorsSideBySideAndSavesTheVideo() {
        val mirror = EditTestMedia.start(VideoMirrorActivity::class.java,
            Intent().putExtra("path", EditTestMedia.video))
        (mirror.binding.ivHorizontalMirror.parent as View).performClick()
        // The click goes to the icon's parent view, and the screen must then report mirror mode 2.
        assertEquals(2, mirror.mirrorMode)
        mirror.findViewById<View>(R.id.exportButton).performClick()
        val opened = nextStarted(mirror)
        // Rotated after the tap, the screen does not run the job again.
        EditTestMedia.rotate(mirror)
        assertEquals(MirrorResultActivity::class.java.name, opened.component!!.className)
        val mirrored = opened.getStringExtra("path")!!
        // The first probe line is the first stream's width,height, which must be 320,120 for the
        // side-by-side output.
        assertEquals("320,120", EditTestMedia.probe(mirrored, "stream=width,height").lines().first())

        val result = EditTestMedia.start(MirrorResultActivity::class.java, opened)
        result.binding.tvSave.performClick()
        EditTestMedia.waitUntil { ShadowToast.getTextOfLatestToast() == "保存到作品库成功" }
        // The result screen is rotated, and an empty task on its executor is awaited, so queued
        // saves finish first. If a second row were saved, single() below would fail.
        EditTestMedia.rotate(result).executor.submit {}.get()
        val saved = runBlocking { MyRoomDatabase.getInstance().getMusicDao().observeAll().first() }
        // The saved copy is matched to the mirrored file by byte length.
        assertEquals(File(mirrored).length(), File(saved.single().path).length())
    }

    @Test
    fun extractsTheSoundAsAacOrMp3ForTheScreenThatAsked() {
        // Type 1 must give an .aac file and type 2 an .mp3 file, each holding a single stream,
        // which is audio.
        for ((type, codec) in listOf(1 to "aac", 2 to "mp3")) {
            val result = EditTestMedia.start(MirrorResultActivity::class.java,
                Intent().putExtra("path", EditTestMedia.video).putExtra("type", type))
            assertEquals("提取音乐", result.binding.tvTitle.text.toString())
            result.binding.tvSave.performClick()
            EditTestMedia.waitUntil { result.isFinishing }
            // The screen finishes with result code 999 and puts the sound file's path in the
            // result intent.
            assertEquals(999, shadowOf(result).resultCode)
            val music = shadowOf(result).resultIntent.getStringExtra("path")!!
            assertTrue(music.endsWith(".$codec"))
            assertEquals("$codec,audio", EditTestMedia.probe(music, "stream=codec_name,codec_type").lines().single())
        }
    }
}
