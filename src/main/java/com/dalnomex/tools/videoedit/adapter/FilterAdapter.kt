/*
 * Lists filter resources as icon-and-name cells. The cell at selectedPosition shows its selectView
 * and green text, and every other cell hides selectView and uses color_3 text. Each cell's click
 * goes to a FilterClickListener built from this adapter and the cell's position. The highlight is
 * set only in onBindItem, so after selectedPosition changes the cells must be rebound for the
 * highlight to move.
 */
package com.dalnomex.tools.videoedit.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import com.dalnomex.tools.videoedit.R
import com.dalnomex.tools.videoedit.databinding.AdapterVideoFilterBinding

import app.videoedit.ui.PlayerViewUtils
import app.editor.adapter.click.FilterClickListener
import app.editor.model.ResourceItem
import common.util.ToastUtils

/**
 * 滤镜
 */
class FilterAdapter(context: Context, list: List<ResourceItem>) : BaseRecycleAdapter<Any, ViewDataBinding>(context, list) {
    val filters: List<ResourceItem> = list
    /**
     * Starts at 0, so the first filter is highlighted until this is changed.
     */
    var selectedPosition: Int = 0
    var margin = PlayerViewUtils.dp2px(ToastUtils.getApp(), 5f)
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.adapter_video_filter
    }


    override fun onBindItem(binding: ViewDataBinding, item: Any, position: Int) {
        val bind = binding as AdapterVideoFilterBinding
        val item1 = item as ResourceItem

        if (selectedPosition == position) {
            bind.selectView.visibility = View.VISIBLE
            bind.textView.setTextColor(ContextCompat.getColor(activity, R.color.color_green))
        } else {
            bind.selectView.visibility = View.GONE
            bind.textView.setTextColor(ContextCompat.getColor(activity, R.color.color_3))
        }
        val layoutParams = bind.layoutView.layoutParams as RecyclerView.LayoutParams
        // The same margin goes on both sides of every cell, so two neighbours sit two margins
        // apart.
        layoutParams.rightMargin = margin
        layoutParams.leftMargin = margin
        bind.imageView.setImageResource(item1.resourceId)
        bind.textView.text = item1.resourceName

        bind.layoutView.setOnClickListener(FilterClickListener(this, position))
    }
}
