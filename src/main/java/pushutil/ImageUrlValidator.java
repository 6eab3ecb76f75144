package pushutil;

import android.webkit.URLUtil;

/**
 * A push image can be loaded only from a network URL.
 */
public final class ImageUrlValidator {
    public static boolean isValid(String url) {
        return URLUtil.isNetworkUrl(url);
    }
}
