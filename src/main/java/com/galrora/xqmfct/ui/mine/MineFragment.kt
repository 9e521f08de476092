/*
 * "Mine" tab fragment. initData loads a feed ad into adContainer, and initListener attaches each
 * settings row to a listener given this fragment. It also manages a teenager-mode row whose label
 * and icon follow PlayerUtils.isTeenagerMode. initView shows that row and attaches its listener
 * only when its channel comparison holds. updateTeenModeButton also runs on every onResume, so the
 * row reflects any mode change made while the fragment was paused.
 */
package com.galrora.xqmfct.ui.mine

import android.annotation.SuppressLint
import android.view.View
import com.galrora.xqmfct.BR
import com.hhjz.adlib.HHADSDK
import com.svkj.basemvvm.base.MvvmFragment
import com.galrora.xqmfct.databinding.FragmentMineBinding
import app.ads.AdListenerDelegate
import app.ads.AdLoader
import app.videoedit.ui.PlayerUtils
import app.ui.mine.CheckUpdateClickListener
import app.ui.mine.PrivacyPolicyMineClickListener
import app.ui.mine.SecretSettingClickListener
import app.ui.mine.SuggestionClickListener
import app.ui.mine.TeenagerModeClickListener
import app.ui.mine.UserAgreementMineClickListener
import com.lornetia.luping.R

@SuppressLint("SetTextI18n")
class MineFragment : MvvmFragment<FragmentMineBinding, MineViewModel>() {

    override fun getViewModel(): MineViewModel {
        return provideViewModel(MineViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.fragment_mine

    override fun getBindingVariable() = BR.mineViewModel

    override fun initData() {
        // Loads the feed into adContainer under the "xxl1" slot. AdListenerDelegate wraps the
        // shared AdLoader, with null as its second argument.
        HHADSDK.loadFeed(
            context,
            mViewDataBinding.adContainer,
            "xxl1",
            "我的页面信息流",
            AdListenerDelegate(AdLoader.getInstance(), null)
        )
    }
    override fun initListener() {
        mViewDataBinding.privacyPolicy.setOnClickListener(PrivacyPolicyMineClickListener(this))
        mViewDataBinding.secretSetting.setOnClickListener(SecretSettingClickListener(this))
        mViewDataBinding.userAgreement.setOnClickListener(UserAgreementMineClickListener(this))
        mViewDataBinding.suggestion.setOnClickListener(SuggestionClickListener(this))
        mViewDataBinding.checkUpdate.setOnClickListener(CheckUpdateClickListener(this))
    }



    override fun initView(view: View) {

        // the teenager mode entry is only shown in the huawei channel build
        if ("oppo" == "huawei") {
            mViewDataBinding.teenMode.visibility = View.VISIBLE
            updateTeenModeButton()
            mViewDataBinding.teenMode.setOnClickListener(TeenagerModeClickListener(this))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume whether or not the teen-mode row is visible, since it only sets the
        // row's text and icon.
        updateTeenModeButton()
    }

    fun updateTeenModeButton() {
        // The label offers the opposite of the current state. When the mode is off, it offers to
        // turn it on and shows ic_teen_close. When the mode is on, it offers to turn it off and
        // shows ic_teeen_open.
        if (!PlayerUtils.isTeenagerMode(requireContext())) {
            mViewDataBinding.teenModeText.text = "开启青少年模式"
            mViewDataBinding.teenModeIcon.setImageResource(R.drawable.ic_teen_close)
        } else {
            mViewDataBinding.teenModeText.text = "关闭青少年模式"
            mViewDataBinding.teenModeIcon.setImageResource(R.drawable.ic_teeen_open)
        }
    }

}
