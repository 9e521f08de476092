/*
 * Builds the play tab's three lists: the top three movies, the top three teleplays and a
 * three-column grid of video folders. initView creates the adapters, and initData then fills them
 * from loaders running on the IO dispatcher. Because the adapters are nullable and updated through
 * safe calls, any result that arrives before initView is silently dropped. The folder grid always
 * begins with a fixed, preselected entry with id 0, followed by the folders stored in the
 * database.
 */
package com.galrora.xqmfct.ui.play

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.dao.FoldEntity
import app.play.CreateFolderClickListener
import app.play.FileImportClickListener
import app.play.FileViewClickListener
import app.play.FolderItemClickListener
import app.play.FolderLongClickListener
import app.play.LoadPlaylistLambda
import app.play.MovieTopComparator
import app.play.TeleplayLoader
import app.play.TeleplayTopComparator
import com.galrora.xqmfct.BR
import com.svkj.basemvvm.base.MvvmFragment
import com.galrora.xqmfct.R
import com.galrora.xqmfct.adapter.MyVideoAdapter
import com.galrora.xqmfct.adapter.TopAdapter
import com.galrora.xqmfct.adapter.TopTeleplayAdapter
import com.galrora.xqmfct.databinding.FragmentPlayBinding
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("SetTextI18n")
class PlayFragment : MvvmFragment<FragmentPlayBinding, PlayViewModel>() {

    /**
     * Each adapter is null until initView, so the safe calls in the loaders do nothing if they run
     * earlier.
     */
    var videoAdapter: MyVideoAdapter? = null
    var topMovieAdapter: TopAdapter? = null
    var topTeleplayAdapter: TopTeleplayAdapter? = null

    override fun getViewModel(): PlayViewModel {
        return provideViewModel(PlayViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_play
    }

    override fun getBindingVariable(): Int {
        return BR.homeViewModel
    }

    override fun initData() {
        // The callback sorts the loaded movies with MovieTopComparator and keeps at most the first
        // three; a shorter list is shown whole.
        lifecycleScope.launch(Dispatchers.IO, block = LoadPlaylistLambda(this) { topMovieList ->
            val topMovies = topMovieList.sortedWith(MovieTopComparator()).take(3).toMutableList()
            topMovieAdapter?.setList(topMovies)
        })

        // Same pattern for teleplays, using TeleplayTopComparator and capped at three items.
        lifecycleScope.launch(Dispatchers.IO, block = TeleplayLoader(this) { topTeleplayList ->
            val topTeleplays = topTeleplayList.sortedWith(TeleplayTopComparator()).take(3).toMutableList()
            topTeleplayAdapter?.setList(topTeleplays)
        })
        loadLocalVideos()
    }

    /**
     * Each call builds a new list and replaces the adapter's contents, so calling it again
     * refreshes the grid instead of appending to it.
     */
    fun loadLocalVideos() {
        val folders = ArrayList<FoldEntity>()
        // The fixed first entry uses id 0 and is marked selected, so it comes first and starts out
        // chosen.
        val folder = FoldEntity(0L, "本地视频")
        folder.selected = true
        folders.add(folder)
        lifecycleScope.launch(Dispatchers.IO) {
            // The DAO query runs off the main thread; the results are added on Main because
            // setList updates views.
            val allFolds = mViewModel.videoFoldDao.getAllFolds()
            withContext(Dispatchers.Main) {
                // Stored folders follow the fixed entry in the order the DAO returns them.
                folders.addAll(allFolds)
                videoAdapter?.setList(folders)
            }
        }
    }


    override fun initListener() {
        mViewDataBinding.btnCreateFolder.setOnClickListener(CreateFolderClickListener(this))
        mViewDataBinding.btnFileView.setOnClickListener(FileViewClickListener(this))
        mViewDataBinding.btnFileImport.setOnClickListener(FileImportClickListener(this))
    }

    override fun initView(view: View) {
        mViewDataBinding.rvListMovie.layoutManager = LinearLayoutManager(requireContext())
        topMovieAdapter = TopAdapter(ArrayList())
        topMovieAdapter?.onAttachedToRecyclerView(mViewDataBinding.rvListMovie)
        mViewDataBinding.rvListMovie.adapter = topMovieAdapter

        mViewDataBinding.rvListTeleplay.layoutManager = LinearLayoutManager(requireContext())
        topTeleplayAdapter = TopTeleplayAdapter(ArrayList())
        topTeleplayAdapter?.onAttachedToRecyclerView(mViewDataBinding.rvListTeleplay)
        mViewDataBinding.rvListTeleplay.adapter = topTeleplayAdapter

        // Folders are shown as a grid three items wide.
        mViewDataBinding.rvList.layoutManager = GridLayoutManager(requireContext(), 3)
        videoAdapter = MyVideoAdapter(ArrayList())
        videoAdapter?.setOnItemClickListener(FolderItemClickListener(this))
        videoAdapter?.setOnItemLongClickListener(FolderLongClickListener(this))
        videoAdapter?.onAttachedToRecyclerView(mViewDataBinding.rvList)
        mViewDataBinding.rvList.adapter = videoAdapter
    }

}
