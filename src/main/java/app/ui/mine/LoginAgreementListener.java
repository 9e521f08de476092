package app.ui.mine;

import android.view.View;

import com.galrora.xqmfct.ui.WebViewActivity;
import com.galrora.xqmfct.ui.mine.LoginAccountActivity;

public final class LoginAgreementListener implements View.OnClickListener {
	final LoginAccountActivity activity;

	public LoginAgreementListener(LoginAccountActivity activity) { this.activity = activity; }

	@Override public final void onClick(View v) {
		// Page index 1, the user agreement, as on the Mine and phone login screens.
		WebViewActivity.launcher(activity.getContext(), 1);
	}

}
