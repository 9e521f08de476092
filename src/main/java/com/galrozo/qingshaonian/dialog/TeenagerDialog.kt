package com.galrozo.qingshaonian.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galrozo.qingshaonian.R

/**
 * Tells of teen mode on the main screen: shows the title; its button hands over to the listener,
 * the close mark only closes it.
 */
class TeenagerDialog : DialogFragment(), View.OnClickListener {
    var title: String = ""
    var listener: OnTeenagerModeListener? = null

    interface OnTeenagerModeListener {
        fun onTeenagerMode()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The dialog gives no parent, so the layout goes into a frame that keeps its 300 dp width.
        val view = inflater.inflate(R.layout.qingshaonian_dialog_teenager, FrameLayout(requireContext()), true)
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<View>(R.id.tv_sure).setOnClickListener(this)
        view.findViewById<View>(R.id.iv_close).setOnClickListener(this)
        return view
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_sure) {
            listener?.onTeenagerMode()
        }
        dismiss()
    }
}
