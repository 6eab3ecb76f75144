/*
 * Defines a table of named int constants and nothing else: no methods, no instance state and no
 * logic beyond the declarations. Each field is public, static and final with a literal
 * initialiser, so each is a compile-time constant that javac copies into every class that reads
 * it; a changed value reaches a reader only when that reader is recompiled too. Values rise
 * strictly from the first field to the last, so no two fields share a value. Names follow ASCII
 * order except for the valmetia_ run, which is placed by value among the d and e names.
 */
package app.res3;

/**
 * Declared final so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, and an instance made through it holds nothing because every field is static.
 * Readers name a field through the class, for example StringIds.cancel, which the compiler
 * replaces with 2131820673 wherever it appears.
 */
public final class StringIds {
	/**
	 * Lowest value in the table. The highest, your_name at 2131821783, still lies 15661864 below
	 * Integer.MAX_VALUE (2147483647), so every literal here fits an int without an L suffix, and
	 * every value is positive.
	 */
	public static final int I_want_to_sing = 2131820544;

	/**
	 * Names starting with a capital letter come first because ASCII puts 'A' to 'Z' before 'a' to
	 * 'z'. The next value, accept at 2131820573, is 28 above this one, so no field in this class
	 * uses 2131820546 through 2131820572.
	 */
	public static final int K_photo = 2131820545;

	public static final int accept = 2131820573;

	public static final int account_abnormal_login_again = 2131820574;

	public static final int account_blocked = 2131820575;

	public static final int add_ai_to_black_list_simple = 2131820576;

	/**
	 * Neighbouring outcomes such as failed and success get adjacent values, 2131820577 and
	 * 2131820578. Because both are constants, a reader can use them as case labels in one switch.
	 * Two labels with equal values in one switch would not compile, and the strictly rising values
	 * here rule that out.
	 */
	public static final int add_black_list_failed = 2131820577;

	public static final int add_black_list_success = 2131820578;

	public static final int add_comment_failed = 2131820579;

	public static final int add_comment_success = 2131820580;

	public static final int add_creator_to_black_list_content = 2131820581;

	public static final int add_creator_to_black_list_simple = 2131820582;

	public static final int add_creator_to_black_list_title = 2131820583;

	public static final int add_song_to_play_list = 2131820584;

	public static final int add_to_black_list = 2131820585;

	public static final int add_to_black_list_simple = 2131820586;

	public static final int ago = 2131820587;

	public static final int agree_with_you = 2131820588;

	/**
	 * Numbered suffixes sort by their digit, so ai_opening_remark_1 gets 2131820589 and
	 * ai_opening_remark_2 gets 2131820590. The same pattern holds for license_title_1 to _3,
	 * vip_bottom_dialog_right_1 to _3 and voice_telephone_user_speaking_0 to _2.
	 */
	public static final int ai_opening_remark_1 = 2131820589;

	public static final int ai_opening_remark_2 = 2131820590;

	public static final int album = 2131820591;

	public static final int and = 2131820592;

	/**
	 * The app_list_ entries run without a break from 2131820595 to 2131820602. The two values
	 * between and (2131820592) and this entry, 2131820593 and 2131820594, belong to no field here.
	 */
	public static final int app_list_footer_load_let_go = 2131820595;

	public static final int app_list_footer_load_pull_up = 2131820596;

	public static final int app_list_header_load_fail_try_again = 2131820597;

	public static final int app_list_header_refresh_let_go = 2131820598;

	public static final int app_list_header_refresh_loading = 2131820599;

	public static final int app_list_header_refresh_pull_down = 2131820600;

	/**
	 * app_list_header_refresh_pull_up sorts before app_list_header_refreshing because '_' (95)
	 * comes before 'i' (105) at the first differing character, and its value, 2131820601, is one
	 * lower to match.
	 */
	public static final int app_list_header_refresh_pull_up = 2131820601;

	public static final int app_list_header_refreshing = 2131820602;

	public static final int app_main_name = 2131820603;

	public static final int app_name = 2131820604;

	/**
	 * app_name is 2131820604 and app_ok is 2131820606, so 2131820605 is skipped. Gaps like this
	 * occur throughout the table, and no field shown fills them.
	 */
	public static final int app_ok = 2131820606;

	/**
	 * app_ok sorts before apply_internal_qulify because "app_" and "appl" differ at '_' versus
	 * 'l', and '_' has the lower code.
	 */
	public static final int apply_internal_qulify = 2131820609;

	public static final int apply_test_logout = 2131820610;

	public static final int apply_test_waiting = 2131820611;

	public static final int apply_test_waiting_tips = 2131820612;

	public static final int at_reply_num_tip = 2131820613;

	public static final int avatar_crop_image_load_error = 2131820614;

	public static final int avatar_crop_memory_low = 2131820615;

	public static final int avatar_crop_move = 2131820616;

	public static final int avatar_crop_network_error = 2131820617;

	public static final int avatar_crop_upload_error = 2131820618;

	public static final int avatar_crop_upload_suc = 2131820619;

	public static final int avatar_crop_uploading = 2131820620;

	public static final int avatar_photo_size = 2131820621;

	/**
	 * The value jumps from avatar_photo_size at 2131820621 to 2131820636, a step of 15, leaving 14
	 * values unused between them.
	 */
	public static final int back = 2131820636;

	public static final int bug_the_music_in_qq_music = 2131820648;

