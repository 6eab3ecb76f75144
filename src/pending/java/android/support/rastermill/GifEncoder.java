/*
 * Wraps an encoder that lives in native code: newInstance checks the size and gets an instance
 * from native code, appendFrame checks each bitmap and duration before passing them down, and
 * release frees the native side, so calls go newInstance, appendFrame repeatedly, then release.
 */
package android.support.rastermill;

import android.graphics.Bitmap;
import android.util.Log;

public class GifEncoder {
    private static final String TAG = "GifEncoder";
    public long mNativeGif;

    private native void nativeAppendFrame(Bitmap bitmap, int duration);

    private native int nativeGetFrameCount();

    private static native GifEncoder nativeNewInstance(int width, int height, OnGifEncodeListener listener);

    private native void nativeRelease();

    private GifEncoder(long nativeGif) {
        this.mNativeGif = nativeGif;
    }

    static {
        // Runs once at class initialization, so the native library is loaded before any native
        // method here is called.
        System.loadLibrary("framesequence");
    }

    public static GifEncoder newInstance(int width, int height, OnGifEncodeListener listener) {
        if (width > 0 && height > 0) {
            Log.d(TAG, "newInstance: " + width + "x" + height);
            return nativeNewInstance(width, height, listener);
        }
        throw new IllegalArgumentException("width and height must be larger than 0");
    }

    public void appendFrame(Bitmap bitmap, int duration) {
        Log.d(TAG, "appendFrame: " + duration + ", " + bitmap.getWidth() + "x" + bitmap.getHeight());
        // The config is checked before duration, so a non-ARGB_8888 bitmap is rejected even when
        // the duration is also invalid.
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            throw new IllegalArgumentException("Bitmap passed must be non-null and ARGB_8888");
        } else if (duration > 0) {
            nativeAppendFrame(bitmap, duration);
        } else {
            throw new IllegalArgumentException("duration must be larger than 0");
        }
    }

    public void release() {
        Log.d(TAG, "release");
        nativeRelease();
    }

    public int getFrameCount() {
        return nativeGetFrameCount();
    }
}
