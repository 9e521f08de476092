// Stand-in for PictureSelector (its fork in com.dalnomex.tools.widgets.photoselect.lib, not
// served): the picker's look; only its window animations are asked for (0: the default).
package com.dalnomex.tools.widgets.photoselect.lib.style;

public class PictureSelectorStyle {
    private final WindowAnimationStyle windowAnimationStyle = new WindowAnimationStyle();

    public WindowAnimationStyle getWindowAnimationStyle() {
        return windowAnimationStyle;
    }

    public static class WindowAnimationStyle {
        public int activityEnterAnimation;
    }
}