	/**
	 * can_not_inflate (2131820672) sorts before cancel (2131820673) because '_' comes before 'c'.
	 * Likewise cancel_submit_login_str comes before cannot_open_system_camera because 'c' comes
	 * before 'n' in "canc" versus "cann".
	 */
	public static final int can_not_inflate = 2131820672;

	public static final int cancel = 2131820673;

	public static final int cancel_login = 2131820674;

	public static final int cancel_share = 2131820675;

	public static final int cancel_submit_login_str = 2131820676;

	public static final int cannot_open_system_camera = 2131820677;

	/**
	 * The certificate_ entries fill 2131820678 through 2131820705 with no gap: 28 names for 28
	 * values. Any new value placed inside this range would collide with an existing one.
	 */
	public static final int certificate_btn_call_service = 2131820678;

	public static final int certificate_btn_re_submit = 2131820679;

	public static final int certificate_btn_submit = 2131820680;

	/**
	 * certificate_certificate_fail sorts before certificate_change_phone_number because "cer" and
	 * "cha" differ at 'e' versus 'h', and its value is lower too. Name order and value order agree
	 * here, as they do everywhere outside the valmetia_ run.
	 */
	public static final int certificate_certificate_fail = 2131820681;

	public static final int certificate_certificate_fail_result_default = 2131820682;

	public static final int certificate_certificate_success = 2131820683;

	public static final int certificate_change_phone_number = 2131820684;

	public static final int certificate_click_too_quickly = 2131820685;

	public static final int certificate_error = 2131820686;

	public static final int certificate_error_code = 2131820687;

	public static final int certificate_error_id_card = 2131820688;

	public static final int certificate_error_name = 2131820689;

	public static final int certificate_error_phone = 2131820690;

	public static final int certificate_get_verify_code = 2131820691;

	public static final int certificate_id_card = 2131820692;

	public static final int certificate_input_desc = 2131820693;

	public static final int certificate_input_id_card = 2131820694;

	public static final int certificate_input_name = 2131820695;

	public static final int certificate_input_phone_number = 2131820696;

	public static final int certificate_input_title = 2131820697;

	public static final int certificate_input_verify_code = 2131820698;

	public static final int certificate_name = 2131820699;

	public static final int certificate_phone_number = 2131820700;

	public static final int certificate_privacy_title = 2131820701;

	public static final int certificate_send_msg_error = 2131820702;

	public static final int certificate_title = 2131820703;

	public static final int certificate_verfiy_code_error = 2131820704;

	public static final int certificate_verify_code = 2131820705;

	public static final int change_account = 2131820706;

	/**
	 * The chat_ entries run from 2131820710 to 2131820724, 15 names on 15 consecutive values.
	 * change_account sits at 2131820706, so 2131820707 to 2131820709 are unused.
	 */
	public static final int chat_feedback_dislike_tips = 2131820710;

	public static final int chat_feedback_dislike_title = 2131820711;

	public static final int chat_input_bar_ai_draw_pgc_tips = 2131820712;

	public static final int chat_input_bar_mute_tips = 2131820713;

	public static final int chat_message_interaction_good = 2131820714;

	public static final int chat_message_interaction_normal = 2131820715;

	public static final int chat_message_interaction_regenerate = 2131820716;

	public static final int chat_rollback_message = 2131820717;

	public static final int chat_user = 2131820718;

	public static final int chat_violation_reminder_toast = 2131820719;

	public static final int chat_voice_ars_failure = 2131820720;

	public static final int chat_voice_exceed_max_lenght = 2131820721;

	public static final int chat_welcome_apply_internal_test = 2131820722;

	public static final int chat_welcome_generate = 2131820723;

	public static final int chat_welcome_login = 2131820724;

	public static final int check_network_connection = 2131820725;

	public static final int choose_album = 2131820726;

	public static final int choose_from_album = 2131820727;

	public static final int choose_idol_empty = 2131820728;

	public static final int choose_idol_net_error = 2131820729;

	public static final int choose_system_photo = 2131820730;

	public static final int clear_chat_messages = 2131820731;

	public static final int click_again_return_home = 2131820733;

	public static final int close = 2131820734;

	public static final int close_captions = 2131820735;

	/**
	 * comment at 2131820760 follows close_captions at 2131820735, a step of 25 that leaves 24
	 * values unused.
	 */
	public static final int comment = 2131820760;

	public static final int comment_count = 2131820761;

	/**
	 * The confirm_ entries hold 2131820783 to 2131820787 without a break. They follow
	 * comment_count at 2131820761, a step of 22.
	 */
	public static final int confirm_access = 2131820783;

	public static final int confirm_and_submit = 2131820784;

	public static final int confirm_apply = 2131820785;

	public static final int confirm_apply_info_error = 2131820786;

	public static final int confirm_relationship = 2131820787;

	public static final int content_empty_tips = 2131820788;

	public static final int copy = 2131820789;

	public static final int copy_fail = 2131820790;

	public static final int copy_failed = 2131820791;

	public static final int copy_link = 2131820792;

	public static final int copy_success = 2131820793;

	public static final int create_ai = 2131820795;

	public static final int create_ai_and_group_chat = 2131820796;

	public static final int create_group_at_all = 2131820797;

	public static final int create_group_at_me = 2131820798;

	public static final int create_group_at_you = 2131820799;

	public static final int create_group_chat = 2131820800;

	public static final int create_virtual_idol = 2131820801;

