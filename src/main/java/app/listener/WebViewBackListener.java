/*
 * Click listener that makes a tap act like the WebViewActivity's back button by calling its
 * onBackPressed.
 */
package app.listener;

import android.view.View;

import com.galrora.xqmfct.ui.WebViewActivity;

public final class WebViewBackListener implements View.OnClickListener {
	final WebViewActivity activity;

	public WebViewBackListener(WebViewActivity activity) { this.activity = activity; }

	@Override public final void onClick(View v) { activity.onBackPressed(); }
}
