package app.ui.mine;

import android.view.View;

import com.galrora.xqmfct.ui.WebViewActivity;
import com.galrora.xqmfct.ui.mine.LoginAccountActivity;

public final class LoginPrivacyListener implements View.OnClickListener {
	final LoginAccountActivity activity;

	public LoginPrivacyListener(LoginAccountActivity activity) { this.activity = activity; }


	@Override public final void onClick(View v) {
		// Index 1 here and 0 in LoginAgreementListener. WebViewActivity.launcher decides what each
		// opens.
		WebViewActivity.launcher(activity.context, 1);
	}

}
