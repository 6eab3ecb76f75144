/*
 * Decodes a Base64 image string into a Bitmap, and gives null for null or empty input.
 */
package app.display;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

public class ImageUtils {
    static public Bitmap decodeBase64Bitmap(String imageData) throws OutOfMemoryError {
        if (TextUtils.isEmpty(imageData)) return null;

        // Keeps the text after the first comma, which drops any header; with no comma, indexOf
        // gives -1, so the whole string stays.
        imageData = imageData.substring(imageData.indexOf(",") + 1);
        byte[] decode = Base64.decode(imageData, Base64.DEFAULT);

        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }
}
