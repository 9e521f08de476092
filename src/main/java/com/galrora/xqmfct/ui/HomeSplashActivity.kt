/*
 * Splash screen built on the ad library's custom splash base, supplying the layout, progress bar
 * and ad container ids. It then routes onward: goHome opens the guide until the agree flag is
 * stored, and the main screen after that.
 */
package com.galrora.xqmfct.ui

import android.content.Intent
import com.hhjz.adlib.R
import com.hhjz.adlib.base.BaseSplashCustomActivity
import com.galrora.xqmfct.bean.HotSetUpToFront
import org.greenrobot.eventbus.EventBus

/**
 * 启动页面
 */
class HomeSplashActivity : BaseSplashCustomActivity() {
    override fun getLayoutId(): Int {
        return R.layout.ad_activity_custom_splash
    }

    override fun getProgressBarId(): Int {
        return R.id.progressBar
    }

    override fun getFrameLayoutId(): Int {
        return R.id.splash_ad_container
    }

    override fun goHome() {
        super.goHome()
        val intent: Intent = if (!getSharedPreferences(
                "JUZHEN_Account_DATA",
                MODE_PRIVATE
            ).getBoolean(
                "agree", false
            )
        ) {
            Intent(this@HomeSplashActivity, GuideActivity::class.java)
        } else {
            Intent(this@HomeSplashActivity, MainActivity::class.java)
        }
        startActivity(intent)
        finish()
    }

    override fun goToMainActivity() {
        // HotSetUpToFront is posted only on a hot launch whose adMaxCount is 1 or less. In every
        // case the base class then continues.
        if (hotLaunch && adMaxCount > 1) {
        } else {
            if (hotLaunch) {
                EventBus.getDefault().post(HotSetUpToFront())
            }
        }
        super.goToMainActivity()
    }
}
