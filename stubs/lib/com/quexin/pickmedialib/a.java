package com.quexin.pickmedialib;

import java.util.Locale;

/** Stand-in for the media-picker library's text helpers, under their shortened names. */
public final class a {
    /** A duration in milliseconds as m:ss, or h:mm:ss from one hour on. */
    public static String m(long duration) {
        long s = duration / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%d:%02d", s / 60, s % 60);
    }

    /** A size in bytes as B, KB, MB or GB with one decimal from KB on. */
    public static String b(long size) {
        if (size < 1024) return size + "B";
        String[] units = {"KB", "MB", "GB"};
        double v = size / 1024.0;
        int i = 0;
        while (v >= 1024 && i < units.length - 1) {
            v /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.1f%s", v, units[i]);
    }
}
