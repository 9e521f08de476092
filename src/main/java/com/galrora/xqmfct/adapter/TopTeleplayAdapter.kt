/*
 * Uses the same layout_top ranking row as the movie list but is fed with TeleplayData. The row
 * shows the show's name and a live play-count label built from currHeat, and the rank badge
 * follows the row position.
 */
package com.galrora.xqmfct.adapter

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.TeleplayData
import com.galrora.xqmfct.databinding.LayoutTopBinding

/**
 *
 * 电视剧排行榜适配器
 *
 */
@SuppressLint("SetTextI18n")
class TopTeleplayAdapter(data: MutableList<TeleplayData>) :
    BaseQuickAdapter<TeleplayData, BaseDataBindingHolder<LayoutTopBinding>>(R.layout.layout_top, data) {

    override fun convert(holder: BaseDataBindingHolder<LayoutTopBinding>, item: TeleplayData) {
        val binding: LayoutTopBinding? = holder.dataBinding
        binding?.apply {
            nameText.text = item.name
            extraText.text = "实时播放量:" + item.currHeat

            // Rows 0 and 1 show the divider with ic_top_one and ic_top_tow. From row 2 on, the
            // divider is hidden and every row gets ic_top_three. Each branch sets both views so a
            // recycled holder drops the previous row's state.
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
