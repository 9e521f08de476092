/*
 * Shows a contact name and number taken from a server-side value, and lets the user tap it to copy
 * the number. initView reads the "telNumber" key through HHADSDK, splits it on "_" into a name and
 * a number, shows them joined by a full-width colon, and hands both to CopyNumberClickListener.
 */
package com.galrora.xqmfct.ui.mine

import android.annotation.SuppressLint
import android.text.TextUtils
import com.galrora.xqmfct.BR
import com.hhjz.adlib.HHADSDK
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrora.xqmfct.databinding.ActivityContactUsBinding
import app.ui.mine.CopyNumberClickListener
import com.lornetia.luping.R

@SuppressLint("SetTextI18n")
class ContactUsActivity : MvvmActivity<ActivityContactUsBinding, BaseViewModel>() {
    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun getLayoutId() = R.layout.activity_contact_us

    override fun getBindingVariable() = BR.baseViewModel

    override fun initData() {

    }

    override fun initView() {
        try {
            val value = HHADSDK.getServerValueByKey(this, "telNumber")
            var object_get = if (TextUtils.isEmpty(value)) "" else value
            // "A_B" gives name A and number B. A value with no underscore gives a single element,
            // so split[1] throws and the catch leaves contactText as the layout set it.
            val split = object_get.split("_")
            var name = split[0]
            var num = split[1]
            mViewDataBinding.contactText.text = name + "：" + num
            mViewDataBinding.contactText.setOnClickListener(CopyNumberClickListener(this, num, name))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
