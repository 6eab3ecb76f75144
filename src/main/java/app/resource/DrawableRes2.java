/*
 * Gathers drawable-named int constants, declared loosely by feature while their values follow
 * another order, so neighbours in the file are often far apart in value. There are no methods and
 * no mutable state, so no call order applies. Each field is a compile-time constant that javac
 * copies into any class reading it, so a changed number reaches those readers only after they are
 * recompiled.
 */
package app.resource;

public final class DrawableRes2 {
    /**
     * Declaration order is not value order: transparent is 2131232322 while error_big on the next
     * line is 2131231212 and close is 2131231037.
     */
    public static final int transparent = 2131232322;
    public static final int error_big = 2131231212;
    public static final int close = 2131231037;
    /**
     * The four img entries take 2131231527 to 2131231530 in alphabetical order, img, img_1,
     * img_mac, img_revocation, so the one declared first has the highest value.
     */
    public static final int img_revocation = 2131231530;
    public static final int img = 2131231527;
    public static final int img_1 = 2131231528;
    public static final int img_mac = 2131231529;
    public static final int mail_voice_cancel_bg = 2131232088;
    /**
     * mail_voice_0 to mail_voice_6 run from 2131232081 to 2131232087, one apart in suffix order,
     * and mail_voice_cancel_bg just above takes the next value, 2131232088.
     */
    public static final int mail_voice_0 = 2131232081;
    public static final int mail_voice_1 = 2131232082;
    public static final int mail_voice_2 = 2131232083;
    public static final int mail_voice_3 = 2131232084;
    public static final int mail_voice_4 = 2131232085;
    public static final int mail_voice_5 = 2131232086;
    public static final int mail_voice_6 = 2131232087;
    /**
     * Every bg_ entry here and below lies between 2131230923 and 2131230974, far below the icon_
     * entries beside it, such as icon_group_ai_answer at 2131231490.
     */
    public static final int bg_group_ai_item = 2131230965;
    public static final int icon_group_ai_answer = 2131231490;
    public static final int bg_item_chat_time = 2131230970;
    public static final int bg_item_chat_welcome_robot_tag = 2131230971;
    public static final int bg_mail_voice_shape = 2131230974;
    /**
     * red_back_button_bg_selector at 2131232251, this entry at 2131232272 and system_photo at
     * 2131232278 rise in name order; only the text_ entries, transparent and
     * user_info_background_black_list are larger.
     */
    public static final int share_msg_person_bg_bg = 2131232272;
    public static final int system_photo = 2131232278;
    public static final int red_back_button_bg_selector = 2131232251;
    /**
     * The gallery_ entries are 2131231339 and 2131231342, while ic_gallery_arrow sits with the
     * other ic_ names at 2131231427, so a shared feature word does not give nearby values.
     */
    public static final int gallery_done_button_bg_selector = 2131231339;
    public static final int gallery_img_default = 2131231342;
    public static final int ic_gallery_arrow = 2131231427;
    public static final int icon_play = 2131231498;
    /**
     * The four ai_draw icons take 2131231384 to 2131231387 in alphabetical order, background,
     * done, normal, then drawing_star, though declared in another order.
     */
    public static final int ic_ai_drawing_star = 2131231387;
    public static final int ic_ai_draw_normal = 2131231386;
    public static final int ic_ai_draw_background = 2131231384;
    public static final int ic_ai_draw_done = 2131231385;
    /**
     * The icon_ entries run from icon_chat_create_ai at 2131231483 to icon_play at 2131231498 in
     * name order, so icon_close, declared after this one, has the smaller value, 2131231484
     * against 2131231495.
     */
    public static final int icon_input_new_msg_red_dot = 2131231495;
    public static final int icon_close = 2131231484;
    public static final int chat_input_game_icon = 2131231034;
    /**
     * ic_voice_cancel, ic_voice_normal and ic_voice_sending are consecutive, 2131231478 to
     * 2131231480, in name order, so normal, listed first, holds the middle value.
     */
    public static final int ic_voice_normal = 2131231479;
    public static final int ic_voice_sending = 2131231480;
    public static final int ic_voice_cancel = 2131231478;
    /**
     * The input-panel icons are not adjacent in value: ic_icon_send is 2131231429, this one
     * 2131231430, ic_input_plus 2131231433 and ic_keyboard_voice_background 2131231436, with
     * ic_input_voice, declared much later, at 2131231434.
     */
    public static final int ic_input_close_panel = 2131231430;
    public static final int ic_keyboard_voice_background = 2131231436;
    public static final int ic_icon_send = 2131231429;
    public static final int ic_input_plus = 2131231433;
    public static final int conversation_top_voice_background = 2131231094;
    public static final int icon_eden_gift = 2131231485;
    /**
     * The group_chat_ entries, scattered through the class, fill 2131231347 to 2131231360 in name
     * order: ai_bg 2131231347, this one 2131231348, at_bg further down 2131231349, bottom_bg
     * 2131231350.
     */
    public static final int group_chat_at = 2131231348;
    public static final int group_chat_close = 2131231351;
    public static final int icon_emoji_delete = 2131231486;
    public static final int group_chat_bottom_bg = 2131231350;
    public static final int group_chat_panel_image = 2131231355;
    public static final int bg_chat_dislike = 2131230923;
    /**
     * The ic_chat_ entries fill 2131231391 to 2131231404 in name order from ai_draw to
     * welcome_create; ic_chat_guide_long_click, at 2131231393, is two above ic_chat_ai_draw.
     */
    public static final int ic_chat_guide_long_click = 2131231393;
    public static final int ic_chat_ai_draw = 2131231391;
    public static final int ic_chat_welcome_create = 2131231404;
    public static final int ic_chat_unkown = 2131231403;
    public static final int dialog_re_answer_item_text = 2131231109;
    public static final int dialog_confirm_bg = 2131231108;
    /**
     * This entry, 2131232435, has the largest value in the class.
     */
    public static final int user_info_background_black_list = 2131232435;
    public static final int icon_chat_create_ai = 2131231483;
    public static final int bg_chat_sessions = 2131230934;
    /**
     * The seven bg_create_personality_ entries take 2131230938 to 2131230944 in name order,
     * confirm_dialog first and ice_breaking_option last, while the declarations follow a different
     * order.
     */
    public static final int bg_create_personality_ice_breaking = 2131230942;
    public static final int bg_create_personality_ice_breaking_option = 2131230944;
    public static final int valmetia_brand_background = 2131231112;
    /**
     * Because this name begins with bg_, its value, 2131230957, sits among the bg_ values rather
     * than in the valmetia_ run near 2131231110.
     */
    public static final int bg_valmetia_create_personality_item = 2131230957;
    /**
     * At 2131231481 this falls between the ic_voice_ entries and the icon_ entries, where its ice_
     * prefix sorts.
     */
    public static final int ice_create_personality_ai_random = 2131231481;
    public static final int eden_session_item_online = 2131231205;
    /**
     * The six bg_dialog_create_personality_ entries run 2131230947 to 2131230952, from
     * confirm_gender to selected_tags; select_tags and selected_tags differ by one.
     */
    public static final int bg_dialog_create_personality_select_tags = 2131230951;
    public static final int bg_dialog_create_personality_selected_tags = 2131230952;
    public static final int bg_dialog_create_personality_input = 2131230950;
    public static final int bg_create_personality_confirm_dialog = 2131230938;
    /**
     * The text_create_personality_ entries are 2131232305 to 2131232307 in the order gender,
     * ice_breaking_input_confirm, ice_breaking_option, though gender is declared last.
     */
    public static final int text_create_personality_ice_breaking_input_confirm = 2131232306;
    public static final int text_create_personality_ice_breaking_option = 2131232307;
    public static final int bg_create_personality_ice_breaking_confirm = 2131230943;
    public static final int bg_create_personality_confirm_text_dialog_btn_cancel = 2131230939;
    public static final int bg_create_personality_confirm_text_dialog_btn_confirm = 2131230940;
    public static final int group_chat_update_bg = 2131231360;
    public static final int ic_confirm_gender_select = 2131231412;
    public static final int text_create_personality_gender = 2131232305;
    /**
     * The ic_create_personality_ entries fill 2131231415 to 2131231425 in name order, including
     * ice_breaking_done_banner declared near the end; ic_confirm_gender_select, another prefix, is
     * 2131231412.
     */
    public static final int ic_create_personality_confirm_my_info_female = 2131231415;
    public static final int ic_create_personality_confirm_my_info_male = 2131231417;
    public static final int ic_create_personality_confirm_my_info_gender_checked = 2131231416;
    public static final int ic_create_personality_gender_female = 2131231418;
    /**
     * For each gender _selected is declared before _normal yet is one higher: female_normal
     * 2131231419 and female_selected 2131231420, male_normal 2131231422 and male_selected
     * 2131231423.
     */
    public static final int ic_create_personality_gender_female_selected = 2131231420;
    public static final int ic_create_personality_gender_female_normal = 2131231419;
    public static final int ic_create_personality_gender_male = 2131231421;
    public static final int ic_create_personality_gender_male_selected = 2131231423;
    public static final int ic_create_personality_gender_male_normal = 2131231422;
    public static final int bg_dialog_create_personality_confirm_gender = 2131230947;
    public static final int bg_dialog_create_personality_confirm_my_info_gender_option = 2131230948;
    public static final int bg_dialog_create_personality_confirm_sex = 2131230949;
    public static final int bg_create_personality_gender = 2131230941;
    public static final int ic_create_personality_ice_breaking_exit = 2131231425;
    /**
     * Every eden_ entry falls in 2131231175 to 2131231207, one value per name, in name order from
     * default_placeholder_user to user_info_tag_verify, though spread across the class.
     */
    public static final int eden_gift_self_define_num_background = 2131231178;
    public static final int eden_gift_item_selected_background = 2131231177;
    public static final int eden_user_info_tag_verify = 2131231207;
    public static final int eden_system_voice_telephone_time_bg = 2131231206;
    /**
     * The five eden_list_item_ backgrounds take 2131231196 to 2131231200 as left female, left
     * male, mid notification, right female, right male, so each female entry is one below its male
     * partner.
     */
    public static final int eden_list_item_left_send_gift_male_background = 2131231197;
    public static final int eden_list_item_left_send_gift_female_background = 2131231196;
    public static final int eden_list_item_right_send_gift_male_background = 2131231200;
    public static final int eden_list_item_right_send_gift_female_background = 2131231199;
    public static final int eden_list_item_mid_normal_notification_background = 2131231198;
    /**
     * eden_intimacy_icon_1 to _4 are 2131231188 to 2131231191, and eden_intimacy_tag_icon_1 to _4
     * above are four higher, 2131231192 to 2131231195.
     */
    public static final int eden_intimacy_tag_icon_1 = 2131231192;
    public static final int eden_intimacy_tag_icon_2 = 2131231193;
    public static final int eden_intimacy_tag_icon_3 = 2131231194;
    public static final int eden_intimacy_tag_icon_4 = 2131231195;
    public static final int eden_intimacy_icon_1 = 2131231188;
    public static final int eden_intimacy_icon_2 = 2131231189;
    public static final int eden_intimacy_icon_3 = 2131231190;
    public static final int eden_intimacy_icon_4 = 2131231191;
    public static final int eden_input_game_bar_arrow = 2131231187;
    /**
     * These frames are declared from 3 down to 1 but valued upward: l_voice_1 to _3 are 2131231179
     * to 2131231181, r_voice_1 to _3 are 2131231182 to 2131231184, then playing_l 2131231185 and
     * playing_r 2131231186.
     */
    public static final int eden_icon_message_r_voice_3 = 2131231184;
    public static final int eden_icon_message_r_voice_2 = 2131231183;
    public static final int eden_icon_message_r_voice_1 = 2131231182;
    public static final int eden_icon_message_l_voice_3 = 2131231181;
    public static final int eden_icon_message_l_voice_2 = 2131231180;
    public static final int eden_icon_message_l_voice_1 = 2131231179;
    public static final int eden_icon_message_voice_playing_r = 2131231186;
    public static final int eden_icon_message_voice_playing_l = 2131231185;
    public static final int icon_lock_image_video = 2131231497;
    public static final int eden_private_gift_dialog_bg = 2131231201;
    public static final int eden_default_placeholder_user = 2131231175;
    /**
     * Every valmetia_ entry falls in 2131231110 to 2131231174 in name order from bottom_mask to
     * top_voice_ic_stop; panel_picture is 2131231153 and panel_video, three names later in that
     * order, 2131231156.
     */
    public static final int valmetia_panel_picture = 2131231153;
    public static final int valmetia_panel_video = 2131231156;
    public static final int valmetia_default_gift_placeholder = 2131231116;
    public static final int valmetia_red_packet = 2131231163;
    public static final int valmetia_gold_coin_icon = 2131231126;
    public static final int valmetia_gitf_notive_bg = 2131231125;
    public static final int valmetia_inspire_send_btn = 2131231132;
    public static final int valmetia_inspire_content_bg = 2131231131;
    /**
     * The relation lines take 2131231164 to 2131231167 as female_l, female_r, male_l, male_r, so
     * the male pair declared first carries the higher values.
     */
    public static final int valmetia_relation_line_male_l = 2131231166;
    public static final int valmetia_relation_line_male_r = 2131231167;
    public static final int valmetia_relation_line_female_l = 2131231164;
    public static final int valmetia_relation_line_female_r = 2131231165;
    public static final int bg_chat_message_interaction = 2131230933;
    /**
     * The interaction icons run copy 2131231395, good 2131231396, normal 2131231397, regenerate
     * 2131231398 and rollback 2131231399; ic_chat_message_good_success sits just below at
     * 2131231394.
     */
    public static final int ic_chat_message_interaction_normal = 2131231397;
    public static final int ic_chat_message_good_success = 2131231394;
    public static final int ic_chat_message_interaction_regenerate = 2131231398;
    public static final int ic_chat_message_interaction_copy = 2131231395;
    public static final int ic_chat_message_interaction_rollback = 2131231399;
    public static final int ic_chat_friends_circle = 2131231392;
    public static final int valmetia_re_answer_bg = 2131231162;
    public static final int eden_dialog_close_icon = 2131231176;
    public static final int group_chat_ai_bg = 2131231347;
    public static final int icon_group_chat_more = 2131231492;
    public static final int icon_group_chat_back = 2131231491;
    public static final int icon_group_chat_share = 2131231493;
    public static final int create_ai_bg = 2131231095;
    public static final int group_chat_create_group_bg = 2131231352;
    public static final int valmetia_title_user_info_arrow_icon = 2131231169;
    /**
     * These frames are declared 2, 1, 3 but valued in suffix order: _1_l 2131231400, _2_l
     * 2131231401, _3_l 2131231402.
     */
    public static final int ic_chat_message_voice_playing_2_l = 2131231401;
    public static final int ic_chat_message_voice_playing_1_l = 2131231400;
    public static final int ic_chat_message_voice_playing_3_l = 2131231402;
    public static final int eden_session_background = 2131231204;
    public static final int eden_session_age_tag_color = 2131231203;
    public static final int valmetia_top_voice_ic_play = 2131231173;
    public static final int valmetia_top_voice_ic_stop = 2131231174;
    public static final int valmetia_top_voice_ic_icon = 2131231172;
    public static final int valmetia_game_pop_window_bg = 2131231124;
    public static final int valmetia_input_reply_tips_background = 2131231130;
    public static final int valmetia_input_mode_voice = 2131231129;
    public static final int valmetia_item_reward_icon = 2131231139;
    public static final int valmetia_homepage = 2131231127;
    public static final int valmetia_top_user_background = 2131231171;
    public static final int valmetia_top_ic_arrow = 2131231170;
    public static final int valmetia_bottom_mask = 2131231110;
    public static final int valmetia_bottom_voice_mask = 2131231111;
    public static final int valmetia_count_down_background = 2131231115;
    /**
     * The four item_normal_bg entries order other before owner and female before male, from
     * 2131231135 to 2131231138, so each owner value is two above its other value.
     */
    public static final int valmetia_item_normal_bg_owner_male = 2131231138;
    public static final int valmetia_item_normal_bg_other_male = 2131231136;
    public static final int valmetia_item_normal_bg_owner_female = 2131231137;
    public static final int valmetia_item_normal_bg_other_female = 2131231135;
    public static final int valmetia_message_voice = 2131231142;
    public static final int valmetia_message_voice_with_border = 2131231143;
    public static final int valmetia_play_video_white = 2131231161;
    public static final int valmetia_play_video_fullscreen_white = 2131231158;
    public static final int valmetia_play_video_pause_white = 2131231160;
    public static final int valmetia_play_video_pause = 2131231159;
    public static final int valmetia_music_play = 2131231146;
    /**
     * Each select and unselect pair is adjacent, select first: feed 2131231118 and 2131231119, msg
     * 2131231144 and 2131231145, my 2131231147 and 2131231148.
     */
    public static final int valmetia_feed_select = 2131231118;
    public static final int valmetia_feed_unselect = 2131231119;
    public static final int valmetia_msg_select = 2131231144;
    public static final int valmetia_msg_unselect = 2131231145;
    public static final int valmetia_send_status_failed = 2131231168;
    public static final int group_chat_at_bg = 2131231349;
    public static final int ic_chat_message_interaction_good = 2131231396;
    public static final int valmetia_main_bar_mask = 2131231140;
    public static final int valmetia_main_bottom_shadow = 2131231141;
    public static final int create_personality_ice_breaking_progress = 2131231096;
    public static final int valmetia_button_select_background = 2131231113;
    public static final int valmetia_button_unselect_background = 2131231114;
    public static final int valmetia_emoji_icon = 2131231117;
    public static final int valmetia_function_camera = 2131231120;
    public static final int valmetia_function_gift = 2131231121;
    public static final int valmetia_function_image = 2131231122;
    public static final int valmetia_function_tips = 2131231123;
    public static final int valmetia_input_btn_background = 2131231128;
    public static final int valmetia_introduction_message_bg = 2131231133;
    public static final int valmetia_item_menu_divider = 2131231134;
    public static final int valmetia_my_select = 2131231147;
    public static final int valmetia_my_unselect = 2131231148;
    /**
     * Each panel icon has its selected form one above it: emoji 2131231149 and 2131231150, inspire
     * 2131231151 and 2131231152.
     */
    public static final int valmetia_panel_emoji = 2131231149;
    public static final int valmetia_panel_emoji_selected = 2131231150;
    public static final int valmetia_panel_inspire = 2131231151;
    public static final int valmetia_panel_inspire_selected = 2131231152;
    public static final int valmetia_panel_plus = 2131231154;
    public static final int valmetia_panel_pluse_close = 2131231155;
    public static final int valmetia_panel_voice = 2131231157;
    public static final int eden_robot_more_bg = 2131231202;
    /**
     * The group_chat_panel_ pairs follow the same pattern: emoji 2131231353 and 2131231354,
     * inspire 2131231356 and 2131231357, more 2131231358 and 2131231359.
     */
    public static final int group_chat_panel_emoji = 2131231353;
    public static final int group_chat_panel_emoji_selected = 2131231354;
    public static final int group_chat_panel_inspire = 2131231356;
    public static final int group_chat_panel_inspire_selected = 2131231357;
    public static final int group_chat_panel_more = 2131231358;
    public static final int group_chat_panel_more_selected = 2131231359;
    public static final int ic_create_personality_ice_breaking_done_banner = 2131231424;
    public static final int ic_input_voice = 2131231434;
    /**
     * At 2131231459 this lies above every other ic_ value except the three ic_voice_ entries.
     */
    public static final int ic_panel_new = 2131231459;
    public static final int icon_greate_ai_and_group_chat = 2131231489;
    /**
     * This completes the icon_group_chat_ run: back 2131231491, more 2131231492, share 2131231493,
     * voice 2131231494.
     */
    public static final int icon_group_chat_voice = 2131231494;
}
