/*
 * Sends one request through NetClient.postEncrypt when run and reports the result to onSuccess or
 * any Exception to onFailure.
 */
package app.net.task;

import com.sntech.net.NetCallback;
import com.sntech.net.NetClient;
import com.sntech.net.NetRequest;

public final class PostEncryptTask implements Runnable {
   public final NetRequest request;
   public final NetCallback callback;

   public PostEncryptTask(NetRequest request, NetCallback callback) {
      this.request = request;
      this.callback = callback;
   }

   @Override
   public final void run() {
      NetRequest request = this.request;
      NetCallback callback = this.callback;

      // Only Exception is caught, so an Error from postEncrypt or the callback leaves run.
      try {
         callback.onSuccess(NetClient.postEncrypt(request));
      } catch (Exception e) {
         callback.onFailure(e);
      }

   }
}
