/*
 * Click handler that calls WebViewActivity.launcher with the held SecretSettingActivity and the
 * value 5, where SecretAgreementListener passes 4.
 */
package app.sdkinfo.listeners;

import android.view.View;

import com.galrora.xqmfct.ui.WebViewActivity;
import com.galrora.xqmfct.ui.sdkInfo.SecretSettingActivity;

public final class SecretPrivacyListener implements View.OnClickListener {
    public final SecretSettingActivity activity;

    public SecretPrivacyListener(SecretSettingActivity secretSettingActivity) {
        this.activity = secretSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.launcher(this.activity, 5);
    }
}
