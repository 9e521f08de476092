// Stand-in for PictureSelector (its fork in com.dalnomex.tools.widgets.photoselect.lib, not
// served): what the next PictureSelectorSupporterActivity offers (chooseMode 1 images, 2 videos,
// 3 audio) and where it hands the pick.
package com.dalnomex.tools.widgets.photoselect.lib.config;

import com.dalnomex.tools.widgets.photoselect.lib.engine.ImageEngine;
import com.dalnomex.tools.widgets.photoselect.lib.entity.LocalMedia;
import com.dalnomex.tools.widgets.photoselect.lib.interfaces.OnResultCallbackListener;
import com.dalnomex.tools.widgets.photoselect.lib.style.PictureSelectorStyle;

public class PictureSelectionConfig {
    public static final int SINGLE = 1;

    private static final PictureSelectionConfig INSTANCE = new PictureSelectionConfig();

    public static ImageEngine imageEngine;
    public static OnResultCallbackListener<LocalMedia> onResultCallbackListener;
    public static PictureSelectorStyle selectorStyle = new PictureSelectorStyle();

    public int chooseMode;
    public int selectionMode;
    public boolean isCameraEnabled;
    public int maxSelectNum;
    public int minSelectNum;
    public boolean isResultListenerBack;
    public boolean isActivityResultBack;

    public static PictureSelectionConfig getInstance() {
        return INSTANCE;
    }

    public void initDefaultValue() {
        chooseMode = 1;
        selectionMode = SINGLE;
        isCameraEnabled = true;
        maxSelectNum = 1;
        minSelectNum = 0;
        isResultListenerBack = true;
        isActivityResultBack = false;
        imageEngine = null;
        onResultCallbackListener = null;
    }
}
