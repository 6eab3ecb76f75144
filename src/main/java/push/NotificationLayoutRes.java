/*
 * Holds the layout id PushManager inflates into RemoteViews for image pushes.
 */
package push;

public final class NotificationLayoutRes {
    public static final int image_notification_layout = 2131493063;
}
