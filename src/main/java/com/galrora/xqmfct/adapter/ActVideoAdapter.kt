/*
 * Binds each video row's title and uses Glide to load the item's url, centre-cropped, into the
 * cover image.
 */
package com.galrora.xqmfct.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.ActVideoBean
import com.galrora.xqmfct.databinding.LayoutHomeActVideoBinding

/**
 *
 * 戏曲视频适配器：封面取视频的一帧
 *
 */
class ActVideoAdapter(data: MutableList<ActVideoBean>) :
    BaseQuickAdapter<ActVideoBean, BaseDataBindingHolder<LayoutHomeActVideoBinding>>(
        R.layout.layout_home_act_video,
        data
    ) {

    override fun convert(holder: BaseDataBindingHolder<LayoutHomeActVideoBinding>, item: ActVideoBean) {
        val binding: LayoutHomeActVideoBinding? = holder.dataBinding
        binding?.apply {
            titleText.text = item.name
            // into() cancels any earlier load on coverImage, so a recycled row does not end up
            // showing an older cover.
            Glide.with(context).load(item.url).centerCrop().into(coverImage)
        }
    }

}
