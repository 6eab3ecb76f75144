/*
 * Holds the integer identifiers for named drawables, with values rising as the field names sort.
 * Inline values are compile-time constants that are copied into the code that uses them. The
 * remaining fields are blank finals that the static block assigns when the class is first
 * initialized, so reads of those go through the class at run time. Both kinds share one numbering,
 * so a value must not be reused when an entry is added or changed.
 */
package app.resources;

public final class Drawable2 {
    /**
     * Because inline values are copied into callers at compile time, changing one here only
     * reaches classes that are recompiled as well.
     */
    public static final int app_ic_launcher = 0x7f0800af;
    public static final int bg_black_50_background_round_40 = 0x7f0800c8;
    public static final int bg_black_background_round_100 = 0x7f0800c9;
    /**
     * This and the other blank fields are not constant expressions, because the static block
     * assigns them. That means they cannot serve as switch case labels or annotation values,
     * unlike the inline fields.
     */
    public static final int bg_chat_gift_icon_bg;
    public static final int bg_chat_gift_icon_transparent;
    public static final int bg_chat_input_panel_black;
    public static final int bg_chat_input_panel_transparent;
    public static final int bg_chat_input_send = 0x7f0800d0;
    public static final int bg_chat_input_text = 0x7f0800d1;
    public static final int bg_chat_input_text_black;
    public static final int bg_chat_input_text_grey = 0x7f0800d3;
    public static final int bg_chat_input_text_white;
    public static final int bg_common_indicator = 0x7f0800d8;
    public static final int bg_common_vi_idol_sure_btn = 0x7f0800d9;
    public static final int bg_dark_background_alpha_80_radius_20 = 0x7f0800e2;
    public static final int bg_edit_relationship_background_round_100 = 0x7f0800ef;
    public static final int bg_empty_state = 0x7f0800f1;
    public static final int bg_get_verify_code = 0x7f0800f2;
    public static final int bg_grey_background_round_10 = 0x7f0800f3;
    public static final int bg_grey_background_round_100 = 0x7f0800f4;
    public static final int bg_group_chat_input_text = 0x7f0800f6;
    public static final int bg_ic_back = 0x7f0800f7;
    public static final int bg_network_error_state = 0x7f080101;
    public static final int bg_round_primary_color = 0x7f08010a;
    public static final int bg_round_white_no_border = 0x7f08010b;
    public static final int bg_round_white_with_border = 0x7f08010c;
    public static final int bg_share_bottom = 0x7f08010d;
    public static final int bg_share_chat_title = 0x7f08010e;
    public static final int bg_share_top = 0x7f08010f;
    public static final int bg_verify_input_text_grey = 0x7f080110;
    public static final int bg_white_background_intimacy = 0x7f080112;
    public static final int bg_white_background_round_100 = 0x7f080113;
    public static final int bg_white_background_round_20 = 0x7f080114;
    public static final int bg_white_background_round_6 = 0x7f080115;
    public static final int bg_white_background_round_top_20 = 0x7f080116;
    public static final int bg_white_with_border = 0x7f080117;
    public static final int btn_stroke_33212121 = 0x7f080133;
    /**
     * This call_connect is distinct from Id.call_connect (0x7f080138 here versus 0x7f09011e
     * there), so code using both must qualify each with its class.
     */
    public static final int call_connect = 0x7f080138;
    public static final int call_hang_up = 0x7f080139;
    public static final int choose_idol_empty = 0x7f08013b;
    public static final int choose_idol_net_error = 0x7f08013c;
    public static final int close_40 = 0x7f08013e;
    public static final int close_40_white = 0x7f08013f;
    public static final int close_40_white_alpha_100 = 0x7f080140;
    public static final int ic_back = 0x7f08029d;
    public static final int ic_back_black = 0x7f08029e;
    public static final int ic_chat_with_robot = 0x7f0802ad;
    public static final int ic_input_keyboard;
    public static final int ic_input_mute = 0x7f0802c8;
    public static final int ic_more_chat = 0x7f0802db;
    public static final int ic_novice_create_robot = 0x7f0802e2;
    public static final int ic_robot_detail_more = 0x7f0802eb;
    public static final int ic_share_link = 0x7f0802ef;
    public static final int ic_share_qq = 0x7f0802f0;
    public static final int ic_share_qzone = 0x7f0802f1;
    public static final int ic_share_save_local = 0x7f0802f2;
    public static final int ic_share_wechat = 0x7f0802f3;
    public static final int ic_share_wx_circle = 0x7f0802f4;
    public static final int icon_facebook = 0x7f0802ff;
    public static final int icon_intimacy = 0x7f080308;
    public static final int icon_twitter = 0x7f08031a;
    public static final int icon_whatsapp = 0x7f08031c;
    public static final int icon_white_close = 0x7f08031d;
    /**
     * The three linear_gradient entries take the consecutive values 0x7f080521 to 0x7f080523, in
     * the same order as their names.
     */
    public static final int linear_gradient_black_black_alpha_60_angle_90 = 0x7f080521;
    public static final int linear_gradient_black_black_alpha_80_angle_90 = 0x7f080522;
    public static final int linear_gradient_white_white_90 = 0x7f080523;
    public static final int round_long_indicator_normal_icon;
    public static final int round_long_indicator_selected_icon;
    public static final int test_big_img = 0x7f08062e;
    public static final int text_send_btn = 0x7f080635;
    public static final int vi_bg_f4_corner_15 = 0x7f0806b5;
    public static final int vi_bg_f5_corner_15 = 0x7f0806b6;
    public static final int vi_bg_white_corner_15_with_border = 0x7f0806b7;
    public static final int vi_cursor_normal = 0x7f0806b8;
    public static final int vi_gradient_shape = 0x7f0806b9;
    public static final int vi_round_gradient_selector = 0x7f0806ba;
    public static final int vi_round_gradient_shape = 0x7f0806bb;
    /**
     * voice_0 through voice_6, followed by voice_gray, occupy the consecutive values 0x7f0806be to
     * 0x7f0806c5. For example, voice_3 is 0x7f0806c1, which is voice_0 plus 3.
     */
    public static final int voice_0;
    public static final int voice_1;
    public static final int voice_2;
    public static final int voice_3;
    public static final int voice_4;
    public static final int voice_5;
    public static final int voice_6;
    public static final int voice_gray;
    static {
        // Assignments follow the field declaration order, and each blank final receives exactly
        // one of them. A missing or repeated assignment would be a compile error.
        bg_chat_gift_icon_bg = 0x7f0800cc;
        bg_chat_gift_icon_transparent = 0x7f0800cd;
        bg_chat_input_panel_black = 0x7f0800ce;
        bg_chat_input_panel_transparent = 0x7f0800cf;
        bg_chat_input_text_black = 0x7f0800d2;
        bg_chat_input_text_white = 0x7f0800d4;
        // ic_input_keyboard 0x7f0802c7 sits directly before the inline ic_input_mute 0x7f0802c8,
        // which shows that the blank and inline fields are interleaved in one numbering.
        ic_input_keyboard = 0x7f0802c7;
        round_long_indicator_normal_icon = 0x7f080600;
        round_long_indicator_selected_icon = 0x7f080601;
        voice_0 = 0x7f0806be;
        voice_1 = 0x7f0806bf;
        voice_2 = 0x7f0806c0;
        voice_3 = 0x7f0806c1;
        voice_4 = 0x7f0806c2;
        voice_5 = 0x7f0806c3;
        voice_6 = 0x7f0806c4;
        voice_gray = 0x7f0806c5;
    }
}
