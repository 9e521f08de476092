/*
 * Lists folders by name from a copy of the given list and shows a check only on the row at
 * selectedPosition.
 */
package com.galrora.xqmfct.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrora.xqmfct.R
import com.galrora.xqmfct.databinding.LayoutSelectFoldBinding
import app.dao.FoldEntity

/**
 *
 * 选择文件夹适配器
 *
 */
class FoldSelectAdapter(data: List<FoldEntity>) :
    BaseQuickAdapter<FoldEntity, BaseDataBindingHolder<LayoutSelectFoldBinding>>(R.layout.layout_select_fold, data.toMutableList()) {

    /** The picked row; -1 while none is picked. */
    var selectedPosition = -1

    override fun convert(holder: BaseDataBindingHolder<LayoutSelectFoldBinding>, item: FoldEntity) {
        val binding: LayoutSelectFoldBinding? = holder.dataBinding
        binding?.apply {
            foldName.text = item.name
            // The check is only redrawn when a row is rebound, so after selectedPosition changes,
            // the old and new rows need a notify.
            foldCheck.isVisible = holder.absoluteAdapterPosition == selectedPosition
        }
    }

}
