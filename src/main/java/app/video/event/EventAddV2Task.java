/*
 * Defers passing a flag and event to VideoEventManager.addEventV2, always with the fixed third
 * argument "videoplayer_oneevent".
 */
package app.video.event;

import com.ss.ttvideoengine.log.VideoEventManager;

import org.json.JSONObject;

public final class EventAddV2Task implements Runnable {
   public final boolean flag;
   public final JSONObject event;

   public EventAddV2Task(boolean flag, JSONObject event) {
      this.flag = flag;
      this.event = event;
   }

   @Override
   public final void run() {
     VideoEventManager.instance.addEventV2(this.flag,this.event,"videoplayer_oneevent");
   }
}