	public static final int current_version_not_support = 2131820802;

	public static final int custom_tag = 2131820803;

	public static final int data_usage_tip = 2131820804;

	/**
	 * A name that is a prefix of another sorts first, so day (2131820805) precedes day_ago
	 * (2131820806). The same holds for hour and hour_ago, year and year_ago, and yes and
	 * yesterday.
	 */
	public static final int day = 2131820805;

	public static final int day_ago = 2131820806;

	public static final int default_user_name = 2131820807;

	/**
	 * All the delete_ names come before deleted (2131820814), because '_' (95) is lower than 'd'
	 * (100) at the character where "delete_" and "deleted" part.
	 */
	public static final int delete = 2131820808;

	public static final int delete_ai_robot_failed = 2131820809;

	public static final int delete_ai_robot_success = 2131820810;

	public static final int delete_comment = 2131820811;

	public static final int delete_comment_failed = 2131820812;

	public static final int delete_robot = 2131820813;

	public static final int deleted = 2131820814;

	public static final int deleted_robot_aidraw_tips = 2131820815;

	public static final int deleted_robot_chat_tips = 2131820816;

	public static final int deleted_robot_common_tips = 2131820817;

	public static final int deleted_robot_detail_tips = 2131820818;

	public static final int deleted_robot_share_tips = 2131820819;

	public static final int destory_account_failure = 2131820820;

	public static final int destory_account_success = 2131820821;

	public static final int detail_edit_photo_title = 2131820822;

	public static final int detial_music_radio = 2131820823;

	public static final int detial_page = 2131820824;

	/**
	 * The dialog_ entries fill 2131820825 through 2131820856 with no gap: 32 names for 32 values,
	 * the longest unbroken prefix run in the table.
	 */
	public static final int dialog_add_to_black_list_confirm = 2131820825;

	public static final int dialog_add_to_black_list_text = 2131820826;

	public static final int dialog_chat_ban_reminder_content = 2131820827;

	public static final int dialog_chat_ban_reminder_title = 2131820828;

	public static final int dialog_chat_edit_re_answer_confirm = 2131820829;

	public static final int dialog_chat_edit_re_answer_success = 2131820830;

	public static final int dialog_chat_edit_re_answer_title = 2131820831;

	public static final int dialog_chat_re_answer_bottom = 2131820832;

	public static final int dialog_chat_re_answer_btn = 2131820833;

	public static final int dialog_chat_re_answer_error = 2131820834;

	public static final int dialog_chat_re_answer_title = 2131820835;

	public static final int dialog_chat_violation_reminder_content = 2131820836;

	public static final int dialog_chat_violation_reminder_left_btn = 2131820837;

	public static final int dialog_chat_violation_reminder_right_btn = 2131820838;

	public static final int dialog_chat_violation_reminder_title = 2131820839;

	public static final int dialog_collect_song_tips_cancel = 2131820840;

	public static final int dialog_collect_song_tips_comfirm = 2131820841;

	public static final int dialog_collect_song_tips_content = 2131820842;

	public static final int dialog_collect_song_tips_title = 2131820843;

	public static final int dialog_confirm_robot_name_title = 2131820844;

	public static final int dialog_delete_public_robot_cancel = 2131820845;

	public static final int dialog_delete_public_robot_text = 2131820846;

	public static final int dialog_delete_robot_confirm = 2131820847;

	public static final int dialog_delete_robot_text = 2131820848;

	public static final int dialog_delete_robot_title = 2131820849;

	public static final int dialog_loading_content = 2131820850;

	public static final int dialog_simple_edit_confirm = 2131820851;

	public static final int dialog_simple_edit_title = 2131820852;

	public static final int dialog_storage_permission_granted_failed = 2131820853;

	public static final int dialog_user_privacy_agree = 2131820854;

	public static final int dialog_user_privacy_disagree = 2131820855;

	public static final int dialog_user_privacy_title = 2131820856;

	public static final int disconnect_title = 2131820857;

	public static final int dislike_feed_failed = 2131820858;

	public static final int do_not_click_repeat_when_play = 2131820859;

	public static final int do_not_have_right_to_play = 2131820860;

	/**
	 * download_failed (2131820861) precedes downloading (2131820862) because '_' is lower than
	 * 'i'. downloading is the last entry before the valmetia_ run.
	 */
	public static final int download_failed = 2131820861;

	public static final int downloading = 2131820862;

	/**
	 * The valmetia_ run keeps rising values, 2131820863 to 2131820888, between downloading
	 * (2131820862) and eden_voice_telephone_time (2131820889). So its place follows value order,
	 * not name order: by name, 'v' would put it after the voice_ entries.
	 */
	public static final int valmetia_bottom_tips = 2131820863;

	public static final int valmetia_gift_from = 2131820864;

	public static final int valmetia_gift_notice = 2131820865;

	public static final int valmetia_gift_notice_text = 2131820866;

	public static final int valmetia_gift_pic = 2131820867;

	public static final int valmetia_gift_video = 2131820868;

	/**
	 * valmetia_item_description takes 2131820870, and 2131820869 belongs to no field, so the
	 * valmetia_ run has one hole.
	 */
	public static final int valmetia_item_description = 2131820870;

	public static final int valmetia_pannel_not_support = 2131820871;

	public static final int valmetia_play_video_error = 2131820872;

	public static final int valmetia_save_picture = 2131820873;

	public static final int valmetia_save_video = 2131820874;

