/*
 * Runs a riddle screen that fetches riddles one at a time from ContentApi and keeps them in
 * MiyuViewModel. initView starts the first fetch. Each successful response is appended to the
 * list, currentIndex moves forward by one, and a RiddleShowRunnable is posted to the UI thread.
 * One loading popup is created on the first fetch and reused after that. Every finishing path,
 * success or failure, calls b() on it.
 */
package com.galrora.xqmfct.ui.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.impl.LoadingPopupView
import com.svkj.basemvvm.base.MvvmActivity
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.Riddle
import com.galrora.xqmfct.databinding.FragmentMiyuBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads.AdLoader
import app.history.listeners.CloseMiyuListener
import app.history.listeners.NextRiddleListener
import app.history.listeners.PreviousRiddleListener
import app.history.listeners.RiddleShowRunnable
import app.history.listeners.ToggleSecondaryVisibilityListener
import app.history.listeners.ToggleVisibilityListener
import app.network.ApiHzRetrofitHolder
import app.network.ContentApi
import com.lxj.xpopup.core.PopupInfo
import common.util.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MiyuFragment : MvvmActivity<FragmentMiyuBinding, MiyuViewModel>() {
    /**
     * Null until the first fetch; every later fetch reuses this same popup instance.
     */
    var loadingPopup: LoadingPopupView? = null

    override fun getLayoutId() = R.layout.fragment_miyu

    override fun createViewModel() = provideViewModel(MiyuViewModel::class.java)

    override fun getAdType() = 8

    override fun showAd() {
        AdLoader.getInstance().loadAd(
            this,
            10,
            "谜语乐园展示插屏",
            null
        )
    }

    override fun initView() {
        fetchRiddlesIfNeeded() // 确保初始时获取谜语
    }

    override fun initListener() {
        mViewDataBinding.backButton.setOnClickListener(CloseMiyuListener(this))
        mViewDataBinding.nextButton.setOnClickListener(NextRiddleListener(this))
        mViewDataBinding.previousButton.setOnClickListener(PreviousRiddleListener(this))
        mViewDataBinding.answerButton.setOnClickListener(ToggleVisibilityListener(this))
        mViewDataBinding.hintButton.setOnClickListener(ToggleSecondaryVisibilityListener(this))
    }

    fun fetchRiddlesIfNeeded() {
        // With ten or more riddles stored, nothing happens: no popup and no request. For example,
        // size 9 still fetches but size 10 does not.
        if (mViewModel.riddles.size < 10) {
            if (loadingPopup == null) {
                val builder = PopupInfo()
                builder.dismissOnTouchOutside = false
                builder.mode = 1
                loadingPopup = LoadingPopupView(this, 0).apply {
                    this.z = "正在加载中..."
                    r()
                    u = LoadingPopupView.b.Spinner
                    r()
                    a = builder
                    o()
                }
            } else {
                loadingPopup?.o()
            }

            // The coroutine only builds and enqueues the call, and the reply arrives later in
            // RiddleCallback. This catch therefore covers only errors raised while creating or
            // enqueuing the call; network failures go to onFailure.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    ApiHzRetrofitHolder.retrofit.create(ContentApi::class.java).getRiddle(
                        "YOUR_APP_ID",
                        "YOUR_APP_SECRET"
                    ).enqueue(RiddleCallback(this@MiyuFragment))
                } catch (e: Exception) {
                    ToastUtils.showToast(this@MiyuFragment, "网络错误")
                    loadingPopup?.b()
                }
            }
        }
    }

    // Points the current index at the riddle whose answer is shown, or clamps it into range
    fun syncIndexWithInput() {
        mViewModel.apply {
            when {
                // Any negative index is normalized to -1. With an empty list, an index of 0 or
                // more also ends at -1 through the next branch. With three riddles, an index of 5
                // becomes 2.
                currentIndex < 0 -> currentIndex = -1
                currentIndex >= riddles.size -> currentIndex = riddles.size - 1
                else -> {
                    val inputMidi = mViewDataBinding.midiText.text.toString()
                    if (inputMidi != riddles[currentIndex].midi) {
                        // Takes the first riddle whose midi equals the shown text. Each mismatch
                        // before a hit writes 0, so with no match at all the index ends at 0.
                        for (i in riddles.indices) {
                            if (riddles[i].midi == mViewDataBinding.midiText.text.toString()) {
                                currentIndex = i
                                break
                            } else {
                                currentIndex = 0
                            }
                        }
                    }
                }
            }
        }
    }

    private class RiddleCallback(private val fragment: MiyuFragment) : Callback<Riddle?> {
        override fun onResponse(call: Call<Riddle?>, response: Response<Riddle?>) {
            try {
                if (response.isSuccessful) {
                    val riddle = response.body()
                    // Only a non-null body with code 200 is stored. A successful HTTP reply with
                    // another code or no body shows a toast. An unsuccessful HTTP status shows
                    // nothing and only reaches b().
                    if (riddle != null && riddle.code == 200) {
                        fragment.mViewModel.riddles.add(riddle)
                        // Adding one lands on the new riddle only if the index was on the last
                        // entry before, for example from -1 on an empty list to 0.
                        fragment.mViewModel.currentIndex = fragment.mViewModel.currentIndex.inc() // Move to the new riddle
                        fragment.runOnUiThread(RiddleShowRunnable(fragment, riddle))
                    } else {
                        ToastUtils.showToast(fragment, "服务器错误")
                    }
                }
                fragment.loadingPopup?.b()
            } catch (e: Exception) {
                ToastUtils.showToast(fragment, "服务器错误")
                fragment.loadingPopup?.b()
            }
        }

        override fun onFailure(call: Call<Riddle?>, t: Throwable) {
            ToastUtils.showToast(fragment, "网络错误")
            fragment.loadingPopup?.b()
        }
    }

    /**
     * answerText is left as it is.
     */
    fun hideHints() {
        mViewDataBinding.midiText.visibility = View.GONE
        mViewDataBinding.hintText.visibility = View.GONE
    }

    fun showRiddle(riddle: Riddle) {
        mViewDataBinding.midiText.text = riddle.midi
        mViewDataBinding.hintText.text = riddle.tishi
        mViewDataBinding.answerText.text = riddle.mimian
    }
}
