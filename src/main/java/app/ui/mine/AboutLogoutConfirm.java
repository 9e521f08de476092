/*
 * Confirm action for the About screen's logout prompt. It calls HHADSDK.loginOut with the activity
 * and an AboutLogoutCallback that handles the outcome.
 */
package app.ui.mine;

import com.hhjz.adlib.HHADSDK;
import com.galrora.xqmfct.ui.mine.AboutUsActivity;

import app.dialog.TipDialog;

public class AboutLogoutConfirm implements TipDialog.TipSureListener {
	final AboutUsActivity activity;

	public AboutLogoutConfirm(AboutUsActivity activity) { this.activity = activity; }

	@Override public void onSure() {
		AboutUsActivity act = activity;
		HHADSDK.loginOut(act, new AboutLogoutCallback(activity));
	}
}
