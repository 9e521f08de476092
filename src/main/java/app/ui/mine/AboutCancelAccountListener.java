/*
 * On tap, shows the About screen's shared tip dialog asking to confirm cancelling the account,
 * with AboutCancelConfirm as the confirm action.
 */
package app.ui.mine;

import android.view.View;

import com.galrora.xqmfct.ui.mine.AboutUsActivity;

public final class AboutCancelAccountListener implements View.OnClickListener {
	final AboutUsActivity activity;

	public AboutCancelAccountListener(AboutUsActivity activity) { this.activity = activity; }

	@Override public final void onClick(View v) {
		activity.tipDialog.show("提示", "确定注销账号吗？", new AboutCancelConfirm(activity));
	}
}
