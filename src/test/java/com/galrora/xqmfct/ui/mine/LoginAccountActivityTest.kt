/*
 * Drives LoginAccountActivity under Robolectric through its data binding: the test types an
 * account and a password, clicks login, and then drains the main looper so that posted results and
 * toasts land before the assertions. JUnit builds a new instance for each test method, so the
 * field initializers give each test its own resumed activity, and leave() destroys it afterwards.
 * The tests cover the agreement gate, an empty or wrong password, WeChat login, the two document
 * links and the back button.
 */
package com.galrora.xqmfct.ui.mine

import android.os.Looper.getMainLooper
import android.view.View
import com.galrora.xqmfct.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginAccountActivityTest {
    /**
     * setup() runs the activity through create, start and resume, so the binding's views are
     * attached and clickable as soon as the fields below read them.
     */
    private val controller = Robolectric.buildActivity(LoginAccountActivity::class.java).setup()
    private val activity = controller.get()
    private val b = activity.mViewDataBinding

    @After
    fun leave() {
        controller.destroy()
    }

    /**
     * The result of a click is posted rather than applied inline, so idling the main looper is
     * what makes the latest toast and isFinishing reflect this attempt.
     */
    private fun login(account: String, password: String) {
        b.etAccount.setText(account)
        b.etPassword.setText(password)
        b.tvLogin.performClick()
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun accountLogin() {
        // The first attempt is refused because ivAgree has not been clicked yet, and the same
        // credentials then succeed once it has been.
        login("demo", "123456")
        assertEquals("请先勾选同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        b.ivAgree.performClick()
        login("demo", "123456")
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyOrWrongAccount() {
        // ivAgree acts as a toggle, so each test that needs the agreement clicks it exactly once.
        b.ivAgree.performClick()
        login("demo", "")
        assertEquals("请输入账号或密码", ShadowToast.getTextOfLatestToast())
        login("demo", "654321")
        assertEquals("登录失败(): 账号或密码错误", ShadowToast.getTextOfLatestToast())
        // A failed login, whether the field is empty or the password is wrong, leaves the activity
        // open.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun weChatLogin() {
        b.ivAgree.performClick()
        b.tvWxLogin.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pagesAndBack() {
        b.tvAgreement.performClick()
        // Each call to nextStartedActivity removes that intent from the started list, so each
        // check sees only the page opened by the click just before it: the agreement uses type 1
        // and the privacy link uses type 0.
        assertEquals(1, shadowOf(activity).nextStartedActivity.getIntExtra("type", -1))
        activity.findViewById<View>(R.id.tv_privacy).performClick()
        assertEquals(0, shadowOf(activity).nextStartedActivity.getIntExtra("type", -1))
        b.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
