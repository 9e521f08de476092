// Stand-in for PictureSelector (its fork in com.dalnomex.tools.widgets.photoselect.lib, not
// served): how the picker shows a media file's picture; the app hands one in.
package com.dalnomex.tools.widgets.photoselect.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadGridImage(Context context, String url, ImageView imageView);
}
