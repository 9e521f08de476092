/*
 * Shows a TV-series ranking in the same way as the movie screen. The three top entries fill fixed
 * header rows, and the rest fill a RecyclerView through TeleplayAdapter. initData sorts incoming
 * TeleplayData with TeleplayTopComparator inside a callback, and starts TeleplayLoader on
 * Dispatchers.IO with that callback. The refresh button gets a TeleplayRefreshListener built from
 * the fragment.
 */
package com.galrora.xqmfct.ui.play.film

import android.annotation.SuppressLint
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.galrora.xqmfct.BR
import com.svkj.basemvvm.base.MvvmFragment
import com.galrora.xqmfct.R
import com.galrora.xqmfct.adapter.TeleplayAdapter
import com.galrora.xqmfct.bean.TeleplayData
import com.galrora.xqmfct.databinding.FragmentTeleplayBinding

import app.film.loader.TeleplayLoader
import app.film.loader.TeleplayRefreshListener
import app.play.TeleplayTopComparator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class TeleplayFragment : MvvmFragment<FragmentTeleplayBinding, FilmViewModel>() {

    override fun getBindingVariable(): Int {
        return BR.filmViewModel
    }

    /**
     * Null until initView assigns it; the callback's safe call skips the list update while it is
     * null.
     */
    @JvmField
    var adapter: TeleplayAdapter? = null

    companion object {
        /**
         * Header rows read sorted indices defaultPosition, +1 and +2, which are 0, 1 and 2.
         */
        @JvmField
        val defaultPosition = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_teleplay
    }

    override fun getViewModel(): FilmViewModel {
        return provideViewModel(FilmViewModel::class.java)
    }

    override fun initView(v: View) {
        mViewDataBinding.rvList.layoutManager = LinearLayoutManager(requireContext())

        // Created with an empty list; the data callback fills it through setList.
        adapter = TeleplayAdapter(ArrayList())
        adapter!!.onAttachedToRecyclerView(mViewDataBinding.rvList)

        mViewDataBinding.rvList.adapter = adapter

    }

    override fun initData() {

        // The callback indexes positions 0 to 2 directly, so the incoming list must hold at least
        // three series. With two, reading index 2 throws IndexOutOfBoundsException.
        val cacheCallback =
            fun(topTeleplayList: List<TeleplayData>) {
                // Sorting returns a new list; the header rows and the list both read from it.
                val top3 = topTeleplayList.sortedWith(TeleplayTopComparator())

                // Each header row shows the name, the current heat after a fixed label, and the
                // release text of one ranked series.
                mViewDataBinding.tvName1.text = top3[defaultPosition].name
                mViewDataBinding.tvHeat1.text = "实时热度:" + top3[defaultPosition].currHeat
                mViewDataBinding.tvReleaseInfo1.text = top3[defaultPosition].releaseInfo

                mViewDataBinding.tvName2.text = top3[defaultPosition + 1].name
                mViewDataBinding.tvHeat2.text = "实时热度:" + top3[defaultPosition + 1].currHeat
                mViewDataBinding.tvReleaseInfo2.text = top3[defaultPosition + 1].releaseInfo

                mViewDataBinding.tvName3.text = top3[defaultPosition + 2].name
                mViewDataBinding.tvHeat3.text = "实时热度:" + top3[defaultPosition + 2].currHeat
                mViewDataBinding.tvReleaseInfo3.text = top3[defaultPosition + 2].releaseInfo

                // The adapter gets the sorted list minus its first three items, the sorted
                // tail. With 5 items, the list shows sorted items 4 and 5.
                adapter?.setList(top3.drop(3).toMutableList()) //更新数据

            }

        // lifecycleScope cancels this job when the fragment's lifecycle is destroyed.
        // TeleplayLoader gets the fragment and the callback and runs as the coroutine body.
        lifecycleScope.launch(Dispatchers.IO, block = TeleplayLoader(this@TeleplayFragment, cacheCallback))


    }

    override fun initListener() {
        // The refresh listener is given the fragment rather than the adapter.
        mViewDataBinding.btnRefresh.setOnClickListener(TeleplayRefreshListener(this))
    }


}
