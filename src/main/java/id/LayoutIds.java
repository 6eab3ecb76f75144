/*
 * Holds integer resource ids for layouts; the three permission layouts are set in the static
 * block, so they are read from this class at run time rather than inlined into callers.
 */
package id;

public final class LayoutIds {
    public static final int custom_dialog = 2131492925;
    /**
     * Blank final; its value comes from the static block below, making it not a compile-time
     * constant.
     */
    public static final int layout_permission_inside_notification;
    public static final int layout_permission_notification;
    public static final int layout_permission_proxy_activity;
    public static final int notification_action = 2131493232;
    public static final int notification_action_tombstone = 2131493233;
    public static final int notification_template_custom_big = 2131493240;
    public static final int notification_template_icon_group = 2131493241;
    public static final int notification_template_part_chronometer = 2131493245;
    public static final int notification_template_part_time = 2131493246;

    static {
        layout_permission_inside_notification = 2131493171;
        layout_permission_notification = 2131493172;
        layout_permission_proxy_activity = 2131493173;
    }
}
