/*
 * Sends the request through NetClient.postEncrypt and passes the result to onSuccess or the
 * exception to onFailure.
 */
package app.net.task;

import com.sntech.net.NetCallback;
import com.sntech.net.NetClient;
import com.sntech.net.NetRequest;

public final class PostEncryptAsyncTask implements Runnable {
   public final NetRequest request;
   public final NetCallback callback;

   public PostEncryptAsyncTask(NetRequest request, NetCallback callback) {
      this.request = request;
      this.callback = callback;
   }

   @Override
   public final void run() {
      NetRequest request = this.request;
      NetCallback callback = this.callback;

      // An exception thrown inside onSuccess also reaches onFailure, so one request can produce
      // both calls.
      try {
         callback.onSuccess(NetClient.postEncrypt(request));
      } catch (Exception e) {
         callback.onFailure(e);
      }

   }
}
