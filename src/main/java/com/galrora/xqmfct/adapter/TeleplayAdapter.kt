/*
 * Binds TeleplayData into layout_teleplay rows through data binding, turning the rank, name,
 * release info, platform and current heat into text. The list given to the constructor is handed
 * to the base adapter as its data.
 */
package com.galrora.xqmfct.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.TeleplayData
import com.galrora.xqmfct.databinding.LayoutTeleplayBinding

/**
 *
 * 电视剧数据适配器
 *
 */
@SuppressLint("SetTextI18n")
class TeleplayAdapter(data: MutableList<TeleplayData>) :
    BaseQuickAdapter<TeleplayData, BaseDataBindingHolder<LayoutTeleplayBinding>>(
        R.layout.layout_teleplay,
        data
    ) {

    override fun convert(holder: BaseDataBindingHolder<LayoutTeleplayBinding>, item: TeleplayData) {
        val binding: LayoutTeleplayBinding? = holder.dataBinding
        binding?.apply {
            topText.text = item.top.toString()
            nameText.text = item.name
            releaseInfoText.text = item.releaseInfo

            // A null or blank platformDesc clears the text instead of showing a bare label. This
            // branch is needed because holders are recycled, so without it a row would keep an
            // earlier item's platform text.
            if (item.platformDesc.isNullOrBlank()) {
                platformText.text = ""
            } else {
                platformText.text = "播放平台:" + item.platformDesc
            }
            heatText.text = "实时热度:" + item.currHeat
        }
    }

}
