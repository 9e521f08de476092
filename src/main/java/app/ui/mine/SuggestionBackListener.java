/*
 * Click listener that sends a tap to the suggestion screen's onBackPressed, matching the system
 * back button.
 */
package app.ui.mine;

import android.view.View;

import com.galrora.xqmfct.ui.mine.SuggestionActivity;

public final class SuggestionBackListener implements View.OnClickListener {
	final SuggestionActivity activity;

	public SuggestionBackListener(SuggestionActivity activity) { this.activity = activity; }

	@Override public final void onClick(View v) { activity.onBackPressed(); }
}
