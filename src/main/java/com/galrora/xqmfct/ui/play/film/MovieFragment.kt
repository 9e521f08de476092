/*
 * Shows a movie ranking: the three top-ranked entries fill fixed header rows, and the rest go into
 * a RecyclerView list. initView sets up the list with an empty MovieAdapter. initData builds a
 * callback that sorts incoming movies with MovieTopComparator and fills both the header and the
 * list, then starts MovieCacheCoroutine on Dispatchers.IO with that callback. initListener gives
 * the refresh button a MovieRefreshListener built from the fragment.
 */
package com.galrora.xqmfct.ui.play.film

import android.annotation.SuppressLint
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.galrora.xqmfct.BR
import com.svkj.basemvvm.base.MvvmFragment
import com.galrora.xqmfct.R
import com.galrora.xqmfct.adapter.MovieAdapter
import com.galrora.xqmfct.bean.MovieData
import com.galrora.xqmfct.databinding.FragmentMovieBinding

import app.film.loader.MovieCacheCoroutine
import app.film.loader.MovieRefreshListener
import app.play.MovieTopComparator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class MovieFragment : MvvmFragment<FragmentMovieBinding, FilmViewModel>() {

    override fun getBindingVariable(): Int {
        return BR.filmViewModel
    }

    /**
     * Null until initView runs; the data callback uses a safe call, so a missing adapter only
     * skips the list update.
     */
    @JvmField
    var adapter: MovieAdapter? = null

    companion object {
        /**
         * Base index for the header rows: rows 1, 2 and 3 read sorted indices defaultPosition, +1
         * and +2, which are 0, 1 and 2.
         */
        @JvmField
        val defaultPosition = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_movie
    }

    override fun getViewModel(): FilmViewModel {
        return provideViewModel(FilmViewModel::class.java)
    }

    override fun initView(v: View) {
        mViewDataBinding.rvList.layoutManager = LinearLayoutManager(requireContext())

        // Starts empty; setList in the data callback replaces its contents.
        adapter = MovieAdapter(ArrayList())
        adapter!!.onAttachedToRecyclerView(mViewDataBinding.rvList)

        mViewDataBinding.rvList.adapter = adapter
    }

    override fun initData() {

        // The callback reads positions 0 to 2 directly, so it needs at least three movies. With
        // fewer, the list access throws IndexOutOfBoundsException.
        val cacheCallBack = fun(topMovieList: List<MovieData>) {
            // Sorting returns a new list; the header rows and the adapter both read from it.
            val top3 = topMovieList.sortedWith(MovieTopComparator())

            // The first header row shows the movie the comparator ranks first. Each value field
            // gets a fixed text label in front.
            mViewDataBinding.tvMovieName1.text = top3[defaultPosition].movieName
            mViewDataBinding.tvBoxOffice1.text = "票房:" + top3[defaultPosition].sumBoxDesc
            mViewDataBinding.tvShowRate1.text = "排片:" + top3[defaultPosition].showCountRate
            mViewDataBinding.tvSeatRate1.text = "上坐:" + top3[defaultPosition].avgSeatView

            mViewDataBinding.tvMovieName2.text = top3[defaultPosition + 1].movieName
            mViewDataBinding.tvBoxOffice2.text = "票房:" + top3[defaultPosition + 1].sumBoxDesc
            mViewDataBinding.tvShowRate2.text = "排片:" + top3[defaultPosition + 1].showCountRate
            mViewDataBinding.tvSeatRate2.text = "上坐:" + top3[defaultPosition + 1].avgSeatView

            mViewDataBinding.tvMovieName3.text = top3[defaultPosition + 2].movieName
            mViewDataBinding.tvBoxOffice3.text = "票房:" + top3[defaultPosition + 2].sumBoxDesc
            mViewDataBinding.tvShowRate3.text = "排片:" + top3[defaultPosition + 2].showCountRate
            mViewDataBinding.tvSeatRate3.text = "上坐:" + top3[defaultPosition + 2].avgSeatView


            // The adapter gets the sorted list minus its first three items. For example, with 5
            // items the header shows the sorted top three and the list shows sorted items 4 and 5.
            adapter?.setList(top3.drop(3).toMutableList()) //更新数据

        }

        // Runs in lifecycleScope, so the work is cancelled when the fragment's lifecycle is
        // destroyed. MovieCacheCoroutine receives the fragment and the callback as the coroutine
        // body.
        lifecycleScope.launch(Dispatchers.IO, block = MovieCacheCoroutine(this@MovieFragment, cacheCallBack))

    }

    override fun initListener() {

        // The listener is built from the fragment itself, not from the adapter.
        mViewDataBinding.btnRefresh.setOnClickListener(MovieRefreshListener(this))
    }


}
