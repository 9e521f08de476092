// Stand-in for PictureSelector (its fork in com.dalnomex.tools.widgets.photoselect.lib, not
// served): the screen that opens the picker.
package com.dalnomex.tools.widgets.photoselect.lib.basic;

import android.app.Activity;

public class PictureSelectorHelper {
    private final Activity activity;

    public PictureSelectorHelper(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
