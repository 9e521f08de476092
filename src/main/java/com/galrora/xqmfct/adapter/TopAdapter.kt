/*
 * Fills layout_top ranking rows from MovieData with the movie name and a box-office label. The
 * rank icon and divider are chosen from the row's adapter position, not from the item.
 */
package com.galrora.xqmfct.adapter

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.MovieData
import com.galrora.xqmfct.databinding.LayoutTopBinding

/**
 *
 * 排行榜适配器
 *
 */
@SuppressLint("SetTextI18n")
class TopAdapter(data: MutableList<MovieData>) :
    BaseQuickAdapter<MovieData, BaseDataBindingHolder<LayoutTopBinding>>(R.layout.layout_top, data) {

    override fun convert(holder: BaseDataBindingHolder<LayoutTopBinding>, item: MovieData) {
        val binding: LayoutTopBinding? = holder.dataBinding
        binding?.apply {
            nameText.text = item.movieName
            extraText.text = "票房:" + item.sumBoxDesc

            // Position 0 gets ic_top_one and position 1 gets ic_top_tow, both with the divider
            // shown. Every later row, such as position 5, gets ic_top_three with the divider
            // hidden. Because the icon follows the position, reordering items needs a rebind
            // before the icons update.
            when (holder.absoluteAdapterPosition) {
                0 -> {
                    divider.isVisible = true
                    iconView.setImageResource(R.drawable.ic_top_one)
                }

                1 -> {
                    divider.isVisible = true
                    iconView.setImageResource(R.drawable.ic_top_tow)
                }

                else -> {
                    divider.isVisible = false
                    iconView.setImageResource(R.drawable.ic_top_three)
                }
            }

        }
    }

}
