/*
 * Renders colour swatches from colour strings, each one a twelfth of the screen width less
 * dp2px(36f) wide. The swatch at selectedPosition is one spacing taller than the others. Clicks go
 * to a MarkColorClickListener built from this adapter and the position.
 */
package com.dalnomex.tools.videoedit.dialog

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout

import androidx.databinding.ViewDataBinding

import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import com.dalnomex.tools.videoedit.R
import com.dalnomex.tools.videoedit.databinding.AdapterMarkColorBinding

import app.videoedit.ui.PlayerViewUtils
import app.editor.dialog.MarkColorClickListener
import common.util.ToastUtils

/**
 * 颜色筛选
 */
class MarkColorAdapter(context: Context, list: List<String>) :
    BaseRecycleAdapter<Any, ViewDataBinding>(context, list) {

    val colors: List<String> = list
    var selectedPosition: Int = 0
    var itemWidth = (PlayerViewUtils.getScreenWidth(ToastUtils.getApp()) - PlayerViewUtils.dp2px(
        ToastUtils.getApp(),
        36f
    )) / 12

    var spacing = PlayerViewUtils.dp2px(ToastUtils.getApp(), 10f)

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.adapter_mark_color
    }

    override fun onBindItem(binding: ViewDataBinding, item: Any, position: Int) {
        val bind = binding as AdapterMarkColorBinding
        val item1 = item as String
        val layoutParams = bind.colorItem.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = itemWidth
        // If spacing is 30 px, the selected swatch is 180 px tall and the others are 150 px.
        if (selectedPosition == position) {
            layoutParams.height = spacing * 6
        } else {
            layoutParams.height = spacing * 5
        }
        // Assigning the params again makes the new width and height take effect on a rebound view.
        bind.colorItem.layoutParams = layoutParams
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // entry must be a valid colour string.
        bind.colorItem.setBackgroundColor(Color.parseColor(item1))

        bind.colorItem.setOnClickListener(MarkColorClickListener(this, position))
    }
}
