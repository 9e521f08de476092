/*
 * Shows a fixed list of guide pages, one per GuideBean, each rendered from adapter_item_pager.
 * Each bind sets the page's image from resId and gives its root a GuideClickListener that holds
 * this adapter and the bound position.
 */
package com.galrora.xqmfct.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.click.GuideClickListener
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.GuideBean
import com.galrora.xqmfct.databinding.AdapterItemPagerBinding

/**
 * The guide's pages: one full-screen image each; a tap on a page reports its index to
 * onItemClick.
 */
class GuideAdapter(
    private val context: Context,
    private val guideBeans: List<GuideBean>
) : RecyclerView.Adapter<GuideAdapter.PageHolder>() {

    /**
     * Null until a caller assigns it; assign it before the pages are bound.
     */
    var onItemClick: ((Int) -> Unit)? = null

    class PageHolder(val binding: AdapterItemPagerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        /**
         * Passing false as attachToRoot leaves the inflated view unattached, because RecyclerView
         * adds each item view to the parent itself.
         */
        return PageHolder(
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_item_pager, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // A GuideBean whose resId is null gets no setImageResource call.
        guideBeans[position].resId?.let { holder.binding.ivGuide.setImageResource(it) }
        holder.binding.root.setOnClickListener(GuideClickListener(this, position))
    }

    override fun getItemCount() = guideBeans.size
}
