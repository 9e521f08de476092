/*
 * Shows recently played songs in a vertical list and hands every click, including long presses on
 * rows, to a listener object that receives this activity. initView builds the adapter with an
 * empty list and stores it in the adapter field. The LoadHistoryTask run from loadData on the IO
 * dispatcher and updateEmptyTextColor then read that field, so initView must run first. onResume
 * only redraws existing rows. loadData also asks AdLoader for an ad with id 12.
 */
package com.galrora.xqmfct.ui.home

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.svkj.basemvvm.base.MvvmActivity
import com.galrora.xqmfct.R
import com.galrora.xqmfct.adapter.ActGoodSongHistoryAdapter
import com.galrora.xqmfct.databinding.ActivityActHistoryBinding
import app.ads.AdLoader
import app.history.listeners.HistoryBackClickListener
import app.history.listeners.HistoryClearClickListener
import app.history.listeners.HistoryItemChildClickListener
import app.history.listeners.HistoryItemClickListener
import app.history.listeners.HistoryItemLongClickListener
import app.history.listeners.LoadHistoryTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class HistoryActivity : MvvmActivity<ActivityActHistoryBinding, HomeViewModel>() {
    var adapter: ActGoodSongHistoryAdapter? = null

    companion object {
        const val NONE = 0
    }

    /**
     * Grey when the adapter is unset or empty, white when it has rows; the null check covers calls
     * made before initView.
     */
    fun updateEmptyTextColor() {
        val list = adapter?.data
        if (list == null || list.isEmpty()) {
            mViewDataBinding.emptyText.setTextColor(resources.getColor(R.color.md_grey_400))
        } else {
            mViewDataBinding.emptyText.setTextColor(resources.getColor(R.color.white))
        }
    }

    override fun initListener() {
        mViewDataBinding.backButton.setOnClickListener(HistoryBackClickListener(this))
        mViewDataBinding.emptyText.setOnClickListener(HistoryClearClickListener(this))
    }

    override fun initView() {
        mViewDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        // Starts with no rows, so the view_empty layout shows until history data is set.
        val adapter = ActGoodSongHistoryAdapter(ArrayList(), lifecycleScope)
        this.adapter = adapter
        adapter.setOnItemClickListener(HistoryItemClickListener(this))
        // Long presses on a row are handled separately from plain taps.
        adapter.setOnItemLongClickListener(HistoryItemLongClickListener(this))
        adapter.addChildClickViewIds(R.id.first_image, R.id.iv_play)
        adapter.setOnItemChildClickListener(HistoryItemChildClickListener(this))
        adapter.onAttachedToRecyclerView(mViewDataBinding.rvList)
        adapter.setEmptyView(R.layout.view_empty)
        mViewDataBinding.rvList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Rebinds all rows from the current data; it does not reload the history.
        adapter?.notifyDataSetChanged()
    }

    override fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) { LoadHistoryTask(this@HistoryActivity).run() }
        AdLoader.getInstance().loadAd(this, 12, "最近播放页面显示插屏", null)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_act_history
    }

    override fun getStatusType(): Int {
        return 1
    }

    override fun createViewModel(): HomeViewModel {
        return provideViewModel(HomeViewModel::class.java)
    }
}
