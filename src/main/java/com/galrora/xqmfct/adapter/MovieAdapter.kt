/*
 * Fills one layout_movie row per MovieData in the box-office ranking. Each row shows the rank
 * number and the movie name, then three figures, each with a Chinese label: box office, share of
 * screenings and seat occupancy.
 */
package com.galrora.xqmfct.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.MovieData
import com.galrora.xqmfct.databinding.LayoutMovieBinding

/**
 *
 * 电影票房榜适配器
 *
 */
@SuppressLint("SetTextI18n")
class MovieAdapter(data: MutableList<MovieData>) :
    BaseQuickAdapter<MovieData, BaseDataBindingHolder<LayoutMovieBinding>>(R.layout.layout_movie, data) {

    override fun convert(holder: BaseDataBindingHolder<LayoutMovieBinding>, item: MovieData) {
        // dataBinding can be null. When it is, the whole apply block is skipped and the row keeps
        // its old text.
        val binding: LayoutMovieBinding? = holder.dataBinding
        binding?.apply {
            tvRank.text = item.top.toString()
            tvName.text = item.movieName
            tvBoxOffice.text = "票房:" + item.sumBoxDesc
            tvShowRate.text = "排片:" + item.showCountRate
            tvSeatRate.text = "上坐:" + item.avgSeatView
        }
    }

}
