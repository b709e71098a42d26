package com.quexin.pickmedialib.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/** Stand-in for the media-picker library's media-store helpers. */
public final class MediaUtils {
    /** Removes the file, and its media-store entry through a scan of the path that is now gone. */
    public static void deleteMedia(Context context, String path) {
        new File(path).delete();
        scanFile(context, path);
    }

    /** Asks the media scanner to add the file to the media store. */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
