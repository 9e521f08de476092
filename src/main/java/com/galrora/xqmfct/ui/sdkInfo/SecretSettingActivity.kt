/*
 * Privacy settings screen on plain AppCompatActivity, not the MVVM base. onCreate sets the layout,
 * then gives back and the three entries each a listener built with this activity, and that
 * listener decides what the tap opens.
 */
package com.galrora.xqmfct.ui.sdkInfo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.sdkinfo.listeners.SecretAgreementListener
import app.sdkinfo.listeners.SecretCloseListener
import app.sdkinfo.listeners.SecretPermissionListener
import app.sdkinfo.listeners.SecretPrivacyListener
import com.galrora.xqmfct.R

/**
 * Privacy settings: the user agreement, the privacy policy and the permission list.
 */
class SecretSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_secret_setting)
        // Views are looked up in the layout just set, so setContentView must come first; a missing
        // id gives null and the call throws NullPointerException.
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener(SecretCloseListener(this))
        findViewById<android.view.View>(R.id.tv_agreement).setOnClickListener(SecretAgreementListener(this))
        findViewById<android.view.View>(R.id.tv_privacy).setOnClickListener(SecretPrivacyListener(this))
        findViewById<android.view.View>(R.id.tv_permission).setOnClickListener(SecretPermissionListener(this))
    }
}
