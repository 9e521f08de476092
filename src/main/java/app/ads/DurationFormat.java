/*
 * Splits a millisecond count into whole minutes and leftover seconds and joins the two with a
 * colon, minutes first.
 */
package app.ads;

import android.os.Environment;

import java.io.File;
import app.common.text.format.TextBuilders;

public class DurationFormat {
    static {
        String picturesPath = "" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String storagePath = String.valueOf(Environment.getExternalStorageDirectory());
        String separator = File.separator;
        String cameraPath = storagePath + separator + "DCIM" + separator + "Camera";
        String dcimPath = Environment.getExternalStorageDirectory() + separator + "DCIM";
        String localCameraPath = Environment.getExternalStorageDirectory() + separator + "相机";
    }

    public static String formatDuration(int duration) {
        // Integer division drops leftover milliseconds: 75000 gives i = 75, then i2 = 1 minute and
        // i = 15 seconds. Minutes are not capped at 60, so 3725000 gives 62 and 5.
        int i = duration / 1000;
        int i2 = i / 60;
        i %= 60;
        StringBuilder stringBuilder = new StringBuilder();
        // Values under 10 are passed through TextBuilders.concat with "0".
        stringBuilder.append(i2 < 10 ? TextBuilders.concat("0", i2) : Integer.valueOf(i2));
        stringBuilder.append(":");
        stringBuilder.append(i < 10 ? TextBuilders.concat("0", i) : Integer.valueOf(i));
        return stringBuilder.toString();
    }
}
