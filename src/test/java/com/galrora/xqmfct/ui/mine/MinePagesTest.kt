/*
 * Checks the Mine tab inside MainActivity and the pages its rows open, each built directly with
 * Robolectric. WebViewActivity maps each type extra to a local asset URL and a title.
 * SecretSettingActivity reaches the same web pages with types 4 and 5 and also opens
 * PermissionSettingActivity. That activity lists one row per permission, and each row shows
 * whether the permission is granted. SuggestionActivity enforces single selection of the feedback
 * type and validates its fields in a fixed order.
 */
package com.galrora.xqmfct.ui.mine

import android.Manifest
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ads.AppHelper
import com.galrora.xqmfct.R
import com.galrora.xqmfct.ui.MainActivity
import com.galrora.xqmfct.ui.WebViewActivity
import com.galrora.xqmfct.ui.sdkInfo.PermissionSettingActivity
import com.galrora.xqmfct.ui.sdkInfo.SecretSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Mine tab's rows and the pages they open: web pages, privacy settings, feedback, update. */
@RunWith(RobolectricTestRunner::class)
class MinePagesTest {
    /**
     * This removes and returns the activity's most recent start intent, or null if nothing was
     * started, so each call must follow exactly one click that starts a page.
     */
    private fun started(activity: android.app.Activity) = shadowOf(activity).nextStartedActivity

    @Test
    fun mineRows() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = main.get()
        // The fragment is attached by the tab click, and only after the looper idles is
        // mineFragment ready to give its binding.
        host.findViewById<View>(R.id.tab_mine).performClick()
        shadowOf(getMainLooper()).idle()
        val b = host.mineFragment!!.mViewDataBinding
        // The ad container holds no views in the test environment.
        assertEquals(0, b.adContainer.childCount)
        b.privacyPolicy.performClick()
        assertEquals(0, started(host).getIntExtra("type", -1))
        b.userAgreement.performClick()
        assertEquals(1, started(host).getIntExtra("type", -1))
        b.secretSetting.performClick()
        assertEquals(SecretSettingActivity::class.java.name, started(host).component!!.className)
        b.suggestion.performClick()
        assertEquals(SuggestionActivity::class.java.name, started(host).component!!.className)
        b.checkUpdate.performClick()
        // Checking for an update shows the up-to-date toast and does not start any page.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        main.destroy()
    }

    @Test
    fun webPagesOpenTheirLocalUrl() {
        val context = RuntimeEnvironment.getApplication()
        // Types 0 and 5 both resolve to the privacy URL, and types 1 and 4 both resolve to the
        // agreement URL. Each pair is checked in a separate activity.
        for ((type, url) in listOf(0 to AppHelper.getPrivacyUrl(context), 1 to AppHelper.getAgreementUrl(context),
            4 to AppHelper.getAgreementUrl(context), 5 to AppHelper.getPrivacyUrl(context))) {
            val intent = Intent(context, WebViewActivity::class.java).putExtra("type", type)
            val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            val web = page.mViewDataBinding.webView
            assertEquals(url, shadowOf(web).lastLoadedUrl)
            assertTrue(url.startsWith("file:///android_asset/util/"))
            // The title follows the resolved URL, not the type number: any agreement URL shows the
            // agreement title, and every other URL shows the privacy title.
            assertEquals(if (url == AppHelper.getAgreementUrl(context)) "用户协议" else "隐私政策", page.mViewDataBinding.tvTitle.text.toString())
            // a link stays in the page
            assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "file:///android_asset/util/link.html"))
            // Because shouldOverrideUrlLoading returned true, the WebViewClient loads the link
            // into the same WebView itself, which is why lastLoadedUrl changes.
            assertEquals("file:///android_asset/util/link.html", shadowOf(web).lastLoadedUrl)
            page.mViewDataBinding.ivBack.performClick()
            assertTrue(page.isFinishing)
        }
    }

    @Test
    fun privacySettingsAndPermissions() {
        val secret = Robolectric.buildActivity(SecretSettingActivity::class.java).setup().get()
        secret.findViewById<View>(R.id.tv_agreement).performClick()
        assertEquals(4, started(secret).getIntExtra("type", -1))
        secret.findViewById<View>(R.id.tv_privacy).performClick()
        assertEquals(5, started(secret).getIntExtra("type", -1))
        secret.findViewById<View>(R.id.tv_permission).performClick()
        assertEquals(PermissionSettingActivity::class.java.name, started(secret).component!!.className)
        secret.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(secret.isFinishing)

        // Only CAMERA is granted before the page is built, so the storage row reads as off and the
        // camera row as on. The rows are built once, at creation.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val permissions = Robolectric.buildActivity(PermissionSettingActivity::class.java).setup().get()
        val list = permissions.findViewById<LinearLayout>(R.id.permission_list)
        // The list holds four permission rows, in a fixed order that begins with storage and then
        // camera.
        assertEquals(4, list.childCount)
        assertEquals("存储权限（未开启）", list.getChildAt(0).findViewById<TextView>(R.id.tv_permission_name).text.toString())
        assertEquals("相机权限（已开启）", list.getChildAt(1).findViewById<TextView>(R.id.tv_permission_name).text.toString())
        permissions.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(permissions.isFinishing)
    }

    @Test
    fun feedbackChecksAndThanks() {
        val page = Robolectric.buildActivity(SuggestionActivity::class.java).setup().get()
        val b = page.mViewDataBinding
        // The type chips are single-select: choosing tvType2 deselects tvType1, and clicking the
        // selected chip again clears the selection, leaving selectedView null.
        b.tvType1.performClick()
        b.tvType2.performClick()
        assertTrue(b.tvType2.isSelected && !b.tvType1.isSelected)
        b.tvType2.performClick()
        assertEquals(null, page.selectedView)
        // Submission is checked in order, first the content and then the contact. Only when both
        // are filled does the thanks toast show and the page finish.
        b.tvSubmit.performClick()
        assertEquals("请输入意见建议内容", ShadowToast.getTextOfLatestToast())
        b.etContent.setText("播放页希望能调节倍速")
        b.tvSubmit.performClick()
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast())
        b.etContact.setText("13800000000")
        b.tvSubmit.performClick()
        assertEquals("非常感谢您的宝贵意见和建议，我们会及时查阅和改进！~", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }
}
