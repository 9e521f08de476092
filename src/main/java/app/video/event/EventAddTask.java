/*
 * Defers adding one JSONObject event, with its boolean flag, to the shared VideoEventManager
 * instance until the task runs.
 */
package app.video.event;

import com.ss.ttvideoengine.log.VideoEventManager;

import org.json.JSONObject;

public final class EventAddTask implements Runnable {
   public final boolean flag;
   public final JSONObject event;

   public EventAddTask(boolean flag, JSONObject event) {
      this.flag = flag;
      this.event = event;
   }

   @Override
   public final void run() {
      VideoEventManager.instance.addEvent(this.flag, this.event);
   }
}
