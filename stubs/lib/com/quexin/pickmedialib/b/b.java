package com.quexin.pickmedialib.b;

/** Stand-in for the media-picker library's picked-media item, under its shortened names. */
public class b {
    private final String path, name, size;
    private final int width, height;

    public b(String path, String name, String size, int width, int height) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.width = width;
        this.height = height;
    }

    /** Height in pixels. */
    public int b() {
        return height;
    }

    /** File name. */
    public String d() {
        return name;
    }

    /** Path, a Glide model. */
    public String e() {
        return path;
    }

    /** Size text. */
    public String f() {
        return size;
    }

    /** Width in pixels. */
    public int i() {
        return width;
    }
}
