/*
 * Binds each NovStory into a layout_story_item row, filling title and category text and loading
 * the cover through Glide, with bg_error_image shown when loading fails. Clicks on a row are
 * forwarded to onStoryClick, which the owning screen sets.
 */
package com.galrora.xqmfct.adapter

import com.bytedance.sdk.nov.api.model.NovStory
import com.google.android.material.imageview.ShapeableImageView
import com.galrora.xqmfct.R
import com.galrora.xqmfct.base.recyclerviewbase.BaseQuickAdapter
import com.galrora.xqmfct.base.recyclerviewbase.BaseViewHolder
import common.util.ToastUtils
import com.bumptech.glide.Glide

/**
 *
 * 故事列表数据适配器
 *
 */
class StoryAdapter :
    BaseQuickAdapter<NovStory, BaseViewHolder>(R.layout.layout_story_item, null) {

    /**
     * Stays null until the owner assigns it, and a click on a row does nothing while it is null.
     */
    var onStoryClick: ((NovStory) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: NovStory) {
        holder.setText(R.id.textTitle, item.title)
        holder.setText(R.id.textTag, item.categoryName)

        val image = holder.getView<ShapeableImageView>(R.id.imageBg)
        Glide.with(context).load(item.coverImage).error(R.drawable.bg_error_image).into(image)
        ToastUtils.setOnClick(holder.itemView) { onStoryClick?.invoke(item) }
    }

}
