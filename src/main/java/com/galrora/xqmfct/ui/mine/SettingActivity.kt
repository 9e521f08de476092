/*
 * Settings screen on the shared MVVM base activity, which gets from it the layout id and a plain
 * BaseViewModel. Its only behavior is wiring: back, logout and the delete-account view each get a
 * listener object built with this activity, and those classes decide what a tap does.
 */
package com.galrora.xqmfct.ui.mine

import app.ui.mine.SettingCancelClickListener
import app.ui.mine.SettingFinishListener
import app.ui.mine.SettingLogoutClickListener
import com.galrora.xqmfct.R
import com.galrora.xqmfct.databinding.ActivitySettingSimpleBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class SettingActivity : MvvmActivity<ActivitySettingSimpleBinding, BaseViewModel>() {

    override fun getLayoutId() = R.layout.activity_setting_simple

    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun initListener() {
        mViewDataBinding.ivBack.setOnClickListener(SettingFinishListener(this))
        mViewDataBinding.tvLogout.setOnClickListener(SettingLogoutClickListener(this))
        mViewDataBinding.tvDeleteAccount.setOnClickListener(SettingCancelClickListener(this))
    }
}
