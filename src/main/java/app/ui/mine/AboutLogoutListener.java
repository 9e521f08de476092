/*
 * On tap, shows the About screen's shared tip dialog asking to confirm logout, with
 * AboutLogoutConfirm as the confirm action.
 */
package app.ui.mine;

import android.view.View;

import com.galrora.xqmfct.ui.mine.AboutUsActivity;

public final class AboutLogoutListener implements View.OnClickListener {
	final AboutUsActivity activity;

	public AboutLogoutListener(AboutUsActivity activity) { this.activity = activity; }

	@Override public final void onClick(View v) {
		activity.tipDialog.show("提示", "确定退出登录吗？", new AboutLogoutConfirm(activity));
	}
}