	public static final int valmetia_session_list_cancel_pin = 2131820875;

	public static final int valmetia_session_list_hide = 2131820876;

	public static final int valmetia_session_list_hide_dialog_confirm = 2131820877;

	public static final int valmetia_session_list_hide_dialog_title = 2131820878;

	public static final int valmetia_session_list_pin = 2131820879;

	public static final int valmetia_session_list_pin_cancel = 2131820880;

	public static final int valmetia_session_list_pin_success = 2131820881;

	public static final int valmetia_session_list_remove = 2131820882;

	public static final int valmetia_session_list_remove_dialog_confirm = 2131820883;

	public static final int valmetia_session_list_remove_dialog_title = 2131820884;

	public static final int valmetia_songlist_playall = 2131820885;

	public static final int valmetia_songlist_title = 2131820886;

	public static final int valmetia_video_play_error = 2131820887;

	public static final int valmetia_video_play_fail_try_again = 2131820888;

	/**
	 * Name order resumes here: eden_voice_telephone_time follows the d names, and its value,
	 * 2131820889, is one above the last valmetia_ entry.
	 */
	public static final int eden_voice_telephone_time = 2131820889;

	public static final int empty_input = 2131820890;

	public static final int empty_state_tips = 2131820891;

	public static final int ensure_to_clear_chat_message_confirm = 2131820892;

	public static final int ensure_to_clear_chat_message_content = 2131820893;

	public static final int ensure_to_clear_chat_message_title = 2131820894;

	public static final int ensure_use_this_idol = 2131820895;

	/**
	 * error_net_notice at 2131820898 follows ensure_use_this_idol at 2131820895, so 2131820896 and
	 * 2131820897 are unused.
	 */
	public static final int error_net_notice = 2131820898;

	public static final int error_phone_format = 2131820899;

	public static final int exited_login_mode = 2131820900;

	public static final int explain = 2131820901;

	/**
	 * Every fail_to_ name comes before failed_to_update_user_information (2131820912) because '_'
	 * is lower than 'e' where "fail_" and "faile" differ.
	 */
	public static final int fail_to_create_group_fail = 2131820905;

	public static final int fail_to_decode = 2131820906;

	public static final int fail_to_get_user_info = 2131820907;

	public static final int fail_to_negate = 2131820908;

	public static final int fail_to_re_answer = 2131820909;

	public static final int fail_to_remove_from_blacklist = 2131820910;

	public static final int fail_to_setting_please_try_again = 2131820911;

	public static final int failed_to_update_user_information = 2131820912;

	public static final int female_gender = 2131820916;

	public static final int finish_download_and_installing = 2131820919;

	public static final int force_upgrade_description = 2131820920;

	public static final int force_upgrade_title = 2131820921;

	public static final int friday = 2131820922;

	public static final int gallery_btn_cancel = 2131820923;

	/**
	 * The gallery_ entries hold 2131820923 to 2131820928 without a break, between friday
	 * (2131820922) and gender_other (2131820929).
	 */
	public static final int gallery_btn_submit = 2131820924;

	public static final int gallery_tips_empty = 2131820925;

	public static final int gallery_tips_selected_none = 2131820926;

	public static final int gallery_title_album = 2131820927;

	public static final int gallery_title_all = 2131820928;

	public static final int gender_other = 2131820929;

	public static final int gender_type_all = 2131820930;

	public static final int get_picture_fail = 2131820931;

	public static final int get_to_know_each_other = 2131820932;

	public static final int give_a_name = 2131820933;

	public static final int go_to_app_full_mode = 2131820934;

	public static final int go_to_page_to_complete_our_relationship = 2131820935;

	/**
	 * The group_chat_ and group_member_ entries together fill 2131820936 through 2131820957 with
	 * no gap: 22 names on 22 consecutive values.
	 */
	public static final int group_chat_be_dismissed = 2131820936;

	public static final int group_chat_be_kicked = 2131820937;

	public static final int group_chat_creating_tips = 2131820938;

	public static final int group_chat_delete = 2131820939;

	public static final int group_chat_delete_fail = 2131820940;

	public static final int group_chat_delete_member_fail = 2131820941;

	public static final int group_chat_delete_member_success = 2131820942;

	public static final int group_chat_input_hint = 2131820943;

	public static final int group_chat_name = 2131820944;

	public static final int group_chat_new_custom_message = 2131820945;

	public static final int group_chat_new_group_message = 2131820946;

	public static final int group_chat_new_message = 2131820947;

	public static final int group_chat_owner = 2131820948;

	public static final int group_chat_quit_group = 2131820949;

	public static final int group_chat_send_message_fail = 2131820950;

	public static final int group_chat_send_message_fail_by_safe = 2131820951;

	public static final int group_chat_share = 2131820952;

	public static final int group_member_change_announcement = 2131820953;

	public static final int group_member_change_name = 2131820954;

	public static final int group_member_dialog_title = 2131820955;

	public static final int group_member_invite = 2131820956;

	public static final int group_member_kicked = 2131820957;

	public static final int guidelines_for_children_privacy_protection = 2131820958;

	public static final int help_feedback = 2131820959;

	public static final int hi_nice_to_meet_you = 2131820960;

	public static final int hidden = 2131820961;

	public static final int hint = 2131820963;

	public static final int hint_input_phone_num = 2131820964;

	public static final int hint_input_robot_name = 2131820965;

