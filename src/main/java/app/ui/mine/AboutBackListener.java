/*
 * Click listener that sends a tap to the About screen's onBackPressed, so it behaves like the
 * system back button.
 */
package app.ui.mine;

import android.view.View;

import com.galrora.xqmfct.ui.mine.AboutUsActivity;

public final class AboutBackListener implements View.OnClickListener {
	final AboutUsActivity activity;

	public AboutBackListener(AboutUsActivity activity) { this.activity = activity; }

	@Override public final void onClick(View v) { activity.onBackPressed(); }
}
