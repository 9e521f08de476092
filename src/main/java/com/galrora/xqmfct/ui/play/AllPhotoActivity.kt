/*
 * Paged grid of local media, filtered to images or videos by the "mSelectType" extra. initData
 * requests the first page and loads the album folder list on ThreadPool. The scroll listener asks
 * for the next page when the last visible item is within four of the end. requestData is guarded
 * by requesting and runs PhotoPageLoader for 100 items per page. It marks items found in
 * selectedIds with their 1-based selection order and filters by selectType. It then replaces the
 * list on page 1 and appends later pages.
 */
package com.galrora.xqmfct.ui.play

import android.text.TextUtils
import android.util.Log
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrora.xqmfct.BR
import com.svkj.basemvvm.base.BaseActivity
import com.svkj.basemvvm.base.MvvmActivity
import com.galrora.xqmfct.adapter.PhotoAdapter
import com.galrora.xqmfct.bean.PhotoBean
import com.galrora.xqmfct.bean.PhotoFolderBean
import com.galrora.xqmfct.databinding.FragmentAllPhotoBinding
import app.concurrent.thread.pool.ThreadPool
import app.ads.AdLoader
import app.media.AllAlbumLoader
import app.media.PhotoPageLoader
import app.media.PhotoQuery
import app.play.BackClickListener
import app.play.DownloadSelectedClickListener
import app.play.PhotoSelectClickListener
import app.videoedit.ui.PlayerUtils
import com.lornetia.luping.R

class AllPhotoActivity : MvvmActivity<FragmentAllPhotoBinding, PlayViewModel>() {

    /**
     * 0 keeps image MIME types and any other value keeps video types. initView overwrites this
     * with the intent extra.
     */
    var selectType = 0

    override fun createViewModel() = provideViewModel(PlayViewModel::class.java)

    override fun getLayoutId() = R.layout.fragment_all_photo

    override fun getBindingVariable() = BR.homeViewModel

    override fun initData() {
        requestData()

        // Each result replaces the whole folder list rather than adding to it.
        ThreadPool.getExecutor().submit(AllAlbumLoader(dataSource){
            folders.clear()
            folders.addAll(it)
        })

        AdLoader.getInstance().loadAd(this, 17, "本地视频展示插屏", null)
    }

    override fun initListener() {
        mViewDataBinding.photoImage.setOnClickListener(
            BackClickListener(this)
        )

        mViewDataBinding.photoTitle.setOnClickListener(
            DownloadSelectedClickListener(this)
        )
    }


    override fun initView() {
        // A missing extra gives 1, which selects the video filter.
        selectType = intent.getIntExtra("mSelectType", 1)

        mViewDataBinding.photoList.adapter = adapter


        adapter.setDiffCallback(object : DiffUtil.ItemCallback<PhotoBean>() {
            override fun areItemsTheSame(oldItem: PhotoBean, newItem: PhotoBean): Boolean {
                // Rows count as the same item only when both path and id match. The contents check
                // also compares isChecked and num, so a change in selection order rebinds the row.
                return TextUtils.equals(oldItem.realPath, newItem.realPath) && oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PhotoBean, newItem: PhotoBean): Boolean {
                return TextUtils.equals(
                    oldItem.realPath,
                    newItem.realPath
                ) && oldItem.isChecked == newItem.isChecked && oldItem.num == newItem.num
            }
        })


        mViewDataBinding.photoList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                val findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // With itemCount 100, a last visible position of 96 or more triggers a load.
                if (findLastVisibleItemPosition >= layoutManager.itemCount - 4) {
                    //已接近底部，还有更多数据且不处于加载状态时，触发一次加载
                    if (hasMore && !requesting) {
                        // page is advanced only when the guard shows no request is in flight, so
                        // requestData will not return early and skip the new page.
                        page++
                        requestData()
                    }

                }
            }

        })


        adapter.addChildClickViewIds(R.id.photoIcon)
        adapter.setOnItemChildClickListener(PhotoSelectClickListener(this))

        // layout_empty is shown while the adapter holds no items.
        adapter.setEmptyView(R.layout.layout_empty)
    }

    val adapter by lazy { PhotoAdapter(ArrayList()) }

    val dataSource by lazy { PhotoQuery(this) }


    var page = 1
    var hasMore = true
    /**
     * Passed to PhotoPageLoader as -1 and never changed in this class.
     */
    var lastId = -1L

    /**
     * Set true when a load starts and false in the loader callback, so loads never overlap.
     */
    var requesting = false

    val folders = mutableListOf<PhotoFolderBean>()

    fun requestData() {
        Log.d(BaseActivity.TAG, "requestData: page: $page, hasMore: $hasMore, requesting: $requesting")

        if (requesting) {
            return
        }
        requesting = true


        ThreadPool.getExecutor().submit(PhotoPageLoader(dataSource, lastId, 100, page) { datas, hasMore ->
            if (selectedIds.isNotEmpty()) {
                for (imageInfo in datas) {
                    if (selectedIds.contains(imageInfo.id)) {
                        imageInfo.isChecked = true
                        // num is the 1-based position in selectedIds. If selectedIds is [7, 3],
                        // the item with id 3 gets num 2.
                        imageInfo.num = selectedIds.indexOf(imageInfo.id) + 1
                    }
                }
            }

            val mList = mutableListOf<PhotoBean>()
            // Filtering happens after the 100-item page is fetched, so a page can add fewer rows,
            // or none.
            if (selectType == 0) {
                datas.forEach {
                    if (PlayerUtils.isImageMimeType(it.mimeType)) {
                        mList.add(it)
                    }
                }
            } else {
                datas.forEach {
                    if (PlayerUtils.isVideoMimeType(it.mimeType)) {
                        mList.add(it)
                    }
                }
            }
            if (page == 1) {
                // Page 1 goes through the diff callback, so unchanged rows are kept. Later pages
                // are appended without diffing.
                adapter.setDiffNewData(mList.toMutableList(), null)
            } else {
                adapter.addData(mList)
            }
            requesting = false
            // When the loader reports no more data, the scroll listener stops asking for pages.
            this.hasMore = hasMore
        })
    }

    /**
     * Order matters, because each id's index plus one becomes the item's num.
     */
    val selectedIds = ArrayList<Long>()
}
