/*
 * Bottom-anchored dialog fragment that inflates a date-and-time picker layout and exposes its six
 * number pickers and two buttons as public properties for callers to configure. onCreateView
 * inflates and keeps the root view, onViewCreated looks up every child from that root, and onStart
 * makes the window background transparent and pins it to the bottom edge. The lateinit pickers and
 * buttons may only be touched after onViewCreated has run; earlier access throws
 * UninitializedPropertyAccessException. Reading values and handling clicks are left to the caller.
 */
package com.dalnomex.tools.widgets

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.shawnlin.numberpicker.NumberPicker
import com.dalnomex.tools.R

class TimePickerDialog : DialogFragment() {
    private lateinit var rootView: View
    lateinit var yearPicker: com.shawnlin.numberpicker.NumberPicker
    lateinit var monthPicker: com.shawnlin.numberpicker.NumberPicker
    lateinit var dayPicker: com.shawnlin.numberpicker.NumberPicker
    lateinit var hourPicker: com.shawnlin.numberpicker.NumberPicker
    lateinit var minutePicker: com.shawnlin.numberpicker.NumberPicker
    lateinit var secondPicker: com.shawnlin.numberpicker.NumberPicker
    lateinit var closeButton: View
    lateinit var confirmButton: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.wpf_dialog_time_picker, container, false)
        return rootView;
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created, so the safe calls skip styling
        // when the fragment has no dialog.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lookups go through rootView, which is the same view passed in as view because
        // onCreateView returned it.
        yearPicker = rootView.findViewById(R.id.year)
        monthPicker = rootView.findViewById(R.id.month)
        dayPicker = rootView.findViewById(R.id.day)
        hourPicker = rootView.findViewById(R.id.hour)
        minutePicker = rootView.findViewById(R.id.min)
        secondPicker = rootView.findViewById(R.id.second)
        closeButton = rootView.findViewById(R.id.close)
        confirmButton = rootView.findViewById(R.id.confirm)
    }
}
