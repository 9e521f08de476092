package app.videoedit.ui

import app.editor.model.Placeholder
import com.dalnomex.tools.videoedit.RateResultActivity
import n.c0.a.d.a_2

/**
 * Runs through the main-thread handler once a save is confirmed.
 */
class RateResultSavedToast(private val activity: RateResultActivity) : Runnable {
    override fun run() {
        o0.a.a.c_2.c().f(Placeholder())
        a_2.N(activity, "保存到作品库成功")
    }

}
