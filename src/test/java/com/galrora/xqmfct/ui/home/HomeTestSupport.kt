package com.galrora.xqmfct.ui.home

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galrora.xqmfct.R
import com.galrora.xqmfct.database.AppDatabase
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread

/** Helpers of the home screens' tests. */
object HomeTestSupport {
    /** Each test gets a database of its own (the app keeps one instance for the process). */
    fun freshDatabase(): AppDatabase {
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication())
    }

    /** Room refuses the main thread. */
    fun <T> io(block: () -> T): T {
        var result: T? = null
        thread { result = block() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** Runs the main looper until the condition holds (work on Dispatchers.IO comes back to it). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /** The row at position, once the list holds it (an empty list shows its empty view at 0). */
    fun row(list: RecyclerView, position: Int): View {
        waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.size > position && list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Confirms the TipDialog that is showing. */
    fun confirmTip() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
    }
}
