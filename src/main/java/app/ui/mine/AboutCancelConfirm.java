/*
 * Confirm action for the About screen's account cancellation. It passes the activity to
 * HHADSDK.deleteUser, along with an AboutDeleteUserCallback that handles the result.
 */
package app.ui.mine;

import com.hhjz.adlib.HHADSDK;
import com.galrora.xqmfct.ui.mine.AboutUsActivity;

import app.dialog.TipDialog;

public class AboutCancelConfirm implements TipDialog.TipSureListener {
	final AboutUsActivity activity;

	public AboutCancelConfirm(AboutUsActivity activity) { this.activity = activity; }

	@Override public void onSure() {
		AboutUsActivity act = activity;
		HHADSDK.deleteUser(act, new AboutDeleteUserCallback(activity));
	}
}
