package com.galrora.xqmfct.ui.mine

import android.view.View
import app.ui.mine.LoginAgreeToggleListener
import app.ui.mine.LoginAgreementListener
import app.ui.mine.LoginBackListener
import app.ui.mine.LoginPrivacyListener
import app.ui.mine.LoginSubmitListener
import app.ui.mine.WeChatLoginListener
import com.galrora.xqmfct.R
import com.galrora.xqmfct.databinding.ActivityLoginAccountBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * Account and password login; WeChat login and the two pages as on the phone login screen.
 */
class LoginAccountActivity : MvvmActivity<ActivityLoginAccountBinding, BaseViewModel>() {

    override fun getLayoutId() = R.layout.activity_login_account

    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun initListener() {
        mViewDataBinding.ivBack.setOnClickListener(LoginBackListener(this))
        mViewDataBinding.ivAgree.setOnClickListener(LoginAgreeToggleListener(this))
        mViewDataBinding.tvLogin.setOnClickListener(LoginSubmitListener(this))
        mViewDataBinding.tvWxLogin.setOnClickListener(WeChatLoginListener(this))
        mViewDataBinding.tvAgreement.setOnClickListener(LoginAgreementListener(this))
        findViewById<View>(R.id.tv_privacy).setOnClickListener(LoginPrivacyListener(this))
    }
}
