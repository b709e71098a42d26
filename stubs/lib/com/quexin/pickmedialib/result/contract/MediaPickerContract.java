package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

import com.quexin.pickmedialib.entity.MediaPickerParameter;
import com.quexin.pickmedialib.model.MediaModel;
import com.quexin.pickmedialib.result.MediaPickerResult;

import java.io.File;
import java.util.ArrayList;

/**
 * Stand-in for the media picker library's contract: asks the system's picker for images (or any
 * media) and answers with the picked files' paths and names.
 */
public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {
    private ContentResolver resolver;
    private int max;

    @Override
    public Intent createIntent(Context context, MediaPickerParameter input) {
        resolver = context.getContentResolver();
        max = input.getMax();
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType(input.isOnlyImage() ? "image/*" : "*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            if (intent.getClipData() != null) {
                for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                    uris.add(intent.getClipData().getItemAt(i).getUri());
                }
            } else if (intent.getData() != null) {
                uris.add(intent.getData());
            }
        }
        ArrayList<MediaModel> list = new ArrayList<>();
        for (Uri uri : uris) {
            String path = path(uri);
            if (path != null && list.size() < max) {
                File f = new File(path);
                list.add(new MediaModel(path, f.getName(), f.length(), 1, null));
            }
        }
        return new MediaPickerResult(list);
    }

    /** The file behind a file: or media-store content: address. */
    private String path(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor c = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
