/*
 * Starts a WeChat login once the agreement box is ticked. It builds a SendAuth request for the
 * snsapi_userinfo scope and sends it through the WeChat API object obtained from HHADSDK.
 */
package app.ui.mine;

import android.view.View;

import com.hhjz.adlib.HHADSDK;
import com.galrora.xqmfct.ui.mine.LoginAccountActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import common.util.ToastUtils;

public final class WeChatLoginListener implements View.OnClickListener {
	final LoginAccountActivity activity;

	public WeChatLoginListener(LoginAccountActivity activity) { this.activity = activity; }


	@Override public final void onClick(View v) {
		LoginAccountActivity act = activity;
		if (!act.mViewDataBinding.ivAgree.isSelected()) {
			ToastUtils.showToast(act.getContext(), "请先勾选同意《用户协议》和《隐私政策》");
			return;
		}

		long timeStamp = System.currentTimeMillis();
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		// The current time in milliseconds becomes the state string, which WeChat returns with the
		// auth response.
		req.state = String.valueOf(timeStamp);
		HHADSDK.getWxApi(act).sendReq(req);
	}
}
