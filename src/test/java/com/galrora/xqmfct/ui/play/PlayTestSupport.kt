package com.galrora.xqmfct.ui.play

import android.os.Looper
import android.view.View
import com.galrora.xqmfct.R
import com.galrora.xqmfct.database.AppDatabase
import com.galrora.xqmfct.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.rankings.RankingsServer

/** Shared setup of the Play tests: a fresh database, the rankings stand-in, the Play tab. */
object PlayTestSupport {

    /** Each test gets a database of its own (the app keeps one instance for the process). */
    fun freshDatabase(): AppDatabase {
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        return AppDatabase.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
    }

    /** Starts the rankings stand-in once per JVM and points the app at it. */
    fun rankingsUp() {
        if (System.getProperty("rankings.url") == null) RankingsServer.start(0)
        else if (!serverAnswers()) RankingsServer.start(java.net.URI(System.getProperty("rankings.url")).port)
        retrofitAsOnADevice()
    }

    /**
     * Retrofit is set up as on a device, where it hands its callbacks to the main thread. It looks
     * once per sandbox, so each test class whose Retrofit may be the sandbox's first calls this.
     */
    fun retrofitAsOnADevice() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }

    fun rankingsDown() {
        rankingsUp()
        RankingsServer.stop()
    }

    /** Whether a stand-in answers on the port: this sandbox's or another's (they share the JVM). */
    private fun serverAnswers(): Boolean = try {
        java.net.Socket("127.0.0.1", java.net.URI(System.getProperty("rankings.url")).port).close()
        true
    } catch (e: java.io.IOException) {
        false
    }

    /** Room refuses the main thread: the tests read and write rows from a worker, as the app does. */
    fun <T> io(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().submit(block).get()

    /** Starts the main screen and opens its Play tab, as a user does. */
    fun playTab(): ActivityController<MainActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.tab_play).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** Runs the main looper until the condition holds (background work finishes on other threads). */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
