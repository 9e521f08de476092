/*
 * Shows a three-page horizontal guide whose pages come from drawable-backed GuideBean items. A
 * click reporting any value other than 2 scrolls one page forward. A click reporting 2 (the third
 * bean's index) stores agree=true in the JUZHEN_Account_DATA preferences. HomeSplashActivity reads
 * that flag to skip the guide. This screen then opens the splash or the main screen, depending on
 * the ad SDK switch, and finishes.
 */
package com.galrora.xqmfct.ui

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.hhjz.adlib.HHADSDK
import com.svkj.basemvvm.base.MvvmActivity
import com.galrora.xqmfct.BR
import com.galrora.xqmfct.R
import com.galrora.xqmfct.adapter.GuideAdapter
import com.galrora.xqmfct.bean.GuideBean
import com.galrora.xqmfct.databinding.ActivityGuideBinding

/**
 * 引导页面
 */
class GuideActivity : MvvmActivity<ActivityGuideBinding, GuideViewModel>() {

    private val guideBeans = arrayListOf<GuideBean>()

    companion object {
        const val LAST_PAGE_INDEX = 0
    }

    override fun getLayoutId() = R.layout.activity_guide

    override fun initData() {

    }

    override fun createViewModel(): GuideViewModel {
        return provideViewModel(GuideViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return BR.guideViewModel
    }

    override fun initView() {
        val bean1 = GuideBean(R.drawable.guide_bt)
        val bean2 = GuideBean(R.drawable.guide_bm)
        val bean3 = GuideBean(R.drawable.guide_bb)
        guideBeans.add(bean1)
        guideBeans.add(bean2)
        guideBeans.add(bean3)
        mViewDataBinding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        val adapter = GuideAdapter(this, guideBeans)
        adapter.onItemClick = {
            if (it == 2) {
                val mPrefs = getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE)
                val editor = mPrefs.edit()
                editor.putBoolean("agree", true)
                // commit writes synchronously, so the flag is stored before the next screen can
                // read it.
                editor.commit()

                // With the switch on, the splash runs first, and its goHome now goes on to
                // MainActivity because agree is true.
                if (HHADSDK.getAllSwitch(this)) {
                    startActivity(Intent(this, HomeSplashActivity::class.java))
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                }
                // Finishing removes the guide so Back cannot return to it.
                finish()
            } else {
                mViewDataBinding.pager.run {
                    // From page 0, a click moves to page 1 with a smooth scroll.
                    setCurrentItem(currentItem + 1, true)
                }
            }
        }
        mViewDataBinding.pager.adapter = adapter
    }
}
