/*
 * Runs the riddle screen against a local RiddleServer. It covers the first riddle loading on open,
 * moving forward up to ten riddles and back again, showing and hiding the answer and hint, the
 * error toast when the server is down, and the back button. The port is taken once in the
 * companion and the server is restarted on it before each test. open() and next() clear the latest
 * toast and then poll the main looper through awaitAnswer until the view model's riddle count
 * rises or a toast appears.
 */
package com.galrora.xqmfct.ui.home

import android.os.Looper.getMainLooper
import android.view.View
import com.galrora.xqmfct.ui.play.PlayTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.riddles.RiddleServer
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class MiyuFragmentTest {
    companion object {
        /** The riddle stand-in, on one port for every test: the app reads its address once. */
        private val port = URI(RiddleServer.start(0)).port

        init {
            // the rankings' Retrofit, built after this one in the same sandbox, needs the device's setup
            PlayTestSupport.retrofitAsOnADevice()
        }
    }

    private lateinit var controller: ActivityController<MiyuFragment>
    private val screen get() = controller.get()
    private val views get() = screen.mViewDataBinding

    @Before
    fun startServer() {
        // Each test restarts the server on the fixed port, and
        // aFetchThatFailsShowsAnErrorAndNoRiddle stops it again to force the network error.
        RiddleServer.start(port)
    }

    @After
    fun close() {
        // controller is lateinit and set only by open(), so every test must call open() or this
        // teardown throws.
        controller.pause().stop().destroy()
    }

    /** Runs the main thread until the riddle service has answered or failed. */
    private fun awaitAnswer(count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        // The loop ends on whichever comes first: count riddles loaded, any toast shown, or 10
        // seconds passed. A timeout is not itself a failure, so callers assert the outcome. For
        // example, next() from 3 riddles waits for 4.
        while (screen.mViewModel.riddles.size < count && ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(getMainLooper()).idle()
        }
    }

    private fun open() {
        // The toast is reset first because awaitAnswer stops on any toast, and a stale one would
        // end the wait at once.
        ShadowToast.reset()
        controller = Robolectric.buildActivity(MiyuFragment::class.java).setup()
        awaitAnswer(1)
        // the loading popup showed while the riddle was fetched, and is gone
        assertFalse(ShadowDialog.getShownDialogs().single().isShowing)
    }

    private fun next() {
        val count = screen.mViewModel.riddles.size
        ShadowToast.reset()
        views.nextButton.performClick()
        awaitAnswer(count + 1)
    }

    @Test
    fun opensWithARiddleWhileTheLoadingPopupShows() {
        open()
        val riddle = screen.mViewModel.riddles.single()
        assertEquals(riddle.mimian, views.answerText.text)
        assertTrue(views.answerText.text.isNotEmpty())
        assertEquals(View.GONE, views.midiText.visibility)
        assertEquals(View.GONE, views.hintText.visibility)
    }

    @Test
    fun nextFetchesUpToTenAndPreviousGoesBackWithinThem() {
        open()
        views.previousButton.performClick()
        assertEquals("已经是第一个谜语了", ShadowToast.getTextOfLatestToast())
        next()
        val second = views.answerText.text
        assertNotEquals(screen.mViewModel.riddles[0].mimian, second)
        views.previousButton.performClick()
        assertEquals(screen.mViewModel.riddles[0].mimian, views.answerText.text)
        // Moving forward to a riddle that was already fetched is expected to show it at once, with
        // no wait.
        views.nextButton.performClick()
        assertEquals(second, views.answerText.text)
        // One riddle from open, one from the first next() and eight more make 10. That is the cap,
        // after which next only toasts and the count stays 10.
        repeat(8) { next() }
        assertEquals(10, screen.mViewModel.riddles.size)
        views.nextButton.performClick()
        assertEquals("已经是最后一个谜语了", ShadowToast.getTextOfLatestToast())
        assertEquals(10, screen.mViewModel.riddles.size)
    }

    @Test
    fun answerAndHintShowAndHideAndHideAgainOnTheNextRiddle() {
        open()
        val riddle = screen.mViewModel.riddles.single()
        views.answerButton.performClick()
        views.hintButton.performClick()
        assertEquals(View.VISIBLE to riddle.midi, views.midiText.visibility to views.midiText.text)
        assertEquals(View.VISIBLE to riddle.tishi, views.hintText.visibility to views.hintText.text)
        // A second tap on the answer button hides the answer again. The hint is only checked after
        // next(), where it must be hidden again.
        views.answerButton.performClick()
        assertEquals(View.GONE, views.midiText.visibility)

        next()
        assertEquals(View.GONE, views.hintText.visibility)
        views.answerButton.performClick()
        assertEquals(View.VISIBLE to screen.mViewModel.riddles[1].midi, views.midiText.visibility to views.midiText.text)
    }

    @Test
    fun aFetchThatFailsShowsAnErrorAndNoRiddle() {
        // With the server stopped before open(), awaitAnswer returns on the error toast rather
        // than on a riddle.
        RiddleServer.stop()
        open()
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.mViewModel.riddles.isEmpty())
        assertTrue(views.answerText.text.isEmpty())
    }

    @Test
    fun backClosesTheScreen() {
        open()
        views.backButton.performClick()
        assertTrue(screen.isFinishing)
    }
}
