/*
 * Fills each song row from an ActGoodSongBean: its name, its duration, a collection icon chosen by
 * isCollection, and a selected state on the second image for the song now playing.
 */
package com.galrora.xqmfct.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.databinding.LayoutActGoodBinding
import app.ads.PlayerPrefs
import kotlinx.coroutines.CoroutineScope

/**
 *
 * 戏曲歌曲适配器：歌名、时长、是否收藏，正在播放的一行显示暂停
 *
 */
class ActGoodSongAdapter(data: MutableList<ActGoodSongBean>, scope: CoroutineScope) :
    BaseQuickAdapter<ActGoodSongBean, BaseDataBindingHolder<LayoutActGoodBinding>>(
        R.layout.layout_act_good,
        data
    ) {

    override fun convert(holder: BaseDataBindingHolder<LayoutActGoodBinding>, item: ActGoodSongBean) {
        // Without a binding the row stays unfilled, because every set below runs inside
        // binding?.apply.
        val binding: LayoutActGoodBinding? = holder.dataBinding
        binding?.apply {
            nameText.text = item.songName
            valueText.text = item.duration
            firstImage.setImageResource(if (item.isCollection) R.drawable.icon_collection1 else R.drawable.icon_collection0)
            // Play state and the current URL are read from PlayerPrefs on each bind, and rows
            // match by songUrl.
            secondImage.isSelected = PlayerPrefs.isPlaying(context) && PlayerPrefs.getCurrentMusic(context).songUrl == item.songUrl
        }
    }

}
