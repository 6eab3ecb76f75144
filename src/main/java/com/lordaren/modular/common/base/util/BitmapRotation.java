/*
 * Reads a photo's EXIF orientation as degrees, and draws a bitmap turned by any angle into a new
 * bitmap sized for the turn.
 */
package com.lordaren.modular.common.base.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.ExifInterface;

public class BitmapRotation {
    public static final String[] ORIENTATION_PROJECTION = {"orientation"};
    public static final String[] DATA_PROJECTION = {"_data"};
    public static final float[] MATRIX_BUFFER_16 = new float[16];
    public static final float[] MATRIX_BUFFER_32 = new float[32];

    public static int getExifRotation(String path) {
        int rotation;
        try {
            rotation = new ExifInterface(path).getAttributeInt("Orientation", 1);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        // EXIF orientation 6 maps to 90, 8 maps to 270 and 3 maps to 180; every other value,
        // including the default 1, gives 0.
        int ret = 0;
        if (rotation != 6) {
            if (rotation != 8) {
                if (rotation == 3) {
                    ret = 180;
                }
            } else {
                ret = 270;
            }
        } else {
            ret = 90;
        }
        return ret;
    }

    public static Bitmap rotateBitmap(Bitmap source, int rotation) {
        // Normalizes the angle into 0..359, so -90 becomes 270 and 450 becomes 90.
        rotation = ((rotation % 360) + 360) % 360;
        if (rotation == 0) {
            return source;
        }
        int width = source.getWidth();
        boolean swapXy = (rotation > 45 && rotation < 135) || (rotation > 225 && rotation < 315);
        int dstWidth = swapXy ? source.getHeight() : width;
        int dstHeight = swapXy ? width : source.getHeight();
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(dstWidth, dstHeight, source.getConfig());
        } catch (Throwable e) {
        }
        // If allocation fails or yields the source itself, the source is returned unchanged and is
        // not recycled.
        if (bitmap == null || bitmap == source) {
            return source;
        }
        Canvas canvas = new Canvas(bitmap);
        // Shifts by half the size difference so that turning about the source centre lands inside
        // the target; a 400x300 source at 90 degrees gives a 300x400 target and a shift of (-50,
        // 50).
        int translateW = (dstWidth - source.getWidth()) / 2;
        int translateH = (dstHeight - source.getHeight()) / 2;
        if (!(translateW == 0 && translateH == 0)) {
            canvas.translate((float) translateW, (float) translateH);
        }
        canvas.rotate((float) (rotation % 360), (float) (source.getWidth() / 2), (float) (source.getHeight() / 2));
        canvas.drawBitmap(source, 0.0f, 0.0f, null);
        // The source is recycled after drawing, so on this path callers must use only the returned
        // bitmap.
        source.recycle();
        return bitmap;
    }
}
