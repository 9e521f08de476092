/*
 * Binds each RecordBean into an adapter_record row, showing its icon above the title and its
 * setStr text below, and forwards row clicks to itemClick by position.
 */
package com.lornetia.luping.adapter

import android.annotation.SuppressLint
import android.content.Context

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.lornetia.luping.R
import com.lornetia.luping.bean.RecordBean
import com.lornetia.luping.databinding.AdapterRecordBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter

class RecordAdapter(val context: Context, val list: List<RecordBean>) :
    BaseRecycleAdapter<RecordBean, AdapterRecordBinding>(context, list) {

    var itemClick: ((position: Int) -> Unit)? = null

    /**
     * Sets only the top compound drawable at its intrinsic size; passing null for the other three
     * sides clears any left, right or bottom drawable.
     */
    private fun setDrawableTop(view: AppCompatTextView, @DrawableRes icon: Int) {
        view.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(view.context, icon),
            null,
            null
        )
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.adapter_record
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindItem(binding: AdapterRecordBinding, item: RecordBean, position: Int) {
        setDrawableTop(binding.tv11, item.imgRes)
        binding.tv11.text = item.title
        binding.tv12.text = item.setStr

        binding.consOut.setOnClickListener {
            // The position is the one captured at bind time; if itemClick is null, the click does
            // nothing.
            itemClick?.invoke(position)
        }
    }

}
