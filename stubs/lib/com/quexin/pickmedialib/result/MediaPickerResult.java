package com.quexin.pickmedialib.result;

import com.quexin.pickmedialib.model.MediaModel;

import java.util.ArrayList;

/** Stand-in for the media picker's answer: the picked media, if any. */
public class MediaPickerResult {
    private final ArrayList<MediaModel> mediaList;

    public MediaPickerResult(ArrayList<MediaModel> mediaList) {
        this.mediaList = mediaList;
    }

    public boolean isPicker() {
        return !mediaList.isEmpty();
    }

    public ArrayList<MediaModel> getMediaList() {
        return mediaList;
    }
}