	public static final int hint_input_verify_code = 2131820966;

	public static final int hint_input_your_name = 2131820967;

	/**
	 * hour at 2131820993 follows hint_input_your_name at 2131820967, a step of 26. hour_ago then
	 * takes 2131820994, and i_am_male jumps again, to 2131821015.
	 */
	public static final int hour = 2131820993;

	public static final int hour_ago = 2131820994;

	public static final int i_am_male = 2131821015;

	public static final int i_know = 2131821016;

	/**
	 * i_know_1 is 2131821017 and i_know is 2131821016. These are two separate constants, and a
	 * reader comparing against one will not match the other.
	 */
	public static final int i_know_1 = 2131821017;

	/**
	 * ice_breaking_ names sort after i_know_1 because "i_" and "ic" differ at '_' versus 'c', and
	 * '_' is lower. They take 2131821018 through 2131821024.
	 */
	public static final int ice_breaking_change = 2131821018;

	public static final int ice_breaking_changed_failed = 2131821019;

	public static final int ice_breaking_congratulation_text = 2131821020;

	public static final int ice_breaking_congratulation_title = 2131821021;

	public static final int ice_breaking_custom_desc = 2131821022;

	public static final int ice_breaking_skip = 2131821023;

	public static final int ice_breaking_title = 2131821024;

	public static final int image_has_expired_or_been_deleted = 2131821026;

	public static final int image_selector_max_select_photo_count = 2131821027;

	public static final int image_selector_selected_photo = 2131821028;

	public static final int image_type_is_not_supported_yet = 2131821030;

	public static final int imagecrop_msg_unqualified_min = 2131821031;

	public static final int imagecrop_title_unqualified = 2131821032;

	public static final int init_failed_please_retry = 2131821033;

	public static final int input_exceed = 2131821034;

	public static final int input_exceed_max_limit = 2131821035;

	public static final int input_send_message = 2131821036;

	public static final int input_too_much = 2131821037;

	public static final int install_apk_failed = 2131821038;

	public static final int invite_code_error = 2131821040;

	public static final int invite_copy = 2131821041;

	public static final int invite_copy_ofiice_qq = 2131821042;

	public static final int invite_dialog_content = 2131821043;

	public static final int invite_dialog_title = 2131821044;

	public static final int invite_net_error = 2131821045;

	public static final int invite_office_qq_num_hint = 2131821046;

	public static final int invite_to_ice_breaking_content = 2131821047;

	public static final int invite_to_ice_breaking_title = 2131821048;

	public static final int just = 2131821050;

	/**
	 * The kg_tag_ entries fill 2131821051 through 2131821071 with no gap: 21 names for 21 values.
	 */
	public static final int kg_tag_acca = 2131821051;

	public static final int kg_tag_activity = 2131821052;

	public static final int kg_tag_chrous = 2131821053;

	public static final int kg_tag_custom = 2131821054;

	public static final int kg_tag_forward = 2131821055;

	public static final int kg_tag_hit = 2131821056;

	public static final int kg_tag_hq = 2131821057;

	public static final int kg_tag_live = 2131821058;

	public static final int kg_tag_mini_video = 2131821059;

	public static final int kg_tag_mv = 2131821060;

	public static final int kg_tag_notice = 2131821061;

	public static final int kg_tag_original = 2131821062;

	public static final int kg_tag_payment = 2131821063;

	public static final int kg_tag_rap = 2131821064;

	public static final int kg_tag_score = 2131821065;

	public static final int kg_tag_segment = 2131821066;

	public static final int kg_tag_short_audio = 2131821067;

	public static final int kg_tag_submit = 2131821068;

	public static final int kg_tag_upload = 2131821069;

	public static final int kg_tag_voice_remove = 2131821070;

	public static final int kg_tag_youtu = 2131821071;

	/**
	 * ktving at 2131821099 sits 28 above kg_tag_youtu at 2131821071, leaving 27 unused values
	 * between them.
	 */
	public static final int ktving = 2131821099;

	public static final int last_login = 2131821100;

	public static final int let_us_begin = 2131821101;

	public static final int license_title = 2131821102;

	public static final int license_title_1 = 2131821103;

	public static final int license_title_2 = 2131821104;

	public static final int license_title_3 = 2131821105;

	public static final int like_feed_failed = 2131821106;

	public static final int limit_to_create_ai_or_group = 2131821107;

	public static final int living = 2131821108;

	public static final int load_circle_detail_failed = 2131821109;

	public static final int load_data_failed = 2131821110;

	public static final int load_large_photo_failed = 2131821111;

	public static final int load_more_no_data = 2131821112;

	public static final int load_photo_fail = 2131821113;

	public static final int load_pic_failed = 2131821114;

	public static final int load_robot_detail_failed = 2131821115;

	public static final int loading_text = 2131821116;

	public static final int local_photo = 2131821117;

	public static final int login_chat_with_me = 2131821118;

	public static final int login_error = 2131821119;

	public static final int login_fail = 2131821120;

	public static final int login_or_continue_with = 2131821121;

	public static final int login_success = 2131821122;

	public static final int login_with_facebook = 2131821123;

	public static final int login_with_google = 2131821124;

	public static final int login_with_other_account = 2131821125;

	public static final int long_click_to_feedback = 2131821126;

	public static final int long_tp_to_chat = 2131821127;

	public static final int main_tab_chat = 2131821139;

	public static final int main_tab_explore = 2131821140;

