/*
 * Binds each path string in the list into one cell of a cover strip, with cells sized so that ten
 * of them fill the screen width less dp2px(40f).
 */
package com.dalnomex.tools.videoedit.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import com.dalnomex.tools.videoedit.R
import com.dalnomex.tools.videoedit.databinding.AdapterCoverBinding

import app.videoedit.ui.PlayerViewUtils
import common.util.ToastUtils

class CoversAdapter(context: Context, list: ArrayList<String>) : BaseRecycleAdapter<Any, ViewDataBinding>(context, list) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.adapter_cover
    }

    override fun onBindItem(binding: ViewDataBinding, item: Any, position: Int) {
        val bind = binding as AdapterCoverBinding
        val item1 = item as String
        val layoutParams = bind.imageView.layoutParams as RecyclerView.LayoutParams
        // Width is the screen width less dp2px(40f), split in ten, so 1080 px less 120 px gives 96
        // px per cell. The imageView's params are cast to RecyclerView.LayoutParams, so imageView
        // has to be the item's root view.
        layoutParams.width = (PlayerViewUtils.getScreenWidth(ToastUtils.getApp()) - PlayerViewUtils.dp2px(
            ToastUtils.getApp(),
            40f
        )) / 10
        PlayerViewUtils.loadImage(bind.imageView, item1)
    }
}
