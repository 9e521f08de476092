package app.teenager.listener

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.galrozo.qingshaonian.SetPasswordActivity

/**
 * Puts the focus in the first empty field and brings up the keypad for it.
 */
class FocusRunnable(private val activity: SetPasswordActivity) : Runnable {
    override fun run() {
        val b = activity.mViewDataBinding
        val field = listOf(b.etPassword1, b.etPassword2, b.etPassword3, b.etPassword4)
            .firstOrNull { it.text.isEmpty() } ?: b.etPassword4
        field.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
    }
}
