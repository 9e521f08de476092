/*
 * Lists VideoEntity rows, each with a Glide cover and the video name. The row at selectPosition is
 * highlighted, and while isShow is true it also shows a loading animation. The owner changes these
 * two fields and must rebind the rows before the change appears.
 */
package com.galrora.xqmfct.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrora.xqmfct.R
import com.galrora.xqmfct.databinding.LayoutVideoItemBinding
import app.dao.VideoEntity
import com.bumptech.glide.Glide

/**
 *
 * 播放视频列表适配器
 *
 */
class VideoItemAdapter(selectPosition: Int, data: MutableList<VideoEntity>) :
    BaseQuickAdapter<VideoEntity, BaseDataBindingHolder<LayoutVideoItemBinding>>(
        R.layout.layout_video_item,
        data
    ) {

    var selectPosition = selectPosition
    var isShow = false;

    override fun convert(holder: BaseDataBindingHolder<LayoutVideoItemBinding>, item: VideoEntity) {
        val binding: LayoutVideoItemBinding? = holder.dataBinding
        binding?.apply {
            Glide.with(context).load(item.path).centerCrop().into(coverImage);
            titleText.text = item.videoName

            // The loader needs both conditions. With selectPosition 2 and isShow false, row 2 is
            // highlighted but its loader stays hidden. Calling hide() on the other rows clears a
            // loader left on a recycled holder.
            if (holder.absoluteAdapterPosition == selectPosition && isShow) {
                loadingView.smoothToShow()
            } else {
                loadingView.hide()
            }

            if (selectPosition == holder.absoluteAdapterPosition) {
                rootLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_video_user)
            } else {
                rootLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_type_default)
            }
        }
    }

}
