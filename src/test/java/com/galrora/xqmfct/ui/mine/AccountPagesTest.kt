/*
 * Tests the settings, about and contact pages. signIn() drives the login screen with the agreement
 * ticked and a demo account, then destroys that screen, leaving the stored login state for the
 * pages that follow. confirm() checks the text of the latest dialog before tapping its confirm
 * button, then idles the main looper so the confirmed action completes.
 */
package com.galrora.xqmfct.ui.mine

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper.getMainLooper
import android.view.View
import com.galrora.xqmfct.R
import com.galrora.xqmfct.ui.sdkInfo.SecretSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Settings, about and contact: log out and delete the account after a confirm, copy the number. */
@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {
    private fun idle() = shadowOf(getMainLooper()).idle()

    private fun signIn() {
        val controller = Robolectric.buildActivity(LoginAccountActivity::class.java).setup()
        val login = controller.get()
        // The agreement box is ticked before login is tapped, and sign-in is assumed to go through
        // with it.
        login.mViewDataBinding.ivAgree.performClick()
        login.mViewDataBinding.etAccount.setText("demo")
        login.mViewDataBinding.etPassword.setText("123456")
        login.mViewDataBinding.tvLogin.performClick()
        idle()
        controller.destroy()
    }

    private fun confirm(message: String) {
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(message, dialog.findViewById<android.widget.TextView>(R.id.tv_content).text.toString())
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        idle()
    }

    @Test
    fun settingsLogOutAndDelete() {
        signIn()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.mViewDataBinding.tvLogout.performClick()
        confirm("确定退出登录吗？")
        // A confirmed log out finishes the settings screen.
        assertTrue(settings.isFinishing)

        // A new settings screen is built because the first one has finished.
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        again.mViewDataBinding.tvDeleteAccount.performClick()
        confirm("确定注销账号吗？注销账号后，账号信息将被清除")
        // The account was already logged out, so the confirmed deletion is expected to toast the
        // not-signed-in message and leave the screen open.
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
        assertFalse(again.isFinishing)
        again.mViewDataBinding.ivBack.performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun aboutRows() {
        signIn()
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        about.mViewDataBinding.aboutRowTwo.performClick()
        assertEquals(SecretSettingActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
        // after About's log out, and after its account deletion, Settings finds nobody signed in
        about.mViewDataBinding.aboutRowOne.performClick()
        confirm("确定退出登录吗？")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.mViewDataBinding.tvLogout.performClick()
        confirm("确定退出登录吗？")
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
        // Signing in again gives row three an account to delete. Its confirm message is shorter
        // than the one Settings shows.
        signIn()
        about.mViewDataBinding.aboutRowThree.performClick()
        confirm("确定注销账号吗？")
        // The earlier settings activity is reused to probe the sign-in state after the deletion.
        settings.mViewDataBinding.tvLogout.performClick()
        confirm("确定退出登录吗？")
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
        about.mViewDataBinding.backButton.performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun contactCopiesTheNumber() {
        val contact = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        // The text shows a label before the number, while the clipboard is expected to get only
        // the digits.
        assertEquals("客服电话：4000000000", contact.mViewDataBinding.contactText.text.toString())
        contact.mViewDataBinding.contactText.performClick()
        val clipboard = contact.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("4000000000", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已将客服电话复制到粘贴板", ShadowToast.getTextOfLatestToast())
    }
}
