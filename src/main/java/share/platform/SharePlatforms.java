/*
 * Holds the share platform keys as one public array of eight lowercase strings shared by all
 * callers.
 */
package share.platform;

public final class SharePlatforms {
    public static final String[] platforms = new String[]{"qq",
                "wechat",
                "google",
                "facebook",
                "phone",
                "twitter",
                "line",
                "tiktok"};
}
