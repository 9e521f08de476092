/*
 * Click listener that sends a tap to the login screen's onBackPressed, matching the system back
 * button.
 */
package app.ui.mine;

import android.view.View;

import com.galrora.xqmfct.ui.mine.LoginAccountActivity;

public final class LoginBackListener implements View.OnClickListener {
	final LoginAccountActivity activity;

	public LoginBackListener(LoginAccountActivity activity) { this.activity = activity; }

	@Override public final void onClick(View v) { activity.onBackPressed(); }
}
