/*
 * Packages a network failure as a Runnable that reports it to a NetCallback: first as an error
 * with code, message and throwable, then as the end of the request for the same builder.
 */
package app.djx.net.error;

import com.bytedance.sdk.djx.net.cb.NetCallback;
import com.bytedance.sdk.djx.net.req.NetBuilder;

import java.util.Objects;

public final class NetErrorTask implements Runnable {
   public final NetBuilder builder;
   public final NetCallback callback;
   public final int code;
   public final String message;
   public final Throwable error;

   public NetErrorTask(NetBuilder builder, NetCallback callback, int code, String message, Throwable error) {
      this.builder = builder;
      this.callback = callback;
      this.code = code;
      this.message = message;
      this.error = error;
   }

   @Override
   public final void run() {
      NetBuilder builder = this.builder;
      NetCallback callback = this.callback;
      int code = this.code;
      String message = this.message;
      Throwable error = this.error;
      // A null builder throws NullPointerException here before any callback method runs.
      Objects.requireNonNull(builder);
      callback.onNetError(builder, code, message, error);
      // onNetEnd follows onNetError, so the callback sees the end only after the error has been
      // delivered.
      callback.onNetEnd(builder);
   }
}
