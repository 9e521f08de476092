/*
 * Handles the account login button. It checks the agreement box, then checks that both the account
 * and the password are non-empty. Only then does it call TrackManager's testLogin, whose result
 * passes through TrackVoidCallbackAdapter into LoginResultCallback.
 */
package app.ui.mine;

import android.text.TextUtils;
import android.view.View;

import com.svkj.lib_trackz.TrackManager;
import com.galrora.xqmfct.ui.mine.LoginAccountActivity;

import app.network.TrackVoidCallbackAdapter;

import common.util.ToastUtils;

public final class LoginSubmitListener implements View.OnClickListener {
	final LoginAccountActivity activity;

	public LoginSubmitListener(LoginAccountActivity activity) { this.activity = activity; }

	@Override public final void onClick(View v) {
		LoginAccountActivity act = activity;
		// If the agreement box is not ticked, nothing is sent and a toast asks the user to accept
		// the terms.
		if (!act.mViewDataBinding.ivAgree.isSelected()) {
			ToastUtils.showToast(act.getContext(), "请先勾选同意《用户协议》和《隐私政策》");
			return;
		}

		String account = act.mViewDataBinding.etAccount.getText().toString();
		String password = act.mViewDataBinding.etPassword.getText().toString();
		// An empty account or an empty password stops here, with one shared prompt for both cases.
		if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
			ToastUtils.showToast(act.getContext(), "请输入账号或密码");
			return;
		}

		LoginResultCallback loginResult = new LoginResultCallback(activity);
		TrackManager.getInstance().testLogin(account, password, new TrackVoidCallbackAdapter(loginResult));
	}
}
