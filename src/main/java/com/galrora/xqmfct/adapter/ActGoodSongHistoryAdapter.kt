/*
 * Fills each recently played row from an ActGoodSongBean: its title, the time it was played, a
 * collection icon chosen by isCollection, and a selected second image for the song now playing.
 * The time is item.time read as epoch milliseconds and shown as yyyy-MM-dd HH:mm in the device's
 * default time zone.
 */
package com.galrora.xqmfct.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.databinding.LayoutActHistoryBinding
import app.ads.PlayerPrefs
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 *
 * 最近播放适配器：歌名、播放时间、是否收藏，正在播放的一行显示暂停
 *
 */
class ActGoodSongHistoryAdapter(data: MutableList<ActGoodSongBean>, scope: CoroutineScope) :
    BaseQuickAdapter<ActGoodSongBean, BaseDataBindingHolder<LayoutActHistoryBinding>>(
        R.layout.layout_act_history,
        data
    ) {

    override fun convert(holder: BaseDataBindingHolder<LayoutActHistoryBinding>, item: ActGoodSongBean) {
        val binding: LayoutActHistoryBinding? = holder.dataBinding
        binding?.apply {
            titleText.text = item.songName
            // The binding keeps no field for the detail text, so it is set through the holder
            holder.setText(R.id.value_text, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(item.time)))
            firstImage.setImageResource(if (item.isCollection) R.drawable.icon_collection1 else R.drawable.icon_collection0)
            // True only while PlayerPrefs reports playback on and its current songUrl equals this
            // item's, so two rows sharing a URL both show it.
            secondImage.isSelected = PlayerPrefs.isPlaying(context) && PlayerPrefs.getCurrentMusic(context).songUrl == item.songUrl
        }
    }

}
