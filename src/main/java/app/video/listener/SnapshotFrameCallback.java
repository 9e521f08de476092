/*
 * Turns a raw frame buffer from VideoSurface into an ARGB_8888 Bitmap and hands it to a
 * SnapshotListener together with its width and height.
 */
package app.video.listener;

import android.graphics.Bitmap;

import com.ss.texturerender.VideoSurface;
import com.ss.ttvideoengine.SnapshotListener;
import com.ss.ttvideoengine.TTVideoEngineImpl;

import java.io.Serializable;
import java.nio.ByteBuffer;

public final class SnapshotFrameCallback implements VideoSurface.SaveFrameCallback, Serializable {
   public final SnapshotListener snapshotListener;

   public SnapshotFrameCallback(SnapshotListener snapshotListener) {
      this.snapshotListener = snapshotListener;
   }

   @Override
   public final int onFrame(ByteBuffer buffer, int width, int height) {
      SnapshotListener listener = this.snapshotListener;
      int engineImplValue = TTVideoEngineImpl.a;
      Bitmap bitmap;
      // A null buffer is reported as a null bitmap with width and height forced to 0, so the
      // listener is still called once.
      if (buffer == null) {
         bitmap = null;
         width = 0;
         height = 0;
      } else {
         bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
         // The buffer needs width*height*4 bytes from its position: for example, 1920x1080 needs
         // 8294400 bytes, or the copy throws.
         bitmap.copyPixelsFromBuffer(buffer);
      }

      listener.onSnapShot(bitmap, width, height);
      return 0;
   }
}
