/*
 * Shares one or more image files. Each path becomes a content URI from the app's FileProvider and
 * goes into a send intent. share() then sets the image type, grants read access and opens the
 * system chooser under a title.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

/** Shares image files through the system's share sheet. */
public class ShareHelper {
    public static void shareImage(Context context, String path) {
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri(context, path));
        share(context, send, "分享图片");
    }

    public static void shareImages(Context context, ArrayList<String> paths, String title) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) uris.add(uri(context, path));
        share(context, new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris), title);
    }

    private static Uri uri(Context context, String path) {
        // The authority is the package name plus ".fileprovider". getUriForFile throws for a path
        // outside the provider's configured folders.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }

    private static void share(Context context, Intent send, String title) {
        // The read grant lets the app the user picks open the content URIs.
        send.setType("image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(send, title));
    }
}
