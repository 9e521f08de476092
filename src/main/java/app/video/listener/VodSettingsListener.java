/*
 * On a settings notice for the "vod" key, rereads the max retry timeout from InfoWrapper and
 * applies it to TTHTTPNetwork. It then refreshes StrategyManager settings and prints the settings.
 * Other keys are ignored.
 */
package app.video.listener;

import android.text.TextUtils;

import com.bytedance.vodsetting.SettingsListener;
import com.ss.ttvideoengine.InfoWrapper;
import com.ss.ttvideoengine.net.TTHTTPNetwork;
import com.ss.ttvideoengine.strategy.StrategyManager;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

public final class VodSettingsListener implements SettingsListener {
   public static final VodSettingsListener instance = new VodSettingsListener();

   @Override
   public final void onNotify(String key, int n) {
      if (TextUtils.equals("vod", key)) {
         n = InfoWrapper.maxRetryTimeOut();
         TTVideoEngineLog.d("EngineAdapter", "set maxRetryTimeOut " + n);
         TTHTTPNetwork.setMaxRetryTimeOut(n);
         // Retry on failure is set to 1 for any positive timeout and to 0 for zero or negative
         // values; for example, 3000 gives 1.
         TTHTTPNetwork.isRetryWhenFail(n > 0 ? 1 : 0);
         StrategyManager.instance().updateSettings();
         InfoWrapper.printSettings();
      }

   }
}
