/*
 * Turns each FoldEntity into a layout_my_video row. The row shows the folder's name, and its id
 * formatted as a calendar day.
 */
package com.galrora.xqmfct.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrora.xqmfct.R
import com.galrora.xqmfct.databinding.LayoutMyVideoBinding
import app.dao.FoldEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 *
 * 视频文件夹适配器
 *
 */
class MyVideoAdapter(data: MutableList<FoldEntity>) :
    BaseQuickAdapter<FoldEntity, BaseDataBindingHolder<LayoutMyVideoBinding>>(R.layout.layout_my_video, data) {

    override fun convert(holder: BaseDataBindingHolder<LayoutMyVideoBinding>, item: FoldEntity) {
        val binding: LayoutMyVideoBinding? = holder.dataBinding
        // Date(long) reads the id as milliseconds since the epoch, and the day is formatted in the
        // device's default time zone. Negative ids fail the check and also give empty text.
        binding?.apply {
            nameText.text = item.name
            // A folder's id is the time it was made; the built-in folder (id 0) has none.
            timeText.text = if (item.id > 0) SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(item.id)) else ""
        }
    }

}
