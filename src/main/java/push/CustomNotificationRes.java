/*
 * Holds view ids; PushManager sets the custom image view's bitmap.
 */
package push;

public final class CustomNotificationRes {
    public static final int img_custom_notification_image = 2131297077;
    public static final int layout_custom_notification = 2131297258;
}
