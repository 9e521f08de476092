/*
 * Shows a grid of VideoEntity thumbnails in layout_all_photo_item, loading each entity's path
 * through Glide with center cropping.
 */
package com.galrora.xqmfct.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrora.xqmfct.R
import com.galrora.xqmfct.databinding.LayoutAllPhotoItemBinding
import app.dao.VideoEntity
import com.bumptech.glide.Glide

/**
 *
 * 视频相册适配器
 *
 */
class VideoAdapter(data: MutableList<VideoEntity>) :
    BaseQuickAdapter<VideoEntity, BaseDataBindingHolder<LayoutAllPhotoItemBinding>>(
        R.layout.layout_all_photo_item,
        data
    ) {

    override fun convert(holder: BaseDataBindingHolder<LayoutAllPhotoItemBinding>, item: VideoEntity) {
        val binding: LayoutAllPhotoItemBinding? = holder.dataBinding
        binding?.apply {
            Glide.with(context).load(item.path).centerCrop().into(photoImage);
            // Both flags are set on every bind because holders are recycled. In this list the icon
            // is always shown and the badge is always hidden.
            iconImage.isVisible = true
            badgeImage.isVisible = false
        }
    }

}
