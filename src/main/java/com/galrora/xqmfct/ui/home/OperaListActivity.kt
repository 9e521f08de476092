/*
 * Shows OperaDataLoader's two video lists, joined into one, in a two-column grid. Item taps go to
 * OperaItemClickListener and the back button goes to CloseOperaListListener, and both receive this
 * activity.
 */
package com.galrora.xqmfct.ui.home

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import com.svkj.basemvvm.base.MvvmActivity
import com.galrora.xqmfct.R
import com.galrora.xqmfct.adapter.ActVideoAdapter
import com.galrora.xqmfct.databinding.ActivityOperaListBinding
import app.ads.AdLoader
import app.ads.OperaDataLoader
import app.history.listeners.CloseOperaListListener
import app.history.listeners.OperaItemClickListener

@SuppressLint("SetTextI18n")
class OperaListActivity : MvvmActivity<ActivityOperaListBinding, HomeViewModel>() {

    override fun getLayoutId() = R.layout.activity_opera_list

    override fun createViewModel() = provideViewModel(HomeViewModel::class.java)

    override fun getAdType() = 7

    override fun showAd() {
        AdLoader.getInstance().loadAd(
            this,
            8,
            "随心看戏展示插屏",
            null
        )
    }

    override fun initView() {
        mViewDataBinding.rvListActVideo.layoutManager = GridLayoutManager(this, 2)
        // videoList comes first, then moreVideoList. The plus creates a new list and toMutableList
        // makes another copy, so the adapter gets a list it may change without touching
        // OperaDataLoader's lists.
        val videoList = OperaDataLoader.videoList + OperaDataLoader.moreVideoList
        ActVideoAdapter(videoList.toMutableList()).apply {
            setOnItemClickListener(OperaItemClickListener(this@OperaListActivity))
            onAttachedToRecyclerView(mViewDataBinding.rvListActVideo)
            mViewDataBinding.rvListActVideo.adapter = this
        }
    }

    override fun initListener() {
        mViewDataBinding.backButton.setOnClickListener(CloseOperaListListener(this))
    }
}
