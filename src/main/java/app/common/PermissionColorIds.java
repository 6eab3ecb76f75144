/*
 * Holds a single color resource ID constant for the permission button.
 */
package app.common;

public final class PermissionColorIds {

    public static final int permission_button_color = 2131100691;
}
