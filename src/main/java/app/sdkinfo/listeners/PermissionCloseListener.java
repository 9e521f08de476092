/*
 * Click handler that finishes the PermissionSettingActivity it holds, so tapping the bound view
 * closes that screen.
 */
package app.sdkinfo.listeners;

import android.view.View;

import com.galrora.xqmfct.ui.sdkInfo.PermissionSettingActivity;

public final class PermissionCloseListener implements View.OnClickListener {
    public final PermissionSettingActivity activity;

    public PermissionCloseListener(PermissionSettingActivity permissionSettingActivity) {
        this.activity = permissionSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
