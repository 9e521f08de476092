/*
 * Exercises LoginActivity's phone and code login, its WeChat login and its links, all through the
 * binding under Robolectric. requestCode() fills in the phone number, asks for a code and idles
 * the looper. The tests then read the issued code back from the last log entry under the
 * "TrackManager" tag, so they never need a network stub. The sendCode countdown is driven by
 * looper time: idleFor moves it forward, and a failed request stops it. A fresh activity is built
 * for each test and destroyed in leave().
 */
package com.galrora.xqmfct.ui.mine

import android.os.Looper.getMainLooper
import com.galrora.xqmfct.ui.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
    private val activity = controller.get()
    private val b = activity.binding

    @After
    fun leave() {
        controller.destroy()
    }

    /**
     * This drains only the tasks already due on the main looper. Delayed work such as the
     * countdown needs idleFor instead.
     */
    private fun idle() = shadowOf(getMainLooper()).idle()

    private fun requestCode(phone: String) {
        b.phoneValue.setText(phone)
        b.sendCode.performClick()
        idle()
    }

    @Test
    fun phoneCodeLogin() {
        requestCode("13800000000")
        assertEquals("获取验证码成功", ShadowToast.getTextOfLatestToast())
        assertFalse(b.sendCode.isEnabled)
        // The code is taken as the last six characters of the newest "TrackManager" log message,
        // so this depends on the activity logging the code at the very end of that line.
        val code = ShadowLog.getLogsForTag("TrackManager").last().msg.takeLast(6)
        b.verifyValue.setText(code)
        b.submitButton.performClick()
        assertEquals("请先勾选并同意协议", ShadowToast.getTextOfLatestToast())
        // Before the agreement is ticked, submit is refused and drawn at alpha 0.53. Ticking
        // agreeCheck restores it to 1.0 without any looper idle, so the change is applied
        // synchronously.
        assertEquals(0.53f, b.submitButton.alpha)
        b.agreeCheck.performClick()
        assertEquals(1.0f, b.submitButton.alpha)
        b.submitButton.performClick()
        idle()
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun countdownRunsOutAndStopsOnFailure() {
        b.sendCode.performClick()
        // With an empty phone field, sendCode is refused before any request is made.
        assertEquals("请先输入手机号", ShadowToast.getTextOfLatestToast())
        requestCode("13800000000")
        // Moving the clock 61 seconds runs the countdown to its end, which re-enables the button
        // and restores its original label.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(b.sendCode.isEnabled)
        assertEquals("获取验证码", b.sendCode.text.toString())
        // A five-digit number is refused by the code service. The failure toast appears and the
        // button is enabled at once, with no countdown left running.
        requestCode("12345")
        assertEquals("失败", ShadowToast.getTextOfLatestToast())
        assertTrue(b.sendCode.isEnabled)
    }

    @Test
    fun wrongCodeGivesTheServiceMessage() {
        b.agreeCheck.performClick()
        b.phoneValue.setText("13900000000")
        b.verifyValue.setText("000000")
        b.submitButton.performClick()
        idle()
        // Submitting before any code has been requested for the number is refused, even when the
        // agreement is ticked and a code has been typed.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast())
        requestCode("13900000000")
        val code = ShadowLog.getLogsForTag("TrackManager").last().msg.takeLast(6)
        // This picks a six-digit value that is certain to differ from the code that was issued:
        // 000001 if the real code is 000000, otherwise 000000.
        b.verifyValue.setText(if (code == "000000") "000001" else "000000")
        b.submitButton.performClick()
        idle()
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun weChatLogin() {
        b.wxLogin.performClick()
        assertEquals("请先勾选同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        b.agreeCheck.performClick()
        b.wxLogin.performClick()
        idle()
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pagesAndAccountLogin() {
        b.privacyPolicy.performClick()
        assertEquals(0, shadowOf(activity).nextStartedActivity.getIntExtra("type", -1))
        b.userAgreement.performClick()
        val page = shadowOf(activity).nextStartedActivity
        // The user agreement opens WebViewActivity with type 1, the same type that
        // LoginAccountActivity uses for its agreement link.
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(1, page.getIntExtra("type", -1))
        b.accountLogin.performClick()
        // Switching to account login starts LoginAccountActivity and finishes this activity, so
        // the two screens do not stack.
        assertEquals(LoginAccountActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
