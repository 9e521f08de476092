/*
 * Validates the suggestion form on submit. The content is checked first, then the contact, and
 * each empty field gets its own toast. When both fields are filled, it shows a thank-you toast and
 * closes the screen.
 */
package app.ui.mine;

import android.text.TextUtils;
import android.view.View;

import com.galrora.xqmfct.ui.mine.SuggestionActivity;

import common.util.ToastUtils;

public final class SuggestionSubmitListener implements View.OnClickListener {
	final SuggestionActivity activity;

	public SuggestionSubmitListener(SuggestionActivity activity) { this.activity = activity; }

	@Override public final void onClick(View v) {
		SuggestionActivity act = activity;
		String content = act.mViewDataBinding.etContent.getText().toString();
		String contact = act.mViewDataBinding.etContact.getText().toString();
		// If both fields are empty, only the content prompt shows, because the contact check sits
		// in the else branch.
		if (TextUtils.isEmpty(content)) {
			ToastUtils.showToast(act, "请输入意见建议内容");
		} else if (TextUtils.isEmpty(contact)) {
			ToastUtils.showToast(act, "请输入您的联系方式");
		} else {
			ToastUtils.showToast(act, "非常感谢您的宝贵意见和建议，我们会及时查阅和改进！~");
			act.finish();
		}
	}
}
