/*
 * Confirm action for the settings logout prompt. It calls HHADSDK.loginOut with the activity and a
 * SettingLogoutCallback that handles the result.
 */
package app.ui.mine;

import com.hhjz.adlib.HHADSDK;
import com.galrora.xqmfct.ui.mine.SettingActivity;

import app.dialog.TipDialog;

public class SettingLogoutConfirm implements TipDialog.TipSureListener {
	final SettingActivity activity;

	public SettingLogoutConfirm(SettingActivity activity) { this.activity = activity; }


	@Override public void onSure() {
		HHADSDK.loginOut(activity, new SettingLogoutCallback(activity));
	}
}
