/*
 * Closes the login screen once HHADSDK.flushUserInfo reports back, on success and on error alike,
 * so a failed flush never keeps the screen open.
 */
package app.ui.mine;

import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;
import com.galrora.xqmfct.ui.mine.LoginAccountActivity;

public class LoginFinishCallback implements RequestResultListener {
	final LoginAccountActivity activity;

	public LoginFinishCallback(LoginAccountActivity activity) { this.activity = activity; }


	@Override public void success() { activity.finish(); }

	@Override public void error(String s) { activity.finish(); }
}
