/*
 * Starts UsageLimitService with a max_minutes extra and moves the main looper's clock forward to
 * check that, once the minutes run out, the service broadcasts ACTION_EXIT_APP and stops itself.
 * exits counts those broadcasts on the application's shadow.
 */
package com.galrozo.qingshaonian.service

import android.content.Intent
import android.os.Looper.getMainLooper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UsageLimitServiceTest {
    private fun exits() = shadowOf(RuntimeEnvironment.getApplication())
        .broadcastIntents.count { it.action == "ACTION_EXIT_APP" }

    @Test
    fun sendsExitWhenTheMinutesAreUsedUp() {
        val intent = Intent().putExtra("max_minutes", 2L)
        val service = Robolectric.buildService(UsageLimitService::class.java, intent).create().startCommand(0, 1).get()
        // 2 minutes are 120 s, so no exit by 119 s and one at 120 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(119))
        assertEquals(0, exits())
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, exits())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun aNewStartCountsAgain() {
        val controller = Robolectric.buildService(UsageLimitService::class.java, Intent().putExtra("max_minutes", 1L)).create().startCommand(0, 1)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(50))
        // A second start 50 s in resets the count. There is still no exit at 100 s, although the
        // first minute ended at 60 s, and one exit comes at 110 s, 60 s after the restart.
        controller.withIntent(Intent().putExtra("max_minutes", 1L)).startCommand(0, 2)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(50))
        assertEquals(0, exits())
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(1, exits())
    }
}
