/*
 * On tap, builds a new TipDialog on the settings screen asking to confirm logout, with
 * SettingLogoutConfirm as the confirm action.
 */
package app.ui.mine;

import android.view.View;

import com.galrora.xqmfct.ui.mine.SettingActivity;

import app.dialog.TipDialog;

public final class SettingLogoutClickListener implements View.OnClickListener {
	final SettingActivity activity;

	public SettingLogoutClickListener(SettingActivity activity) { this.activity = activity; }


	@Override public final void onClick(View v) {
		TipDialog d = new TipDialog(activity);
		d.show("提示", "确定退出登录吗？", new SettingLogoutConfirm(activity));
	}
}
