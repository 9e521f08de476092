/*
 * Shared stateless callback whose loadSettingCfg starts SettingApi.loadSettingCfg with a new
 * SettingsHelper$1 on every call.
 */
package app.djx.setting;

import com.bytedance.sdk.djx.setting.ILoadSettingCallback;
import com.bytedance.sdk.djx.setting.SettingApi;
import com.bytedance.sdk.djx.setting.SettingsHelper$1;

public final class LoadSettingsCallback implements ILoadSettingCallback {
   public static final LoadSettingsCallback instance = new LoadSettingsCallback();

   @Override
   public final void loadSettingCfg() {
      SettingApi.loadSettingCfg(new SettingsHelper$1());
   }
}
