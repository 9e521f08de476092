/*
 * On tap, builds a new TipDialog on the settings screen asking to confirm account cancellation and
 * warning that the account data will be cleared. SettingCancelConfirm is the confirm action.
 */
package app.ui.mine;

import android.view.View;

import com.galrora.xqmfct.ui.mine.SettingActivity;

import app.dialog.TipDialog;

public final class SettingCancelClickListener implements View.OnClickListener {
	final SettingActivity activity;

	public SettingCancelClickListener(SettingActivity activity) { this.activity = activity; }


	@Override public final void onClick(View v) {
		TipDialog d = new TipDialog(activity);
		d.show("提示", "确定注销账号吗？注销账号后，账号信息将被清除", new SettingCancelConfirm(activity));
	}
}
