/*
 * Holds integer resource ids for styles; only PermissionNotification is set in the static block,
 * the rest are compile-time constants.
 */
package id;

public final class StyleIds {
    /**
     * Set at class initialization to 2131886584, one below PermissionRequestActivityTheme,
     * matching their name order.
     */
    public static final int PermissionNotification;
    public static final int PermissionRequestActivityTheme = 2131886585;
    public static final int TextAppearance_Compat_Notification = 2131886727;
    public static final int TextAppearance_Compat_Notification_Info = 2131886728;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131886730;
    public static final int TextAppearance_Compat_Notification_Time = 2131886733;
    public static final int TextAppearance_Compat_Notification_Title = 2131886735;
    public static final int Widget_Compat_NotificationActionContainer = 2131887099;
    public static final int Widget_Compat_NotificationActionText = 2131887100;

    static {
        PermissionNotification = 2131886584;
    }
}
