/*
 * Confirm action for the settings screen's account cancellation. It calls HHADSDK.deleteUser with
 * the activity and a SettingCancelCallback for the result.
 */
package app.ui.mine;

import com.hhjz.adlib.HHADSDK;
import com.galrora.xqmfct.ui.mine.SettingActivity;

import app.dialog.TipDialog;

public class SettingCancelConfirm implements TipDialog.TipSureListener {
	final SettingActivity activity;

	public SettingCancelConfirm(SettingActivity activity) { this.activity = activity; }


	@Override public void onSure() {
		HHADSDK.deleteUser(activity, new SettingCancelCallback(activity));
	}
}