	public static final int main_tab_mine = 2131821141;

	public static final int male_gender = 2131821142;

	public static final int memory_less_no_photo = 2131821166;

	public static final int memory_less_take_small_photo = 2131821167;

	/**
	 * mine_black_list, mine_black_list_more and mine_blacklist_more are three distinct constants
	 * (2131821171, 2131821172, 2131821173). The first two come before the third because '_' is
	 * lower than 'l'.
	 */
	public static final int mine_black_list = 2131821171;

	public static final int mine_black_list_more = 2131821172;

	public static final int mine_blacklist_more = 2131821173;

	public static final int mine_blacklist_no_more = 2131821174;

	public static final int mine_msg_more = 2131821175;

	public static final int mine_msg_no_more = 2131821176;

	public static final int mine_msg_title = 2131821177;

	/**
	 * minute (2131821178) follows mine_msg_title (2131821177) because "mine" and "minu" differ at
	 * 'e' versus 'u'.
	 */
	public static final int minute = 2131821178;

	public static final int minutes_ago = 2131821179;

	public static final int monday = 2131821193;

	public static final int more = 2131821194;

	public static final int mouth = 2131821195;

	public static final int mouth_ago = 2131821196;

	/**
	 * net_error at 2131821260 follows mouth_ago at 2131821196, a step of 64 and the second widest
	 * in the table.
	 */
	public static final int net_error = 2131821260;

	public static final int network_error_tips = 2131821261;

	public static final int next = 2131821262;

	public static final int no = 2131821263;

	public static final int no_available_album = 2131821264;

	public static final int no_file_to_share = 2131821265;

	public static final int no_log_to_feedback = 2131821266;

	public static final int no_robot = 2131821269;

	public static final int notice = 2131821271;

	public static final int okay = 2131821279;

	public static final int open_captions = 2131821280;

	public static final int open_free_flow_service_hint = 2131821281;

	public static final int open_vip_to_listen_whole_music = 2131821283;

	public static final int open_webview_failed = 2131821284;

	public static final int opera_too_fast = 2131821298;

	public static final int other_retracted_a_message = 2131821299;

	public static final int people_sound_move_left = 2131821305;

	public static final int people_sound_move_right = 2131821306;

	public static final int per_word = 2131821307;

	/**
	 * The permission_ entries run unbroken from 2131821308 to 2131821324, then resume at
	 * 2131821333 and run to 2131821342. 2131821325 through 2131821332 lie inside the prefix range
	 * but belong to no field.
	 */
	public static final int permission_activity_missing_note = 2131821308;

	public static final int permission_base_setting_desciption = 2131821309;

	public static final int permission_camera_chat = 2131821310;

	public static final int permission_dialog_cancel = 2131821311;

	public static final int permission_dialog_confirm = 2131821312;

	public static final int permission_of_notification_content = 2131821313;

	public static final int permission_of_notification_title = 2131821314;

	public static final int permission_of_record_audio_content = 2131821315;

	public static final int permission_of_record_audio_message = 2131821316;

	public static final int permission_of_record_audio_title = 2131821317;

	public static final int permission_of_screen_shot_content = 2131821318;

	public static final int permission_of_storage_dialog_confirm = 2131821319;

	public static final int permission_of_storage_dialog_content = 2131821320;

	public static final int permission_of_storage_dialog_content_video = 2131821321;

	public static final int permission_of_storage_dialog_title = 2131821322;

	public static final int permission_other_settting_desciption = 2131821323;

	public static final int permission_phone_state = 2131821324;

	public static final int permission_read_system_photo = 2131821333;

	public static final int permission_save_photo = 2131821334;

	public static final int permission_setting_activity_not_found = 2131821335;

	public static final int permission_storage_phone_state = 2131821336;

	public static final int permission_storage_snapshot = 2131821337;

	public static final int permission_tip = 2131821338;

	public static final int permission_title = 2131821339;

	public static final int permission_to_go_setting = 2131821340;

	public static final int permission_write_external_storage = 2131821341;

	public static final int permission_write_external_storage_save_image = 2131821342;

	public static final int photo_picker_tip = 2131821343;

	public static final int photo_picker_title = 2131821344;

	public static final int play_all = 2131821347;

	public static final int player_title_music_radio = 2131821348;

	public static final int playlist_nobind_state_collection = 2131821349;

	public static final int playlist_nobind_state_recommend = 2131821350;

	public static final int please_agree_before_login = 2131821351;

	public static final int please_choose_idol = 2131821352;

	public static final int please_input_invite_code = 2131821353;

	public static final int please_install_google_play = 2131821354;

	public static final int please_read_and_agree = 2131821355;

	public static final int please_try_again_later = 2131821356;

	public static final int please_wait = 2131821357;

	public static final int please_wait_to_upload = 2131821358;

	public static final int press_to_speak = 2131821359;

	public static final int preview_choose_photo_recommend_tip = 2131821360;

	/**
	 * privacy_guidelines at 2131821361 is followed by a step of 83 to the next field. This is the
	 * widest step between neighbours anywhere in the table.
	 */
	public static final int privacy_guidelines = 2131821361;

	public static final int qq = 2131821444;

	public static final int qq_login = 2131821445;

	public static final int qqmusic_publisher = 2131821446;

	public static final int qzone = 2131821447;

	public static final int random_generate = 2131821448;

	public static final int re_answer_contains_sensitive_information_error = 2131821449;

