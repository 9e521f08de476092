package com.galrora.xqmfct.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrora.xqmfct.R
import com.galrora.xqmfct.ui.home.HomeFragment
import com.galrora.xqmfct.ui.play.PlayTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.rankings.RankingsServer
import java.io.File
import java.io.FileOutputStream

/**
 * The app's start as a user meets it, from the launcher: the splash, the guide on a first start,
 * the main screen and its tabs. Each screen reached is saved as a PNG under target/screens (the
 * README's start command runs this test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun stopTheRankingsServer() {
        // the other tests start their own on the same port, which their Retrofit keeps (this test
        // runs in a sandbox of its own)
        RankingsServer.stop()
    }

    @Test
    fun firstStartShowsTheGuideThenTheMainScreen() {
        PlayTestSupport.rankingsUp()
        val guideIntent = launch("1-splash")
        assertEquals(GuideActivity::class.java.name, guideIntent.component!!.className)

        val guide = Robolectric.buildActivity(GuideActivity::class.java, guideIntent).setup().get()
        val pager = guide.mViewDataBinding.pager
        for (page in 0..2) {
            idle()
            assertEquals(page, pager.currentItem)
            save(guide, "2-guide-$page")
            assertFalse(agreed())
            val pages = pager.getChildAt(0) as RecyclerView
            pages.findViewHolderForAdapterPosition(page)!!.itemView.performClick()
        }
        assertTrue(agreed())
        assertTrue(guide.isFinishing)
        val mainIntent = shadowOf(guide).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        idle()
        assertTrue(main.currentFragment is HomeFragment)
        save(main, "3-main-home")
        // the other tabs, for the pictures (MainActivityTest checks what they show)
        for ((tab, name) in listOf(R.id.tab_story to "story", R.id.tab_play to "play", R.id.tab_mine to "mine")) {
            val tabView = main.findViewById<View>(tab)
            tabView.performClick()
            PlayTestSupport.idleUntil {
                main.currentFragment?.isVisible == true &&
                    (tab != R.id.tab_play || main.findViewById<RecyclerView>(R.id.rv_list_movie).childCount > 0)
            }
            assertTrue(tabView.isSelected)
            save(main, "3-main-$name")
        }
    }

    @Test
    fun laterStartGoesStraightToTheMainScreen() {
        context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit().putBoolean("agree", true).commit()
        assertEquals(MainActivity::class.java.name, launch("1-splash-later").component!!.className)
    }

    /** Starts the launcher's activity and returns the intent it goes on with. */
    private fun launch(screen: String): Intent {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = Robolectric.buildActivity(HomeSplashActivity::class.java, launcher).setup().get()
        save(splash, screen)
        idle()
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    private fun agreed() = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
        .getBoolean("agree", false)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
