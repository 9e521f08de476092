package app.ui.mine;

import android.content.Intent;
import android.view.View;

import com.galrora.xqmfct.ui.mine.AboutUsActivity;
import com.galrora.xqmfct.ui.sdkInfo.SecretSettingActivity;

public final class AboutSecretListener implements View.OnClickListener {
	final AboutUsActivity activity;

	public AboutSecretListener(AboutUsActivity activity) { this.activity = activity; }


	@Override public final void onClick(View v) {
		// Builds the intent from activity.getContext() but starts it from the activity itself.
		activity.startActivity(new Intent(activity.getContext(), SecretSettingActivity.class));
	}
}
