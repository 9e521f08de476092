/*
 * Shows a single-choice list of SettingBean strings, marks the row at selectPosition as selected
 * and reports clicks through itemClick.
 */
package com.lornetia.luping.adapter

import android.annotation.SuppressLint
import android.content.Context

import com.lornetia.luping.R
import com.lornetia.luping.bean.SettingBean
import com.lornetia.luping.databinding.AdapterSettingBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter

class SettingSelectAdapter(val context: Context, val list: List<SettingBean>) :
    BaseRecycleAdapter<SettingBean, AdapterSettingBinding>(context, list) {

    /**
     * Starts at 0, so the first row shows as selected until the user picks another.
     */
    var selectPosition = 0

    var itemClick: ((position: Int) -> Unit)? = null

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.adapter_setting
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindItem(binding: AdapterSettingBinding, item: SettingBean, position: Int) {
        binding.tvName.text = item.str

        if (selectPosition == position) {
            binding.tvName.isSelected = true
            binding.imgSelect.isSelected = true
        } else {
            binding.tvName.isSelected = false
            binding.imgSelect.isSelected = false
        }

        binding.consOut.setOnClickListener {
            selectPosition = position
            // Rebinding every row clears the old row's selected state; the callback runs
            // afterwards, so it sees the updated selectPosition.
            notifyDataSetChanged()
            itemClick?.invoke(position)
        }
    }

}
