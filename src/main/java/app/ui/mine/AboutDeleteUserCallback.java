/*
 * Result handler for the About screen's deleteUser call. On success it calls HHADSDK.getUserInfo
 * with the activity; errors are dropped without any message.
 */
package app.ui.mine;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;
import com.galrora.xqmfct.ui.mine.AboutUsActivity;

public class AboutDeleteUserCallback implements RequestResultListener {
	final AboutUsActivity activity;

	public AboutDeleteUserCallback(AboutUsActivity activity) { this.activity = activity; }


	@Override public void success() {
		HHADSDK.getUserInfo(activity);
	}

	@Override public void error(String s) { }
}
