/*
 * Renders each PhotoBean as a grid cell. The cell shows a center-cropped thumbnail loaded by Glide
 * and a mark icon that reflects isSelect.
 */
package com.galrora.xqmfct.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.PhotoBean

/**
 *
 * 本地视频选择适配器
 *
 */
class PhotoAdapter(data: ArrayList<PhotoBean>) :
    BaseQuickAdapter<PhotoBean, BaseViewHolder>(R.layout.layout_photo_item, data) {

    override fun convert(holder: BaseViewHolder, item: PhotoBean) {
        // The image is loaded from item.path with the adapter's context.
        Glide.with(context).load(item.path).centerCrop().into(holder.getView<ImageView>(R.id.photoCover))
        // The mark is the child view that toggles the selection.
        holder.setImageResource(R.id.photoIcon, if (item.isSelect) R.drawable.ic_photo_selected else R.drawable.ic_photo_unselected)
    }

}
