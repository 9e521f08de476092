package app.ui.mine

import android.text.Editable
import android.text.TextWatcher
import com.galrora.xqmfct.ui.mine.LoginActivity

/**
 * Brings the login button's look up to date as the code changes.
 */
class VerifyTextWatcher(private val activity: LoginActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.updateLoginButton()
    }
}
