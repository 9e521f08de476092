package app.ui.mine;

import android.view.View;

import com.galrora.xqmfct.ui.WebViewActivity;
import com.galrora.xqmfct.ui.mine.LoginAccountActivity;

public final class LoginPrivacyListener implements View.OnClickListener {
	final LoginAccountActivity activity;

	public LoginPrivacyListener(LoginAccountActivity activity) { this.activity = activity; }


	@Override public final void onClick(View v) {
		// Index 0, the privacy policy, as on the Mine and phone login screens.
		WebViewActivity.launcher(activity.getContext(), 0);
	}

}
