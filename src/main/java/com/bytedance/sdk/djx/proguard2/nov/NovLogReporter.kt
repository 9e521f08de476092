/*
 * Maps each NovLog event onto one analytics event sent through EventBuilder, each tagged
 * interface_type "api"; events with no branch are dropped. ENTER_PAGE and STAY_PAGE share the
 * inCategory flag and the entry time, so a stay is reported at most once after an enter and is
 * measured from it.
 */
package com.bytedance.sdk.djx.proguard2.nov

import android.os.SystemClock
import com.bytedance.sdk.djx.proguard2.event.EventBuilder
import com.bytedance.sdk.nov.api.model.NovLog
import com.bytedance.sdk.nov.api.model.NovLogEvent

/**
 * 日志上报实现
 */
object NovLogReporter {

    /**
     * True between an ENTER_PAGE and the first STAY_PAGE that follows it.
     */
    private var inCategory = false
    private var categoryEnterTime = 0L

    fun report(log: NovLog) {
        when (log.event) {
            NovLogEvent.APP_ACTIVATE -> {
                buildEvent("app_activate")
                    .put("content_style", "dev_story")
                    .send()
            }
            NovLogEvent.CLIENT_SHOW -> {
                buildEvent("client_show")
                    .put("book_id", log.story?.id ?: 0)
                    .put("category_id", log.story?.categoryId ?: 0)
                    .send()
            }
            NovLogEvent.ENTER_PAGE -> {
                // elapsedRealtime is monotonic, so wall-clock changes cannot distort the stay
                // time.
                categoryEnterTime = SystemClock.elapsedRealtime()
                inCategory = true
                buildEvent("enter_category")
                    .put("pos_name", "listpage")
                    .send()
            }
            NovLogEvent.STAY_PAGE -> {
                // Only report the stay time once per entered category page
                if (inCategory) {
                    // E.g. entering at 10000 ms and STAY_PAGE arriving at 25000 ms gives stay_time
                    // 15000.
                    val stayTime = SystemClock.elapsedRealtime() - categoryEnterTime
                    buildEvent("stay_category")
                        .put("pos_name", "listpage")
                        .put("stay_time", stayTime)
                        .send()
                    // Clearing the flag makes any further STAY_PAGE events be ignored until the
                    // next ENTER_PAGE.
                    inCategory = false
                    categoryEnterTime = SystemClock.elapsedRealtime()
                }
            }
            else -> {}
        }
    }

    private fun buildEvent(eventName: String): EventBuilder {
        return EventBuilder.create(eventName).put("interface_type", "api")
    }
}
