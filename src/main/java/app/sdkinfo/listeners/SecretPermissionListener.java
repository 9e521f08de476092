/*
 * Click handler that opens PermissionSettingActivity through an explicit Intent started from the
 * held SecretSettingActivity, which is not finished and stays underneath.
 */
package app.sdkinfo.listeners;

import android.content.Intent;
import android.view.View;

import com.galrora.xqmfct.ui.sdkInfo.PermissionSettingActivity;
import com.galrora.xqmfct.ui.sdkInfo.SecretSettingActivity;

public final class SecretPermissionListener implements View.OnClickListener {
    public final SecretSettingActivity activity;

    public SecretPermissionListener(SecretSettingActivity secretSettingActivity) {
        this.activity = secretSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, PermissionSettingActivity.class));
    }
}
