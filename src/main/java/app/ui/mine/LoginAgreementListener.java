package app.ui.mine;

import android.view.View;

import com.galrora.xqmfct.ui.WebViewActivity;
import com.galrora.xqmfct.ui.mine.LoginAccountActivity;

public final class LoginAgreementListener implements View.OnClickListener {
	final LoginAccountActivity activity;

	public LoginAgreementListener(LoginAccountActivity activity) { this.activity = activity; }

	@Override public final void onClick(View v) {
		// Page index 0 here and 1 in LoginPrivacyListener. WebViewActivity.launcher decides what
		// each opens.
		WebViewActivity.launcher(activity.context, 0);
	}

}
