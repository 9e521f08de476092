/*
 * Makes the suggestion option views behave as a single choice, using the activity's selectedView
 * as shared state. A tap with nothing chosen selects that view, a tap on the chosen view clears
 * it, and a tap on another view moves the selection there.
 */
package app.ui.mine;

import android.view.View;

import com.galrora.xqmfct.ui.mine.SuggestionActivity;

public final class SuggestionSelectListener implements View.OnClickListener {
	final SuggestionActivity activity;

	public SuggestionSelectListener(SuggestionActivity activity) { this.activity = activity; }

	@Override public final void onClick(View v) {
		SuggestionActivity act = activity;
		if (act.selectedView == null) {
			v.setSelected(true);
			act.selectedView = v;
		} else if (act.selectedView == v) {
			v.setSelected(false);
			act.selectedView = null;
		} else {
			act.selectedView.setSelected(false);
			v.setSelected(true);
			act.selectedView = v;
		}
	}
}
