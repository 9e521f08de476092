/*
 * Feeds a list to a RecyclerView, with one data-binding layout per view type. onCreateViewHolder
 * inflates getLayoutResId(viewType) into a binding that BindingHolder keeps. onBindViewHolder
 * passes that binding, the item and its position to onBindItem. items is held by reference, so
 * changes to the list appear only after the caller notifies the adapter.
 */
package com.svkj.basemvvm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are data-binding layouts: subclasses name the row layout and fill a
 * row's binding from its item.
 */
abstract class BaseRecycleAdapter<T, B : ViewDataBinding>(val activity: Context, private val items: List<T>) :
    RecyclerView.Adapter<BaseRecycleAdapter.BindingHolder>() {

    abstract fun getLayoutResId(viewType: Int): Int

    abstract fun onBindItem(binding: B, item: T, position: Int)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        // The parent is passed so the row's layout params are built for it; false leaves attaching
        // to the RecyclerView.
        val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(activity), getLayoutResId(viewType), parent, false)
        return BindingHolder(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // The unchecked cast holds only while getLayoutResId returns layouts whose binding class
        // is B. Otherwise a ClassCastException surfaces once onBindItem uses the binding.
        onBindItem(holder.binding as B, items[position], position)
        // Applies the new values right away instead of on the next frame, so the row is measured
        // with its current content.
        holder.binding.executePendingBindings()
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
