/*
 * Shows the user's collected songs in a vertical list and hands every click to a listener object
 * that receives this activity. initView builds the adapter with an empty list and stores it in the
 * adapter field. The coroutine started in loadData (LoadCollectionCoroutine) and
 * updateEmptyTextColor then read that field, so initView must run before either. onResume only
 * redraws the rows the adapter already holds. loadData also asks AdLoader for an ad with id 11.
 */
package com.galrora.xqmfct.ui.home

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.svkj.basemvvm.base.MvvmActivity
import com.galrora.xqmfct.R
import com.galrora.xqmfct.adapter.ActGoodSongAdapter
import com.galrora.xqmfct.databinding.ActivityActCollectionBinding
import app.ads.AdLoader
import app.history.listeners.CollectionBackClickListener
import app.history.listeners.CollectionClearClickListener
import app.history.listeners.CollectionItemChildClickListener
import app.history.listeners.CollectionItemClickListener
import app.history.listeners.LoadCollectionCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class CollectionActivity : MvvmActivity<ActivityActCollectionBinding, HomeViewModel>() {
    var adapter: ActGoodSongAdapter? = null

    companion object {
        const val NONE = 0
    }

    /**
     * Grey when the adapter is unset or holds no rows, white otherwise; the null check covers
     * calls made before initView.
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
        mViewDataBinding.backButton.setOnClickListener(CollectionBackClickListener(this))
        mViewDataBinding.emptyText.setOnClickListener(CollectionClearClickListener(this))
    }

    override fun initView() {
        mViewDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        // Starts with no rows, so the view_empty layout shows until data is set on this adapter.
        val adapter = ActGoodSongAdapter(ArrayList(), lifecycleScope)
        this.adapter = adapter
        adapter.setOnItemClickListener(CollectionItemClickListener(this))
        // Taps on these two child views go to the child-click listener rather than the row
        // listener.
        adapter.addChildClickViewIds(R.id.first_image, R.id.iv_play)
        adapter.setOnItemChildClickListener(CollectionItemChildClickListener(this))
        adapter.onAttachedToRecyclerView(mViewDataBinding.rvList)
        adapter.setEmptyView(R.layout.view_empty)
        mViewDataBinding.rvList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row on return to the screen without loading the collection again.
        adapter?.notifyDataSetChanged()
    }

    override fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) { LoadCollectionCoroutine(this@CollectionActivity).loadCollection() }
        AdLoader.getInstance().loadAd(this, 11, "我的作品页面显示插屏", null)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_act_collection
    }

    override fun getStatusType(): Int {
        return 1
    }

    override fun createViewModel(): HomeViewModel {
        return provideViewModel(HomeViewModel::class.java)
    }
}
