/*
 * Dimension-named int constants; the dialog_create_personality_ values run 2131165358 to
 * 2131165360, and the valmetia_ ones are 2131165395 and 2131165396.
 */
package app.resource;

public final class DimenRes {
    public static final int common_corner_radius = 2131165299;
    public static final int valmetia_msg_interval = 2131165395;
    public static final int valmetia_picture_width = 2131165396;
    public static final int dialog_create_personality_confirm_my_name_and_gender = 2131165358;
    public static final int dialog_create_personality_ice_breaking_done = 2131165359;
    public static final int dialog_create_personality_invite_ice_breaking = 2131165360;
}
