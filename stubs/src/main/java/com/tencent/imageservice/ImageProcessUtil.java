/*
 * Stand-in for the maker's image service library (com.tencent.imageservice), which can't be had:
 * only the member the chat's big-photo dialog calls.
 */
package com.tencent.imageservice;

import android.graphics.BitmapFactory;

public final class ImageProcessUtil {
    private ImageProcessUtil() {
    }

    /** The bounds and mime type of the picture file at path, decoded without its pixels. */
    public static BitmapFactory.Options d(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }
}
