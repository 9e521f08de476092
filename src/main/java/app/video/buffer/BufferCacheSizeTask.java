/*
 * Delivers a cache size reading for one TTVideoEngine to the preload strategy and then to the
 * pre-render strategy of the StrategyManager$2's enclosing object, skipping whichever is null.
 */
package app.video.buffer;

import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.strategy.StrategyManager$2;
import com.ss.ttvideoengine.strategy.utils.BufferCheckListener;

public final class BufferCacheSizeTask implements Runnable {
   public final StrategyManager$2 strategyManager;
   public final TTVideoEngine engine;
   /**
    * Fixed at construction, so the strategies get the size from when the task was built, not from
    * when it runs.
    */
   public final long cacheSize;

   public BufferCacheSizeTask(StrategyManager$2 strategyManager, TTVideoEngine engine, long cacheSize) {
      this.strategyManager = strategyManager;
      this.engine = engine;
      this.cacheSize = cacheSize;
   }

   @Override
   public final void run() {
      StrategyManager$2 listener = this.strategyManager;
      TTVideoEngine engine = this.engine;
      long cacheSize = this.cacheSize;
      // Both strategies receive the same engine and cacheSize pair.
      if (listener.this$0.mStrategyPreload != null) {
         listener.this$0.mStrategyPreload.onCacheSize(engine, cacheSize);
      }

      if (listener.this$0.mStrategyPreRender != null) {
         listener.this$0.mStrategyPreRender.onCacheSize(engine, cacheSize);
      }

   }
}
