/*
 * Click handler that finishes the SecretSettingActivity it holds, closing that screen when the
 * bound view is tapped.
 */
package app.sdkinfo.listeners;

import android.view.View;

import com.galrora.xqmfct.ui.sdkInfo.SecretSettingActivity;

public final class SecretCloseListener implements View.OnClickListener {
    public final SecretSettingActivity activity;

    public SecretCloseListener(SecretSettingActivity secretSettingActivity) {
        this.activity = secretSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
