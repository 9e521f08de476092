/*
 * Forwards a cache-end notice for one TTVideoEngine to the preload and pre-render strategies of
 * the StrategyManager$2's enclosing object. Each strategy is called only if it is set, and preload
 * is notified first.
 */
package app.video.buffer;

import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.strategy.StrategyManager$2;
import com.ss.ttvideoengine.strategy.utils.BufferCheckListener;

public final class BufferCacheEndTask implements Runnable {
   public final StrategyManager$2 strategyManager;
   public final TTVideoEngine engine;

   public BufferCacheEndTask(StrategyManager$2 strategyManager, TTVideoEngine engine) {
      this.strategyManager = strategyManager;
      this.engine = engine;
   }

   @Override
   public final void run() {
      StrategyManager$2 listener = this.strategyManager;
      TTVideoEngine engine = this.engine;
      if (listener.this$0.mStrategyPreload != null) {
         listener.this$0.mStrategyPreload.onCacheEnd(engine);
      }

      // This check does not depend on the first, so a missing preload strategy does not skip
      // pre-render.
      if (listener.this$0.mStrategyPreRender != null) {
         listener.this$0.mStrategyPreRender.onCacheEnd(engine);
      }

   }
}
