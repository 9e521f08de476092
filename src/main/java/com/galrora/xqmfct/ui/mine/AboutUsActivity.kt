/*
 * About screen: it shows the installed version, and gives the back button and each of three rows a
 * listener object built with this activity. The confirm dialog is created along with the activity,
 * so every listener works with the same instance.
 */
package com.galrora.xqmfct.ui.mine

import app.dialog.TipDialog
import app.ui.mine.AboutBackListener
import app.ui.mine.AboutCancelAccountListener
import app.ui.mine.AboutLogoutListener
import app.ui.mine.AboutSecretListener
import com.galrora.xqmfct.R
import com.galrora.xqmfct.databinding.ActivityAboutUsBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class AboutUsActivity : MvvmActivity<ActivityAboutUsBinding, BaseViewModel>() {
    /** One confirm dialog for log out and delete account. */
    @JvmField
    val tipDialog = TipDialog(this)

    override fun getLayoutId() = R.layout.activity_about_us

    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        // Reads the version of this app's own package, so a versionName of 1.2 shows as V1.2.
        mViewDataBinding.versionText.text = "V" + packageManager.getPackageInfo(packageName, 0).versionName
    }

    override fun initListener() {
        mViewDataBinding.backButton.setOnClickListener(AboutBackListener(this))
        mViewDataBinding.aboutRowOne.setOnClickListener(AboutLogoutListener(this))
        mViewDataBinding.aboutRowTwo.setOnClickListener(AboutSecretListener(this))
        mViewDataBinding.aboutRowThree.setOnClickListener(AboutCancelAccountListener(this))
    }
}
