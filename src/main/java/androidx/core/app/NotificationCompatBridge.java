package androidx.core.app;

/**
 * Reads the channel a notification builder posts to; the builder keeps it package-private.
 */
public final class NotificationCompatBridge {
    public static String getChannelId(NotificationCompat.Builder builder) {
        return builder.mChannelId;
    }
}