	public static final int re_answer_error_tips = 2131821450;

	public static final int re_answer_state_tips = 2131821451;

	public static final int receive_upvote = 2131821454;

	public static final int recently = 2131821455;

	public static final int recently_login = 2131821456;

	public static final int record_preview_choose_photo_recommend_tip = 2131821457;

	public static final int record_preview_choose_photo_recommend_tip_des = 2131821458;

	public static final int record_preview_choose_photo_taba = 2131821459;

	public static final int reject = 2131821461;

	public static final int release_to_cancel = 2131821462;

	public static final int release_to_send = 2131821463;

	/**
	 * The three release_ names take 2131821462 to 2131821464. release_to_cancel precedes
	 * release_to_send because 'c' is lower than 's'.
	 */
	public static final int release_your_finger_to_complete_the_cancellation = 2131821464;

	public static final int relogin_tips = 2131821465;

	public static final int remove_from_blacklist = 2131821466;

	public static final int reply = 2131821467;

	public static final int reply_load_more_text = 2131821468;

	public static final int reply_to = 2131821469;

	public static final int request_fail = 2131821470;

	public static final int resend_message = 2131821471;

	public static final int reset_ai_chat_content = 2131821472;

	public static final int reset_ai_chat_title = 2131821473;

	public static final int reset_ai_success = 2131821474;

	public static final int retry = 2131821475;

	public static final int retry_tips = 2131821476;

	public static final int return_to_chat_page = 2131821477;

	public static final int robot_circle_adapter = 2131821478;

	public static final int robot_create_relationship_change = 2131821479;

	public static final int robot_create_relationship_subtitle = 2131821480;

	public static final int robot_create_relationship_subtitle_1 = 2131821481;

	public static final int robot_create_relationship_subtitle_2 = 2131821482;

	public static final int robot_create_relationship_title = 2131821483;

	public static final int robot_creator_info = 2131821484;

	public static final int robot_edit_relationship_button = 2131821485;

	public static final int robot_edit_relationship_gender_title = 2131821486;

	public static final int robot_edit_relationship_main_info = 2131821487;

	public static final int robot_edit_relationship_title = 2131821488;

	public static final int robot_edit_relationship_unfilled = 2131821489;

	public static final int robot_intimacy = 2131821490;

	public static final int robot_intimacy_level_update = 2131821491;

	public static final int robot_intimacy_max_level = 2131821492;

	public static final int roll_back_success = 2131821493;

	public static final int roll_back_success_limit_num = 2131821494;

	public static final int saturday = 2131821495;

	public static final int save_failed = 2131821496;

	public static final int save_success = 2131821497;

	public static final int save_to_phone = 2131821498;

	public static final int say_something = 2131821499;

	public static final int screenshot_share_title = 2131821500;

	public static final int search = 2131821501;

	/**
	 * select (2131821509) and select_check_box (2131821510) are adjacent, but select_tags
	 * (2131821513) and selected_tags (2131821516) have gaps before them. Neighbouring names
	 * therefore do not imply neighbouring values.
	 */
	public static final int select = 2131821509;

	public static final int select_check_box = 2131821510;

	public static final int select_tags = 2131821513;

	public static final int selected_tags = 2131821516;

	public static final int send = 2131821517;

	public static final int send_message = 2131821518;

	public static final int service_license_agreement = 2131821519;

	public static final int set_chat_background = 2131821520;

	public static final int set_robot_attr_failed = 2131821521;

	public static final int set_timber_content = 2131821522;

	public static final int set_timber_title = 2131821523;

	public static final int setting = 2131821524;

	public static final int share = 2131821525;

	public static final int share_create_your_lover = 2131821526;

	public static final int share_desc_default = 2131821527;

	public static final int share_failed = 2131821528;

	public static final int share_log_dialog_body = 2131821529;

	public static final int share_log_dialog_title = 2131821530;

	public static final int share_msg_hint = 2131821531;

	public static final int share_success = 2131821532;

	public static final int share_title = 2131821533;

	public static final int share_to = 2131821534;

	public static final int skip_question = 2131821537;

	public static final int slogan = 2131821538;

	/**
	 * start_ktv_announceAccessibility at 2131821590 follows slogan at 2131821538, a step of 52.
	 */
	public static final int start_ktv_announceAccessibility = 2131821590;

	public static final int start_to_chat = 2131821591;

	public static final int success_to_create_group_chat = 2131821593;

	public static final int success_to_create_group_chat_go = 2131821594;

	public static final int success_to_create_group_success = 2131821595;

	public static final int success_to_join_group = 2131821596;

	public static final int success_to_remove_from_blacklist = 2131821597;

	public static final int sunday = 2131821598;

	public static final int sure = 2131821599;

	public static final int swipe_up_to_cancel_sending = 2131821600;

	public static final int take_photo = 2131821601;

	public static final int talk_and_understand = 2131821602;

	public static final int talk_too_short = 2131821603;

	/**
	 * The teen_mode_ entries hold 2131821604 through 2131821609 without a break. The
	 * forbidden_use_ names come before intercept_ because 'f' is lower than 'i'.
	 */
	public static final int teen_mode_forbidden_use_dialog_confirm_button = 2131821604;

	public static final int teen_mode_forbidden_use_dialog_content = 2131821605;

	public static final int teen_mode_forbidden_use_dialog_title = 2131821606;

	public static final int teen_mode_intercept_ai_draw_str = 2131821607;

