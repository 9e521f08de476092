package com.galrora.xqmfct.ui

import android.content.Context
import android.content.Intent
import app.ads.AppHelper
import app.listener.WebViewBackListener
import app.listener.WebViewUrlClient
import com.galrora.xqmfct.R
import com.galrora.xqmfct.databinding.ActivityWebviewBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * Shows the privacy policy (type 0, or 5 from the privacy settings) or the user agreement (type 1,
 * or 4 from the privacy settings); links open in the page, and back goes back in the page first.
 */
class WebViewActivity : MvvmActivity<ActivityWebviewBinding, BaseViewModel>() {

    override fun getLayoutId() = R.layout.activity_webview

    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        val privacy = when (intent.getIntExtra("type", 0)) {
            1, 4 -> false
            else -> true
        }
        mViewDataBinding.tvTitle.text = if (privacy) "隐私政策" else "用户协议"
        mViewDataBinding.webView.webViewClient = WebViewUrlClient(this)
        mViewDataBinding.webView.loadUrl(if (privacy) AppHelper.getPrivacyUrl(this) else AppHelper.getAgreementUrl(this))
    }

    override fun initListener() {
        mViewDataBinding.ivBack.setOnClickListener(WebViewBackListener(this))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (mViewDataBinding.webView.canGoBack()) {
            mViewDataBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        fun launcher(context: Context?, type: Int) {
            context?.startActivity(Intent(context, WebViewActivity::class.java).putExtra("type", type))
        }
    }
}
