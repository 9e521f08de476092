/*
 * Result handler for the settings screen's deleteUser call. Success closes the screen; an error
 * shows its message as a toast, where null appears as "null".
 */
package app.ui.mine;

import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;
import com.hhjz.adlib.vip.utils.ToastUtil;
import com.galrora.xqmfct.ui.mine.SettingActivity;

public class SettingCancelCallback implements RequestResultListener {
	final SettingActivity activity;

	public SettingCancelCallback(SettingActivity activity) { this.activity = activity; }

	@Override public void success() { activity.finish(); }

	@Override public void error(String s) {
		ToastUtil.showToast(activity, ""+s); //错误回调
	}
}
