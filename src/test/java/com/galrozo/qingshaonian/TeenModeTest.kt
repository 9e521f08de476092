/*
 * Covers the teen-mode password screen, the teen settings screen and the dialog that MainActivity
 * shows for teen mode. passwordScreen builds SetPasswordActivity with extras: isSet true sets a
 * new password, entered twice. isSet false checks the stored password, and then isTeenager true
 * turns the mode off while haveTime turns it on with that many minutes. Each type() call is one
 * attempt at four digits, and the tests assert right after it. Outcomes are read through
 * PlayerUtils and the shadow application's started and stopped services.
 */
package com.galrozo.qingshaonian

import android.content.Context
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import app.listener.TeenagerDialogListener
import app.videoedit.ui.PlayerUtils
import com.galrora.xqmfct.ui.MainActivity
import com.galrozo.qingshaonian.dialog.TeenagerDialog
import com.galrozo.qingshaonian.service.UsageLimitService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TeenModeTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun passwordScreen(vararg extras: Pair<String, Any>): SetPasswordActivity {
        val intent = Intent(app, SetPasswordActivity::class.java)
        // Booleans are put as boolean extras and every other value is cast to String. Any other
        // type would throw ClassCastException.
        extras.forEach { (k, v) -> if (v is Boolean) intent.putExtra(k, v) else intent.putExtra(k, v as String) }
        return Robolectric.buildActivity(SetPasswordActivity::class.java, intent).setup().get()
    }

    /**
     * Fills the four one-digit fields in order. digits needs at least four characters, otherwise
     * digits[i] throws.
     */
    private fun SetPasswordActivity.type(digits: String) {
        val b = mViewDataBinding
        listOf(b.etPassword1, b.etPassword2, b.etPassword3, b.etPassword4).forEachIndexed { i, e -> e.setText(digits[i].toString()) }
    }

    /**
     * Puts a known password in place without going through the set flow. commit() writes it before
     * the screen is built.
     */
    private fun storePassword(p: String) =
        app.getSharedPreferences("JUZHEN_Account_DATA_YOUMENG", Context.MODE_PRIVATE).edit().putString("password", p).commit()

    @Test
    fun setPasswordWithATimeLimit() {
        // haveTime is passed as the string "40". The started service must receive it as
        // max_minutes 40L.
        val screen = passwordScreen("isSet" to true, "haveTime" to "40")
        screen.type("1234")
        assertEquals("确认密码", screen.mViewDataBinding.tvTitle.text.toString())
        // A second entry that differs shows the mismatch toast and keeps the screen open. The
        // third entry matches the first and completes the set.
        screen.type("1235")
        assertEquals("密码和上次不一致,请重新输入", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        screen.type("1234")
        assertEquals("1234", PlayerUtils.getPassword(app))
        assertTrue(PlayerUtils.isTeenagerMode(app))
        val service = shadowOf(app).nextStartedService
        assertEquals(UsageLimitService::class.java.name, service.component!!.className)
        assertEquals(40L, service.getLongExtra("max_minutes", 0))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun verifyTurnsTeenModeOff() {
        storePassword("2580")
        // Teen mode is already on with 60 minutes, so this screen checks the password in order to
        // turn it off.
        PlayerUtils.setTeenagerMode(app, true, "60")
        val screen = passwordScreen("isSet" to false, "isTeenager" to true)
        assertEquals("输入密码", screen.mViewDataBinding.tvTitle.text.toString())
        // A wrong password leaves teen mode on.
        screen.type("0000")
        assertEquals("密码输入错误,请重试", ShadowToast.getTextOfLatestToast())
        assertTrue(PlayerUtils.isTeenagerMode(app))
        screen.type("2580")
        assertEquals("未成年模式已关闭", ShadowToast.getTextOfLatestToast())
        assertFalse(PlayerUtils.isTeenagerMode(app))
        // Turning the mode off stops UsageLimitService.
        assertEquals(UsageLimitService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun verifyWithATimeTurnsTeenModeOn() {
        storePassword("2580")
        // Neither isSet nor isTeenager, only haveTime "90": a correct password turns the mode on
        // with a 90-minute limit.
        val screen = passwordScreen("isSet" to false, "haveTime" to "90")
        screen.type("2580")
        assertEquals("未成年模式开启 将在90分钟内使用", ShadowToast.getTextOfLatestToast())
        assertTrue(PlayerUtils.isTimeLimitSet(app))
        assertEquals(90L, shadowOf(app).nextStartedService.getLongExtra("max_minutes", 0))
    }

    @Test
    fun teenScreen() {
        val screen = Robolectric.buildActivity(TeenagerActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        val b = screen.mViewDataBinding
        // The first duration icon starts selected, and selecting the second one deselects the
        // first.
        assertTrue(b.useIcon1.isSelected)
        b.useIcon2.performClick()
        assertTrue(b.useIcon2.isSelected && !b.useIcon1.isSelected)
        // With no password stored yet, btnOpen leads to setting one, and the intent carries
        // haveTime "60".
        b.btnOpen.performClick()
        val open = shadowOf(screen).nextStartedActivity
        assertTrue(open.getBooleanExtra("isSet", false))
        assertEquals("60", open.getStringExtra("haveTime"))
        storePassword("1111")
        // Once a password is stored, btnOpen leads to checking it instead (isSet false).
        b.btnOpen.performClick()
        assertFalse(shadowOf(screen).nextStartedActivity.getBooleanExtra("isSet", true))
        // Changing the password is a set flow with no haveTime.
        b.tvChangePassword.performClick()
        val change = shadowOf(screen).nextStartedActivity
        assertTrue(change.getBooleanExtra("isSet", false))
        assertNull(change.getStringExtra("haveTime"))
        b.back.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun mainScreenDialogOpensTheTeenScreen() {
        // As MainActivity.initData shows it (in the build whose channel passes its check).
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // The dialog is built and shown by hand, with its listener bound to the running
        // MainActivity.
        val dialog = TeenagerDialog()
        dialog.title = "控制时长，自定义时间"
        dialog.listener = TeenagerDialogListener(main)
        dialog.show(main.supportFragmentManager, "teenagerDialog")
        shadowOf(getMainLooper()).idle()
        val title = dialog.requireView().findViewById<TextView>(R.id.tv_title)
        assertEquals("控制时长，自定义时间", title.text.toString())
        // drawn at its layout's 300 dp, the title on one line
        assertEquals((300 * main.resources.displayMetrics.density).toInt(), (title.parent as View).width)
        assertEquals(1, title.lineCount)
        // The sure button opens TeenagerActivity from MainActivity.
        dialog.requireView().findViewById<View>(R.id.tv_sure).performClick()
        assertEquals(TeenagerActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        controller.destroy()
    }
}
