package com.quexin.pickmedialib.entity;

/** Stand-in for the media picker's request: images only or any media, and how many at most. */
public class MediaPickerParameter {
    boolean image;
    int max = 1;

    public MediaPickerParameter onlyImage() {
        image = true;
        return this;
    }

    public MediaPickerParameter max(int max) {
        this.max = max;
        return this;
    }

    public boolean isOnlyImage() {
        return image;
    }

    public int getMax() {
        return max;
    }
}
