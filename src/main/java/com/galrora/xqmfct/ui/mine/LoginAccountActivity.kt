/*
 * Account login screen. initListener gives each control a listener object built with this activity
 * and subscribes the activity to the default EventBus until onDestroy. A WeChat login code event,
 * delivered on the main thread, goes to TrackManager.loginByWx, and both outcomes are relayed to a
 * LoginResultCallback made for that event.
 */
package com.galrora.xqmfct.ui.mine

import android.view.View
import app.ui.mine.LoginResultCallback
import app.ui.mine.LoginAgreeToggleListener
import app.ui.mine.LoginAgreementListener
import app.ui.mine.LoginBackListener
import app.ui.mine.LoginPrivacyListener
import app.ui.mine.LoginSubmitListener
import app.ui.mine.WeChatLoginListener
import com.galrora.xqmfct.R
import com.galrora.xqmfct.databinding.ActivityLoginAccountBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.hhjz.adlib.vip.bean.EB_WxLoginCode
import com.svkj.basemvvm.base.MvvmActivity
import com.svkj.lib_trackz.TrackManager
import com.svkj.lib_trackz.bean.WxLoginBean
import com.svkj.lib_trackz.callback.OnTrackListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Account and password login; WeChat login and the two pages as on the phone login screen.
 */
class LoginAccountActivity : MvvmActivity<ActivityLoginAccountBinding, BaseViewModel>() {

    override fun getLayoutId() = R.layout.activity_login_account

    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun initListener() {
        // Registered before any click listener is set, so no WeChat request can start before this
        // screen is ready to receive the returned code event.
        EventBus.getDefault().register(this)
        mViewDataBinding.ivBack.setOnClickListener(LoginBackListener(this))
        mViewDataBinding.ivAgree.setOnClickListener(LoginAgreeToggleListener(this))
        mViewDataBinding.tvLogin.setOnClickListener(LoginSubmitListener(this))
        mViewDataBinding.tvWxLogin.setOnClickListener(WeChatLoginListener(this))
        mViewDataBinding.tvAgreement.setOnClickListener(LoginAgreementListener(this))
        findViewById<View>(R.id.tv_privacy).setOnClickListener(LoginPrivacyListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** WeChat's answer to WeChatLoginListener's request: logs in with its code, as LoginActivity does. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginCode: EB_WxLoginCode) {
        val result = LoginResultCallback(this)
        TrackManager.getInstance().loginByWx(loginCode.code, object : OnTrackListener<WxLoginBean?> {
            // Success data may be null and is passed on unchanged.
            override fun onSuccess(data: WxLoginBean?) = result.onSuccess(data)
            // Failure reaches the shared callback with an empty first argument and a null third,
            // so only the message carries information.
            override fun onFailure(message: String) = result.onError("", message, null)
        })
    }
}
