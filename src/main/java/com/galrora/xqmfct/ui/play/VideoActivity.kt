/*
 * Shows a three-column grid of the videos in one folder, chosen by the id and title that arrive in
 * the launching intent. The list is read through the view model's folder DAO on a background
 * coroutine and handed to the adapter on the main thread. Because loadVideos reads videoId, the
 * intent's id must already be stored by initView when it runs, or the query uses the default of 0.
 */
package com.galrora.xqmfct.ui.play

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.AdLoader
import app.play.VideoActivityCloseClickListener
import app.play.VideoItemClickListener3
import app.play.VideoItemLongClickListener
import com.galrora.xqmfct.BR
import com.lornetia.luping.R
import com.svkj.basemvvm.base.MvvmActivity
import com.galrora.xqmfct.adapter.VideoAdapter
import com.galrora.xqmfct.databinding.ActivityVideoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoActivity : MvvmActivity<ActivityVideoBinding, PlayViewModel>() {

    var videoId = 0L
    /**
     * Created on first access with an empty list; rows only appear once loadVideos calls setList.
     */
    val adapter by lazy { VideoAdapter(mutableListOf()) }

    override fun getLayoutId() = R.layout.activity_video

    override fun initListener() {
        mViewDataBinding.ivBack.setOnClickListener(VideoActivityCloseClickListener(this))
    }

    override fun createViewModel() = provideViewModel(PlayViewModel::class.java)

    override fun getBindingVariable() = BR.homeViewModel

    override fun initData() {
        loadVideos()
        // 加载插屏广告
        AdLoader.getInstance().loadAd(this, 19, "新建文件夹视频列表展示插屏", null)
    }

    override fun initView() {
        // 从Intent中获取后续操作需要的值
        val title = intent.getStringExtra("title")
        // A missing "id" extra falls back to 0, and that value is what the folder query below
        // receives.
        videoId = intent.getLongExtra("id", 0L)
        mViewDataBinding.titleView.text = title

        // 设置适配器
        mViewDataBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        adapter.setOnItemClickListener(VideoItemClickListener3(this))
        adapter.setOnItemLongClickListener(VideoItemLongClickListener(this))
        adapter.onAttachedToRecyclerView(mViewDataBinding.recyclerView)
        adapter.setEmptyView(R.layout.layout_empty)
        mViewDataBinding.recyclerView.adapter = adapter
    }

    fun loadVideos() {
        // The DAO query stays off the main thread, and the adapter update switches back to Main
        // because it changes views; lifecycleScope cancels both steps if the activity is destroyed
        // first.
        lifecycleScope.launch(Dispatchers.IO) {
            val data = mViewModel.videoFoldDao.getVideosByFoldId(videoId)
            withContext(Dispatchers.Main) {
                adapter.setList(data.toMutableList())
            }
        }
    }
}
