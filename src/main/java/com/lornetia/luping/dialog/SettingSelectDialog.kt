/*
 * Shows a full-width dialog anchored to the bottom of the screen, listing the options for one
 * recording setting chosen by type, with the stored choice preselected. show() calls init(), which
 * builds the dialog and list only on the first call. init() picks a string array by type, keeps
 * its leading entries, wraps each one in a SettingBean and hands the list to SettingSelectAdapter.
 * A tapped row is passed on through selectClick as its index and text, and this class does nothing
 * more with the choice.
 */
package com.lornetia.luping.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lornetia.luping.R
import com.lornetia.luping.adapter.SettingSelectAdapter
import com.lornetia.luping.bean.SettingBean
import com.lornetia.luping.databinding.DialogSettingSelectBinding
import com.lornetia.luping.utils.SharePreferenceUtils
import common.util.ToastUtils

class SettingSelectDialog(
    val context: Context,
    val type: Int,
    val nameStr: String,
) {
    /**
     * Read only when a row is tapped, so it can be assigned before or after show().
     */
    var selectClick: ((Int, String) -> Unit)? = null
    var binding: DialogSettingSelectBinding? = null
        private set
    var dialog: Dialog? = null
        private set

    private fun init() {
        // Later show() calls reuse the first dialog, so the stored positions are read only once.
        if (dialog!= null) return

        binding = DialogSettingSelectBinding.inflate(LayoutInflater.from(context));

        dialog = Dialog(context)
        dialog!!.setContentView(binding!!.root)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)

        binding!!.tvTitle.text = nameStr

        binding!!.imgClose.setOnClickListener {
            dialog!!.dismiss()
        }

        binding!!.recycleView.layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )

        // Only a fixed number of leading entries of each array is offered
        val strArray = when (type) {
            1 -> { //延时录制
                context.resources.getStringArray(R.array.down_array).copyOfRange(0, 2)
            }
            2 -> { //录制分辨率
                context.resources.getStringArray(R.array.resolution_array).copyOfRange(0, 6)
            }
            3 -> { //码率
                context.resources.getStringArray(R.array.bit_rate_array).copyOfRange(0, 9)
            }
            4 -> { //帧率
                context.resources.getStringArray(R.array.frame_rate_array).copyOfRange(0, 8)
            }
            5 -> {
                context.resources.getStringArray(R.array.orientation_array).copyOfRange(0, 3)
            }
            else -> {
                context.resources.getStringArray(R.array.voice_array).copyOfRange(0, 3)
            }
        }.map {

            SettingBean(it)
        }.toList()

        val settingSelectAdapter = SettingSelectAdapter(context, strArray)
        // The index is looked up in the same shortened list, so the text passed on matches the
        // tapped row.
        settingSelectAdapter.itemClick = {
            selectClick?.invoke(it, strArray[it].str)
        }

        val recordBean = SharePreferenceUtils.getRecordBean(context)

        // Uses the same type mapping as the array choice above, so the saved position matches the
        // list shown.
        when (type) {
            1 -> { //延时录制
                settingSelectAdapter.selectPosition = recordBean.downTimePosition
            }
            2 -> { //录制分辨率
                settingSelectAdapter.selectPosition = recordBean.resolutionPosition
            }
            3 -> { //码率
                settingSelectAdapter.selectPosition = recordBean.bitRatePosition
            }
            4 -> { //帧率
                settingSelectAdapter.selectPosition = recordBean.frameRatePosition
            }
            5 -> {
                settingSelectAdapter.selectPosition = recordBean.orientationPosition
            }
            else -> {
                settingSelectAdapter.selectPosition = recordBean.voicePosition
            }
        }

        val layoutParams = binding!!.recycleView.layoutParams as ConstraintLayout.LayoutParams
        val height = ToastUtils.dp2px(context, 55f)

        // The list is sized to show every row at once; for example, type 2 gives 6 rows, so the
        // height is 6 × 55dp converted to pixels.
        layoutParams.height = strArray.size * height

        binding!!.recycleView.adapter = settingSelectAdapter
    }

    fun show() {
        init()

        dialog!!.show()
        // The window is adjusted after show(): the default background is cleared and the window is
        // made full width at the bottom.
        val window = dialog!!.window
        if ( window != null) {
            window.setBackgroundDrawable(null)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.BOTTOM
            window.attributes = layoutParams
        }
    }
}
