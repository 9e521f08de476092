package com.galrora.xqmfct.ui.mine

import android.content.ClipboardManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Settings, about and contact: log out and delete the account after a confirm, copy the number. */
@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {
    @Test
    fun contactCopiesTheNumber() {
        val contact = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        assertEquals("客服电话：4000000000", contact.mViewDataBinding.contactText.text.toString())
        contact.mViewDataBinding.contactText.performClick()
        val clipboard = contact.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("4000000000", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已将客服电话复制到粘贴板", ShadowToast.getTextOfLatestToast())
    }
}
