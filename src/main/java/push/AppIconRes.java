/*
 * Holds the integer resource id used as the notification small icon.
 */
package push;

public final class AppIconRes {
    public static final int app_icon = 2131230896;
}
