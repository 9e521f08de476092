package com.galrora.xqmfct.adapter

import android.view.View
import android.widget.CheckBox
import com.bumptech.glide.Glide
import com.bytedance.sdk.nov.api.model.NovStory
import com.galrora.xqmfct.R
import com.galrora.xqmfct.base.recyclerviewbase.BaseQuickAdapter
import com.galrora.xqmfct.base.recyclerviewbase.BaseViewHolder
import com.galrora.xqmfct.ui.story.BookActivity
import com.google.android.material.imageview.ShapeableImageView

/**
 *
 * 书架数据适配器
 *
 */
class BookListAdapter(val bookActivity: BookActivity) :
    BaseQuickAdapter<NovStory, BaseViewHolder>(R.layout.layout_book_item, null) {

    /**
     * In edit mode each book shows a check box, and a tap selects it instead of opening it.
     */
    var editMode = false

    /**
     * Ids of the selected books.
     */
    val selectedIds = HashSet<Int>()

    override fun convert(holder: BaseViewHolder, item: NovStory) {
        holder.setText(R.id.textTitle, item.title)
        val image = holder.getView<ShapeableImageView>(R.id.imageBg)
        Glide.with(bookActivity).load(item.coverImage).error(R.drawable.bg_error_image).into(image)
        val check = holder.getView<CheckBox>(R.id.checkSelect)
        check.visibility = if (editMode) View.VISIBLE else View.GONE
        check.isChecked = selectedIds.contains(item.id)
    }
}
