// Stand-in for PictureSelector (its fork in com.dalnomex.tools.widgets.photoselect.lib, not
// served): a picked media file.
package com.dalnomex.tools.widgets.photoselect.lib.entity;

public class LocalMedia {
    private final String availablePath;
    private final int width;
    private final int height;

    public LocalMedia(String availablePath, int width, int height) {
        this.availablePath = availablePath;
        this.width = width;
        this.height = height;
    }

    public String getAvailablePath() {
        return availablePath;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
