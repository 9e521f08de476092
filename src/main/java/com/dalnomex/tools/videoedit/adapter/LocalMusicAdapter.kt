/*
 * Lists Music items as rows showing the name and the duration formatted by TimeFormatter, and
 * shows or hides each row's delete button according to showDelete. Row clicks go to
 * LocalMusicClickListener and delete clicks go to LocalMusicActionClickListener, each built from
 * this adapter and the row position. The OnMusicActionListener passed in as mLister is stored
 * here, but this class never calls it.
 */
package com.dalnomex.tools.videoedit.adapter

import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding

import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import com.dalnomex.tools.videoedit.R
import com.dalnomex.tools.videoedit.bean.Music
import com.dalnomex.tools.videoedit.databinding.AdapterLocalMusicBinding

import app.editor.adapter.click.LocalMusicActionClickListener
import app.editor.adapter.click.LocalMusicClickListener
import app.videoedit.ui.util.TimeFormatter

/**
 * 音乐：本地音乐适配器
 */
class LocalMusicAdapter(
    context: Context,
    list: ArrayList<Music>,
    val showDelete: Boolean,
    val mLister: OnMusicActionListener
) : BaseRecycleAdapter<Any, ViewDataBinding>(context, list) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.adapter_local_music
    }


    override fun onBindItem(binding: ViewDataBinding, item: Any, position: Int) {
        val bind = binding as AdapterLocalMusicBinding
        val item1 = item as Music
        bind.tvName.text = "${item1.name}"
        bind.tvTime.text = TimeFormatter.formatDuration(item1.duration)
        // showDelete is fixed at construction, so every row has the same delete-button state.
        if (showDelete) {
            bind.btnDelete.visibility = View.VISIBLE
        } else {
            bind.btnDelete.visibility = View.GONE
        }

        bind.itemView.setOnClickListener (LocalMusicClickListener(this, position))


        bind.btnDelete.setOnClickListener (LocalMusicActionClickListener(this, position))
    }

    /**
     * Select and delete callbacks, both keyed by the row position in the adapter's list.
     */
    interface OnMusicActionListener {
        fun onItemSelect(position: Int)
        fun onItemDelete(position: Int)
    }
}
