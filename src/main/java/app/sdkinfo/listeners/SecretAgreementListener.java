/*
 * Click handler that opens a web page screen by calling WebViewActivity.launcher with the held
 * SecretSettingActivity and the value 4; SecretPrivacyListener does the same with 5.
 */
package app.sdkinfo.listeners;

import android.view.View;

import com.galrora.xqmfct.ui.WebViewActivity;
import com.galrora.xqmfct.ui.sdkInfo.SecretSettingActivity;

public final class SecretAgreementListener implements View.OnClickListener {
    public final SecretSettingActivity activity;

    public SecretAgreementListener(SecretSettingActivity secretSettingActivity) {
        this.activity = secretSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.launcher(this.activity, 4);
    }
}
