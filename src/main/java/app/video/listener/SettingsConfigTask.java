/*
 * Shared Runnable that calls config on the object returned by SettingsHelper.helper() each time it
 * runs.
 */
package app.video.listener;

import com.ss.ttvideoengine.setting.SettingsHelper;

public final class SettingsConfigTask implements Runnable {
   public static final SettingsConfigTask instance = new SettingsConfigTask();

   @Override
   public final void run() {
      SettingsHelper.helper().config();
   }
}
