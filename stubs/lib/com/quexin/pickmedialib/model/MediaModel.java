package com.quexin.pickmedialib.model;

/** Stand-in for the media-picker library's media item: a file with its name, size, type and duration. */
public class MediaModel {
    private final String path, name, duration;
    private final long size;
    private final int type;

    /** type 1 is an image, 2 a video (which has a duration text). */
    public MediaModel(String path, String name, long size, int type, String duration) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.type = type;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public String getDuration() {
        return duration;
    }
}
