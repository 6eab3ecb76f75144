/*
 * Holds a flat table of named int constants that callers use instead of raw numbers. Each field is
 * a compile-time constant, so the Java compiler copies its value into every class that reads it,
 * and a changed number takes effect only in code recompiled against this class. Nothing here
 * checks the values, so a wrong number still compiles.
 */
package app.resource;

public final class LayoutIds {
    /**
     * From here through share_valmetia_msg_list the values rise strictly, e.g. activity_group_chat
     * 2131492895 then create_ai_or_group_chat_dialog 2131492924, and the gaps between them are
     * left unused by this block.
     */
    public static final int activity_group_chat = 2131492895;
    public static final int create_ai_or_group_chat_dialog = 2131492924;
    public static final int dialog_chat_guide_long_click = 2131492968;
    public static final int dialog_chat_more = 2131492969;
    public static final int dialog_confirm = 2131492974;
    public static final int dialog_create_personality_confirm_my_info = 2131492975;
    public static final int dialog_create_personality_confirm_robot_name = 2131492976;
    public static final int dialog_create_personality_ice_breaking_done = 2131492978;
    public static final int dialog_create_personality_input = 2131492980;
    public static final int dialog_create_personality_invite_ice_breaking = 2131492981;
    public static final int dialog_create_personality_select_tag_preset_tag = 2131492982;
    /**
     * The valmetia_ entries form one unbroken run, each exactly one above the last, from
     * 2131492996 up to 2131493024.
     */
    public static final int valmetia_big_image_layout = 2131492996;
    public static final int valmetia_create_personality_fragment = 2131492997;
    public static final int valmetia_fragment = 2131492998;
    public static final int valmetia_holder_common_notification_layout = 2131492999;
    public static final int valmetia_holder_common_revoked_layout = 2131493000;
    public static final int valmetia_holder_common_timestamp_layout = 2131493001;
    public static final int valmetia_holder_empty_layout = 2131493002;
    public static final int valmetia_holder_other_voice_layout = 2131493003;
    public static final int valmetia_holder_others_normal_layout = 2131493004;
    public static final int valmetia_holder_others_picture_layout = 2131493005;
    public static final int valmetia_holder_others_sending_layout = 2131493006;
    public static final int valmetia_holder_others_tips_text_layout = 2131493007;
    public static final int valmetia_holder_others_video_layout = 2131493008;
    public static final int valmetia_holder_owner_normal_layout = 2131493009;
    public static final int valmetia_holder_owner_picture_layout = 2131493010;
    public static final int valmetia_holder_owner_voice_layout = 2131493011;
    public static final int valmetia_holder_voice_telephone_time_layout = 2131493012;
    public static final int valmetia_input_layout = 2131493013;
    public static final int valmetia_intimacy_level_update = 2131493014;
    public static final int valmetia_message_dislike_item = 2131493015;
    public static final int valmetia_message_dislike_popup_new = 2131493016;
    public static final int valmetia_message_feedback_interaction = 2131493017;
    public static final int valmetia_message_home_page_layout = 2131493018;
    public static final int valmetia_message_like_success = 2131493019;
    public static final int valmetia_play_video_layout = 2131493020;
    public static final int valmetia_view_send_status_layout = 2131493021;
    public static final int valmetia_widget_emotion_panel_function_layout = 2131493022;
    public static final int valmetia_widget_emotion_panel_item_layout = 2131493023;
    public static final int valmetia_widget_emotion_panel_layout = 2131493024;
    /**
     * The eden_ entries carry on that run with no gap, taking 2131493025 through 2131493028.
     */
    public static final int eden_private_gift_dialog_layout = 2131493025;
    public static final int eden_session_fragment = 2131493026;
    public static final int eden_session_item_menu_layout = 2131493027;
    public static final int eden_session_normal_item_view_holder = 2131493028;
    /**
     * Numbering jumps here from 2131493028 to 2131493034, and jumps again before
     * group_chat_fragment at 2131493052.
     */
    public static final int fragment_chat_facade = 2131493034;
    public static final int fragment_chat_welcome = 2131493035;
    public static final int group_chat_fragment = 2131493052;
    public static final int group_chat_holder_group_chat_create_layout = 2131493053;
    public static final int group_chat_holder_group_tips_layout = 2131493054;
    public static final int group_chat_holder_others_normal_layout = 2131493055;
    public static final int group_chat_holder_owner_normal_layout = 2131493056;
    public static final int group_chat_input_layout = 2131493057;
    public static final int group_member_ai_list_item = 2131493058;
    public static final int group_member_bottom_dialog = 2131493059;
    public static final int group_member_list_item = 2131493060;
    public static final int item_chat_welcome_robot = 2131493071;
    public static final int item_valmetia_re_answer = 2131493074;
    public static final int item_valmetia_re_answer_foot = 2131493075;
    /**
     * The panel_ entries sit far above the rest of the run, at 2131493249 and 2131493250, and this
     * block tops out at 2131493299.
     */
    public static final int panel_inspire_item_layout = 2131493249;
    public static final int panel_item_layout = 2131493250;
    public static final int popup_mail_voice = 2131493257;
    public static final int popup_voice_layout = 2131493259;
    public static final int save_bottom_dialog_layout = 2131493295;
    public static final int share_valmetia_msg_list = 2131493299;
    /**
     * Values restart below earlier ones here, but each lands in a gap the first block left, so no
     * two constants in the class share a value, e.g. dialog_chat_edit_re_answer 2131492967 sits
     * just under dialog_chat_guide_long_click 2131492968. Declaration order therefore says nothing
     * about numeric order.
     */
    public static final int activity_image_show = 2131492898;
    public static final int activity_video_show = 2131492905;
    public static final int dialog_chat_edit_re_answer = 2131492967;
    public static final int dialog_chat_re_answer = 2131492970;
    public static final int dialog_chat_violation_reminder = 2131492971;
    public static final int dialog_create_personality_ice_breaking = 2131492977;
    public static final int dialog_create_personality_ice_breaking_input = 2131492979;
    public static final int dialog_share_screen_shot_dialog = 2131492991;
    /**
     * The _l and _r pair take 2131493072 and 2131493073, the only two values between
     * item_chat_welcome_robot 2131493071 and item_valmetia_re_answer 2131493074.
     */
    public static final int item_valmetia_create_personality_chat_message_l = 2131493072;
    public static final int item_valmetia_create_personality_chat_message_r = 2131493073;
}
