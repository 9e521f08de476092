package app.teenager.listener

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.galrozo.qingshaonian.SetPasswordActivity

/**
 * Brings up the keypad for the field that has the focus (the first one when none has).
 */
class KeypadClickListener(private val activity: SetPasswordActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val field = activity.currentFocus ?: activity.mViewDataBinding.etPassword1
        field.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
    }
}
