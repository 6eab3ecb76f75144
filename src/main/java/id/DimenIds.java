/*
 * Holds integer resource ids for dimension values as public static final int fields; the class has
 * no methods or state beyond these constants.
 */
package id;

public final class DimenIds {
    /**
     * Declared blank and set in the static block below, so it is not a compile-time constant and
     * callers read it from this class at run time instead of having the value copied in.
     */
    public static final int common_corner_radius;
    /**
     * Fields with a literal initializer are compile-time constants, so a changed value only
     * reaches other classes once they are recompiled.
     */
    public static final int compat_button_inset_horizontal_material = 2131165301;
    public static final int compat_button_inset_vertical_material = 2131165302;
    public static final int compat_button_padding_horizontal_material = 2131165303;
    public static final int compat_button_padding_vertical_material = 2131165304;
    public static final int compat_control_corner_material = 2131165305;
    public static final int compat_notification_large_icon_max_height = 2131165306;
    public static final int compat_notification_large_icon_max_width = 2131165307;
    /**
     * Values run consecutively within each prefix group but jump between groups, from 2131165307
     * to 2131166290, so no id can be computed from another.
     */
    public static final int notification_action_icon_size = 2131166290;
    public static final int notification_action_text_size = 2131166291;
    public static final int notification_big_circle_margin = 2131166292;
    public static final int notification_content_margin_start = 2131166293;
    public static final int notification_large_icon_height = 2131166294;
    public static final int notification_large_icon_width = 2131166295;
    public static final int notification_main_column_padding_top = 2131166296;
    public static final int notification_media_narrow_margin = 2131166297;
    public static final int notification_right_icon_size = 2131166298;
    public static final int notification_right_side_padding_top = 2131166299;
    public static final int notification_small_icon_background_padding = 2131166300;
    public static final int notification_small_icon_size_as_large = 2131166301;
    public static final int notification_subtext_size = 2131166302;
    public static final int notification_top_pad = 2131166303;
    public static final int notification_top_pad_large_text = 2131166304;

    static {
        // Runs once when the class is first initialized and is the only place common_corner_radius
        // gets its value.
        common_corner_radius = 2131165299;
    }
}
