/*
 * Builds the home screen: a song list and a two-column video grid, with one tab for each genre
 * from OperaDataLoader. Choosing a tab calls filterByTab, which either shows the video grid or
 * fills the song list with that genre's songs. Each song is marked as collected when its songUrl
 * matches a row in the view model's collectionDao, and its duration is shown as "--" before
 * LoadDurationsLambda receives the list. onResume runs the filter again for the selected tab, so
 * collection marks are read from the database each time the screen returns.
 */
package com.galrora.xqmfct.ui.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrora.xqmfct.BR
import com.google.android.material.tabs.TabLayout
import com.svkj.basemvvm.base.MvvmFragment
import com.galrora.xqmfct.R
import com.galrora.xqmfct.adapter.ActGoodSongAdapter
import com.galrora.xqmfct.adapter.ActVideoAdapter
import com.galrora.xqmfct.databinding.FragmentHomeBinding
import app.ads.OperaDataLoader
import app.history.listeners.CollectionClickListener
import app.history.listeners.HistoryClickListener
import app.history.listeners.HomeTabListener
import app.history.listeners.LoadDurationsLambda
import app.history.listeners.OpenMiyuClickListener
import app.history.listeners.OpenOtherClickListener
import app.history.listeners.OperaListClickListener
import app.history.listeners.PlayMusicClickListener
import app.history.listeners.PlayVideoClickListener
import app.history.listeners.SongItemClickListener
import app.history.listeners.SongItemClickListener2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : MvvmFragment<FragmentHomeBinding, HomeViewModel>() {
    var adapter: ActGoodSongAdapter? = null

    companion object {
        const val DEFAULT_TAB = 0

        @JvmStatic
        fun styleTab(fragment: HomeFragment, tab: TabLayout.Tab?, selected: Boolean) {
            if (tab != null) {
                val customView = tab.customView
                if (customView != null) {
                    val textView = customView.findViewById<TextView>(R.id.text)
                    customView.findViewById<View>(com.lornetia.luping.R.id.view_line)
                    if (selected) {
                        textView.setTypeface(null, Typeface.BOLD)
                        textView.setTextColor(Color.parseColor("#CF1F00"))
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        // The tab position doubles as the index into OperaDataLoader.genres,
                        // because initView adds one tab per genre in order.
                        fragment.filterByTab(tab.position)
                    } else {
                        textView.setTypeface(null, Typeface.NORMAL)
                        textView.setTextColor(Color.parseColor("#656565"))
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    }
                }
            }
        }
    }

    override fun getViewModel(): HomeViewModel {
        return provideViewModel(HomeViewModel::class.java)
    }

    override fun initListener() {
        super.initListener()
        mViewDataBinding.operaListButton.setOnClickListener(OperaListClickListener(this))
        mViewDataBinding.otherButton.setOnClickListener(OpenOtherClickListener(this))
        mViewDataBinding.appButton.setOnClickListener(OpenMiyuClickListener(this))
        mViewDataBinding.collectionButton.setOnClickListener(CollectionClickListener(this))
        mViewDataBinding.historyButton.setOnClickListener(HistoryClickListener(this))
        mViewDataBinding.playMusicButton.setOnClickListener(PlayMusicClickListener(this))
    }

    @SuppressLint("SetTextI18n")
    override fun initView(rootView: View) {
        mViewDataBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        val adapter = ActGoodSongAdapter(ArrayList(), lifecycleScope)
        this.adapter = adapter
        adapter.setOnItemClickListener(SongItemClickListener(this))
        adapter.addChildClickViewIds(R.id.first_image, R.id.iv_play)
        adapter.setOnItemChildClickListener(SongItemClickListener2(this))
        adapter.onAttachedToRecyclerView(mViewDataBinding.rvList)
        adapter.setEmptyView(R.layout.view_empty)
        mViewDataBinding.rvList.adapter = adapter
        // The video adapter is built once from OperaDataLoader.seriesVideos; filterByTab only
        // toggles its visibility and never changes its data.
        mViewDataBinding.rvListActVideo.layoutManager = GridLayoutManager(requireContext(), 2)
        val videoAdapter = ActVideoAdapter(OperaDataLoader.seriesVideos)
        videoAdapter.setOnItemClickListener(PlayVideoClickListener(this))
        videoAdapter.onAttachedToRecyclerView(mViewDataBinding.rvListActVideo)
        mViewDataBinding.rvListActVideo.adapter = videoAdapter
        val genres = OperaDataLoader.genres.map { it.name }
        // Tabs are added in genre order, so tab i corresponds to genres[i].
        for (i in genres.indices) {
            val newTab = mViewDataBinding.tabLayout.newTab()
            val genre = genres[i]
            val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.head_home_act_tab, null)
            val itemHeadActTextView = inflate.findViewById<TextView>(R.id.text)
            inflate.findViewById<View>(com.lornetia.luping.R.id.view_line)
            itemHeadActTextView.text = genre
            // The first tab gets the selected style and its songs are loaded here. TabLayout
            // selects the first added tab on its own, and the listener is only added after this
            // loop, so no selection callback fires for it.
            if (i == 0) {
                itemHeadActTextView.setTypeface(null, Typeface.BOLD)
                itemHeadActTextView.setTextColor(Color.parseColor("#CF1F00"))
                itemHeadActTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                filterByTab(i)
            } else {
                itemHeadActTextView.setTypeface(null, Typeface.NORMAL)
                itemHeadActTextView.setTextColor(Color.parseColor("#656565"))
                itemHeadActTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            newTab.setCustomView(inflate)
            mViewDataBinding.tabLayout.addTab(newTab)
        }
        // Registered last, so tab changes made by the user from now on reach HomeTabListener.
        mViewDataBinding.tabLayout.addOnTabSelectedListener(HomeTabListener(this))
    }

    fun filterByTab(tabIndex: Int) {
        // tabIndex must be a valid index into genres.
        val genre = OperaDataLoader.genres[tabIndex]
        // This genre shows the video grid instead of the song list
        if ("庐剧" == genre.name) {
            mViewDataBinding.rvList.visibility = View.GONE
            mViewDataBinding.rvListActVideo.visibility = View.VISIBLE
            return
        }
        val allSongs = OperaDataLoader.loadSongs(requireContext())
        // Keeps only songs whose typeName equals the chosen genre's name.
        val list = ArrayList(allSongs.filter { it.typeName == genre.name })
        lifecycleScope.launch(Dispatchers.IO) {
            DEFAULT_TAB
            // The DAO query runs on the IO dispatcher, away from the main thread.
            val all = mViewModel.collectionDao.getAll()
            for ((i, teleplayBean) in list.withIndex()) {
                // A song is collected when any stored row has the same songUrl. For example, with
                // songs A, B and C and one stored row matching B's URL, only B gets isCollection =
                // true.
                val list2 = all.filter { it.songUrl == teleplayBean.songUrl }
                teleplayBean.isCollection = list2.isNotEmpty()
                // Every song starts with "--" as its duration; the same list objects are then
                // handed to LoadDurationsLambda.
                teleplayBean.duration = "--"
            }
            withContext(Dispatchers.Main) {
                // setList runs on Main because the adapter updates views.
                adapter?.setList(list.toMutableList())
                // Started only after setList, so the duration work begins once the rows are
                // already in the adapter.
                lifecycleScope.launch(Dispatchers.IO) { LoadDurationsLambda(list, this@HomeFragment).run() }
            }
        }
        // These run right away on the calling thread, without waiting for the coroutine above to
        // finish.
        mViewDataBinding.rvList.visibility = View.VISIBLE
        mViewDataBinding.rvListActVideo.visibility = View.GONE
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // Re-filters so that collection changes made in other screens show up on return.
        refreshSelectedTab()
    }

    fun refreshSelectedTab() {
        val position = mViewDataBinding.tabLayout.selectedTabPosition
        filterByTab(position)
    }

    override fun getBindingVariable(): Int {
        return BR.homeViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }
}
