/*
 * Holds an owner object together with a call, its response, an int code and a start time, and on
 * onClosed hands all five unchanged to a static method on the owner's class. Nothing happens at
 * construction, so that method runs only when the close notification arrives.
 */
package app.djx.net.call;

import com.bytedance.sdk.djx.net.k3.Call;
import com.bytedance.sdk.djx.net.k3.Response;
import com.bytedance.sdk.djx.proguard3.a.e_2;

public final class CallClosedListener implements e_2 {
   public final com.bytedance.sdk.djx.proguard3.a.a_2 owner;
   public final Call call;
   public final Response response;
   public final int code;
   public final long startTime;

   public CallClosedListener(com.bytedance.sdk.djx.proguard3.a.a_2 owner, Call call, Response response, int code, long startTime) {
      this.owner = owner;
      this.call = call;
      this.response = response;
      this.code = code;
      this.startTime = startTime;
   }

   @Override
   public final void onClosed() {
      com.bytedance.sdk.djx.proguard3.a.a_2.c(this.owner, this.call, this.response, this.code, this.startTime);
   }
}