	public static final int teen_mode_intercept_creat_idol_str = 2131821608;

	public static final int teen_mode_intercept_detail_str = 2131821609;

	public static final int tell_your_this_first = 2131821610;

	public static final int template_download_error_toast = 2131821611;

	public static final int text_close = 2131821612;

	public static final int text_create_personality_ice_breaking_input_title = 2131821613;

	public static final int text_expand = 2131821614;

	public static final int text_to_speech_failed = 2131821615;

	public static final int text_zipped = 2131821616;

	public static final int text_zipping = 2131821617;

	public static final int thank_you_for_your_feedback = 2131821618;

	public static final int thanks_for_your_feedback = 2131821619;

	/**
	 * the_day_before_yesterday, the_parameter_is_invalid and the_progress_down follow
	 * thanks_for_your_feedback because "tha" sorts before "the". They take 2131821620 to
	 * 2131821622.
	 */
	public static final int the_day_before_yesterday = 2131821620;

	public static final int the_parameter_is_invalid = 2131821621;

	public static final int the_progress_down = 2131821622;

	public static final int third_party_information_sharing_list = 2131821623;

	public static final int thursday = 2131821626;

	public static final int tipoff = 2131821627;

	public static final int tmeland_photo_size = 2131821628;

	public static final int toast_message_send_fail = 2131821629;

	public static final int today = 2131821630;

	public static final int try_after_24_hours = 2131821631;

	public static final int try_long_click = 2131821632;

	public static final int tuesday = 2131821633;

	/**
	 * unable_to_use_content at 2131821652 follows tuesday at 2131821633, a step of 19.
	 */
	public static final int unable_to_use_content = 2131821652;

	public static final int unable_to_use_title = 2131821653;

	public static final int unsupport_now = 2131821654;

	public static final int update = 2131821655;

	public static final int upgrade_description = 2131821656;

	public static final int upgrade_tips = 2131821657;

	public static final int upgrade_title = 2131821658;

	/**
	 * upgrateing (2131821659) follows upgrade_title (2131821658) because "upgrad" and "upgrat"
	 * differ at 'd' versus 't'.
	 */
	public static final int upgrateing = 2131821659;

	public static final int upload_tip = 2131821660;

	/**
	 * user_level at 2131821684 follows upload_tip at 2131821660, a step of 24.
	 */
	public static final int user_level = 2131821684;

	public static final int video_call_error = 2131821685;

	public static final int video_saved = 2131821687;

	public static final int video_telephone_back_pressed = 2131821688;

	public static final int video_telephone_network_error = 2131821689;

	public static final int video_telephone_start_failed = 2131821690;

	public static final int vip_bottom_dialog_content = 2131821691;

	public static final int vip_bottom_dialog_right_1 = 2131821692;

	public static final int vip_bottom_dialog_right_2 = 2131821693;

	public static final int vip_bottom_dialog_right_3 = 2131821694;

	public static final int vip_bottom_dialog_title = 2131821695;

	public static final int voice_message = 2131821696;

	public static final int voice_telephone_ai_speaking = 2131821697;

	public static final int voice_telephone_back_pressed = 2131821698;

	public static final int voice_telephone_close_text = 2131821699;

	public static final int voice_telephone_net_work_error = 2131821700;

	public static final int voice_telephone_open_text = 2131821701;

	public static final int voice_telephone_start_failed = 2131821702;

	public static final int voice_telephone_stop = 2131821703;

	public static final int voice_telephone_title = 2131821704;

	/**
	 * The digit suffixes _0, _1 and _2 sort before _error because '0' to '2' (48 to 50) are lower
	 * than 'e' (101). This gives 2131821705, 2131821706, 2131821707 and then 2131821708.
	 */
	public static final int voice_telephone_user_speaking_0 = 2131821705;

	public static final int voice_telephone_user_speaking_1 = 2131821706;

	public static final int voice_telephone_user_speaking_2 = 2131821707;

	public static final int voice_telephone_user_speaking_error = 2131821708;

	public static final int voice_telephone_user_speaking_retry = 2131821709;

	public static final int voice_telephone_waiting = 2131821710;

	public static final int voice_telephone_waiting_ai_replay = 2131821711;

	public static final int voice_type_is_not_supported_yet = 2131821712;

	public static final int wb = 2131821713;

	public static final int wechat = 2131821714;

	public static final int wednesday = 2131821715;

	public static final int weixin_login = 2131821716;

	public static final int welcome_content = 2131821717;

	public static final int what_shall_i_call_you = 2131821718;

	public static final int whether_to_delete_this_session = 2131821719;

	/**
	 * wx_circles at 2131821774 follows whether_to_delete_this_session at 2131821719, a step of 55.
	 */
	public static final int wx_circles = 2131821774;

	public static final int year = 2131821775;

	public static final int year_ago = 2131821776;

	public static final int yes = 2131821777;

	public static final int yesterday = 2131821778;

	public static final int you_can_call_me = 2131821779;

	public static final int you_name_is = 2131821780;

	public static final int you_retracted_a_message = 2131821781;

	public static final int your_gender_is = 2131821782;

	/**
	 * Highest value in the table. The span from I_want_to_sing (2131820544) to here is 2131821783
	 * − 2131820544 = 1239, so 1240 values lie in range, and the gaps noted above are the ones no
	 * field takes.
	 */
	public static final int your_name = 2131821783;
}
