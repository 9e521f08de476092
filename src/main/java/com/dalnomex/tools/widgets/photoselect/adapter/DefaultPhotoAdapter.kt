/*
 * Binds each list item as a PhotoBean into a photo grid cell. Glide loads the path centre-cropped,
 * isSelected chooses between showing the check mask with the selected badge background and hiding
 * it with the normal one, and selectNumber becomes the badge text. The adapter is typed Any?, but
 * convert casts every item to PhotoBean, so any other item throws ClassCastException.
 */
package com.dalnomex.tools.widgets.photoselect.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnomex.tools.R
import com.dalnomex.tools.widgets.photoselect.data.PhotoBean
import com.bumptech.glide.Glide

class DefaultPhotoAdapter :
    BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.wpf_layout_all_photo_item) {

    override fun convert(
        holder: BaseViewHolder,
        item: Any?
    ) {
        val photoBean = item as PhotoBean
        val imageView = holder.getView<ImageView>(R.id.iv_icon)
        val tvNum = holder.getView<TextView>(R.id.tv_select_num)
        val checkMark = holder.getView<View>(R.id.view_check_mask)
        val boxItem = holder.getView<View>(R.id.cl_all_photo_item)
        Glide.with(imageView).load(photoBean.path).centerCrop().into(imageView)
        // showNumber is fixed false, so the badge keeps the visibility set in the item layout.
        if (showNumber) {
            tvNum.visibility = android.view.View.VISIBLE
        }
        if (photoBean.isSelected) {
            checkMark.visibility = android.view.View.VISIBLE
            tvNum.background =
                tvNum.resources.getDrawable(R.drawable.wpf_shape_all_photo_item_num_select)
        } else {
            checkMark.visibility = android.view.View.GONE
            tvNum.background =
                tvNum.resources.getDrawable(R.drawable.wpf_shape_all_photo_item_num_normal)
        }
        // Only positive numbers are shown; selectNumber 3 gives "3", while 0 or a negative value
        // clears the text so a recycled cell shows no stale number.
        if (photoBean.selectNumber > 0) {
            tvNum.text = photoBean.selectNumber.toString()
        } else {
            tvNum.text = ""
        }
    }
    private val showNumber = false
}
