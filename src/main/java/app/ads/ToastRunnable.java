/*
 * Shows the stored message as a short Toast when run, so showing a toast can be passed around as a
 * Runnable, for example posted to a Handler.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final Context context;
    public final String message;

    public ToastRunnable(Context context, String str) {
        this.context = context;
        this.message = str;
    }

    @Override
    public final void run() {
        Toast.makeText(this.context, this.message, Toast.LENGTH_SHORT).show();
    }
}
