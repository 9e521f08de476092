/*
 * Toggles the login screen's agreement checkbox by flipping ivAgree's selected state. The submit
 * and WeChat listeners read that state before logging in.
 */
package app.ui.mine;

import android.view.View;

import com.galrora.xqmfct.ui.mine.LoginAccountActivity;

public final class LoginAgreeToggleListener implements View.OnClickListener {
	final LoginAccountActivity activity;

	public LoginAgreeToggleListener(LoginAccountActivity activity) { this.activity = activity; }


	@Override public final void onClick(View v) {
		activity.mViewDataBinding.ivAgree.setSelected(!activity.mViewDataBinding.ivAgree.isSelected());
	}

}
