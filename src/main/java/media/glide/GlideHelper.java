/*
 * Collects static image-loading entry points that each take a loader, an image URL and async
 * options, with loadScaled also taking a scale factor.
 */
package media.glide;

import com.tencent.karaoke.glide.GlideImageLister;
import com.tencent.karaoke.glide.option.AsyncOptions;

public final class GlideHelper {
    public static void preload(GlideImageLister loader, String url, AsyncOptions options) {
    }

    public static void loadScaled(GlideImageLister loader, String url, float scale, AsyncOptions options) {

    }

    public static void loadInto(GlideImageLister loader, String url, AsyncOptions options) {
    }
}
