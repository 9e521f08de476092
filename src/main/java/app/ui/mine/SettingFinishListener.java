/*
 * Click listener that closes the settings screen with finish() rather than going through
 * onBackPressed.
 */
package app.ui.mine;

import android.view.View;

import com.galrora.xqmfct.ui.mine.SettingActivity;

public final class SettingFinishListener implements View.OnClickListener {
	final SettingActivity activity;

	public SettingFinishListener(SettingActivity activity) { this.activity = activity; }

	@Override public final void onClick(View v) { activity.finish(); }
}
