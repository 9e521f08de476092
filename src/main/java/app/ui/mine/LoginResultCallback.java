/*
 * Receives the outcome of the account login. Either way it shows a toast on the main thread. On
 * success it also calls HHADSDK.flushUserInfo, after which LoginFinishCallback closes the screen.
 */
package app.ui.mine;

import android.content.Context;
import android.os.Handler;

import com.hhjz.adlib.HHADSDK;
import com.galrora.xqmfct.ui.mine.LoginAccountActivity;

import app.ads.ToastRunnable;
import app.track.callback.ResultCallback;

public class LoginResultCallback implements ResultCallback {
	final LoginAccountActivity activity;

	public LoginResultCallback(LoginAccountActivity activity) { this.activity = activity; }


	@Override public void onError(String code, String message, String data) {
		Context c = activity.getContext();
		String s = "登录失败("+code+"): "+message;
		// Posting to a main-looper Handler lets the toast show whatever thread the callback
		// arrives on. A null context skips the toast. With code "" and message "bad", the text
		// reads 登录失败(): bad.
		if(c!=null) new Handler(c.getMainLooper()).post(new ToastRunnable(c, s));
	}

	@Override public void onSuccess(Object response) {
		Context c = activity.getContext();
		if(c!=null) new Handler(c.getMainLooper()).post(new ToastRunnable(c, "登录成功"));

		LoginAccountActivity act = activity;
		HHADSDK.flushUserInfo(act, new LoginFinishCallback(activity));
	}

}
