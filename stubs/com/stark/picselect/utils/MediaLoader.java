package com.stark.picselect.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the picture selector library's loader: reads the device's pictures and videos from
 * the platform media store, newest first.
 */
public class MediaLoader {

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_ALL = 3;

    public static List<SelectMediaEntity> load(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        if (type != TYPE_VIDEO) {
            query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, list);
        }
        if (type != TYPE_IMAGE) {
            query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, list);
        }
        return list;
    }

    private static void query(Context context, Uri uri, List<SelectMediaEntity> list) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new SelectMediaEntity(cursor.getString(0)));
            }
        }
    }
}
