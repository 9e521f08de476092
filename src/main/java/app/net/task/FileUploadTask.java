/*
 * Runs a synchronous NetClient.upload of one file and reports the outcome to a NetCallback: the
 * upload result goes to onSuccess, and an exception to onFailure.
 */
package app.net.task;

import com.sntech.net.NetCallback;
import com.sntech.net.NetClient;
import com.sntech.net.NetRequest;

public final class FileUploadTask implements Runnable {
   public final NetRequest request;
   public final String filePath;
   public final String fileName;
   public final NetCallback callback;

   public FileUploadTask(NetRequest request, String filePath, String fileName, NetCallback callback) {
      this.request = request;
      this.filePath = filePath;
      this.fileName = fileName;
      this.callback = callback;
   }

   @Override
   public final void run() {
      NetRequest request = this.request;
      String filePath = this.filePath;
      String fileName = this.fileName;
      NetCallback callback = this.callback;

      // An Exception thrown by onSuccess itself is also caught and sent to onFailure. Errors are
      // not caught and leave run.
      try {
         callback.onSuccess(NetClient.upload(request, filePath, fileName));
      } catch (Exception e) {
         callback.onFailure(e);
      }

   }
}
