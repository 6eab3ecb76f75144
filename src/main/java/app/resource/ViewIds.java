/*
 * Holds fixed integer ids that other code passes wherever a view id is expected. They sit as
 * public static final fields on one final class with no methods and no instance state. Each
 * initializer is an int literal, so every field is a compile-time constant that the Java compiler
 * copies into each class that reads it. A changed number therefore reaches only callers that are
 * recompiled. The numbers are written out by hand rather than read from any other constant, so
 * nothing here keeps them in step with the views they name, and the fields are sorted neither by
 * name nor by value.
 */
package app.resource;

/** View ids of the app's layout resources. */
public final class ViewIds {

    /**
     * black_mask, declared further down, holds 2131296471, four above this value. The two masks
     * are separate ids, and one cannot be passed where the other is meant.
     */
    public static final int bg_mask=2131296467;

    public static final int delete_mute_area = 2131296711;
    
    public static final int edit_view_background = 2131296882;
    
    /**
     * Input ids close to this one each name a different view: valmetia_input_container is
     * 2131296782, valmetia_input_container_bg is 2131296783 and valmetia_input_text is 2131296799.
     * Reading the typed text through this id instead of the text id would target another view.
     */
    public static final int valmetia_input_content = 2131296784;
    
    public static final int valmetia_input_left_icon = 2131296795;
    
    public static final int valmetia_input_send_area = 2131296797;
    
    public static final int valmetia_input_sure = 2131296798;
    
    public static final int valmetia_item_content_layout = 2131296809;
    
    public static final int valmetia_menu_more = 2131296833;
    
    public static final int valmetia_menu_more_block = 2131296834;
    
    public static final int valmetia_menu_more_report = 2131296835;
    
    public static final int valmetia_item_play = 2131296817;
    
    public static final int valmetia_item_space = 2131296823;
    
    public static final int eden_message_list_empty_background = 2131296862;
    
    public static final int eden_message_list_pin_tag_text = 2131296867;
    
    public static final int valmetia_video_player_fullscreen = 2131296850;
    
    public static final int valmetia_video_player_time = 2131296851;
    
    public static final int valmetia_video_player_total_time = 2131296852;
    
    public static final int valmetia_video_seekbar_indicator = 2131296853;
    
    /**
     * At least eight cancel-style ids exist, all with different values: btn_cancel 2131296523,
     * btnCancel 2131296513, cancel 2131296545, cancelView 2131296546, tvCancel 2131297916,
     * group_cancel 2131297008, groupMemberCancel 2131297002 and dialog_confirm_cancel 2131296728.
     * Choose by the exact name the view declares, not by meaning.
     */
    public static final int btn_cancel = 2131296523;
    
    public static final int btn_sure = 2131296535;
    
    /**
     * This differs from btn_cancel only in underscore and case, yet the value is 2131296513
     * against 2131296523, ten apart. Names that look alike are never aliases here.
     */
    public static final int btnCancel = 2131296513;
    
    public static final int btnDetail = 2131296516;
    
    public static final int btnReport = 2131296519;
    
    public static final int btnSetBackground = 2131296520;
    
    public static final int btnShare = 2131296521;
    
    public static final int guideline7 = 2131297019;
    
    /**
     * name_view 2131297430, nameView 2131297428 and nameTextView 2131297427 are three distinct ids
     * despite near-identical names.
     */
    public static final int name_view = 2131297430;
    
    public static final int et_input = 2131296911;
    
    public static final int loading = 2131297300;
    
    public static final int line = 2131297278;
    
    public static final int ll_voice_field = 2131297293;
    
    public static final int imageView = 2131297067;
    
    public static final int textView5 = 2131297851;
    
    public static final int icon_field = 2131297060;
    
    public static final int iv_img = 2131297131;
    
    /**
     * progress 2131297527, progressBar 2131297528 and progressView 2131297529 are consecutive but
     * distinct. Looking a view up with the wrong one of them finds a different view or none.
     */
    public static final int progress = 2131297527;
    
    public static final int tvCancel = 2131297916;
    
    public static final int tvConfirm = 2131297918;
    
    public static final int tvSubTitle = 2131297920;
    
    /**
     * Title ids are spread widely: tvTitle 2131297922, title 2131297876, titleView 2131297881,
     * titleTv 2131297880 and tv_title 2131297943. None can be computed from another.
     */
    public static final int tvTitle = 2131297922;
    
    /**
     * select_female is 2131297688 and select_male is 2131297690, two apart. tv_female is
     * 2131297930 and tv_male is 2131297933, three apart. The gap between paired ids is not
     * constant.
     */
    public static final int select_female = 2131297688;
    
    public static final int select_male = 2131297690;
    
    public static final int tv_female = 2131297930;
    
    public static final int tv_male = 2131297933;
    
    /**
     * v_bg at 2131298010 comes just below these four consecutive values, 2131298011 to 2131298014.
     * vLine1 and vLine2, declared later, sit just below that at 2131298008 and 2131298009. Adding
     * a fifth divider here gives no guarantee of 2131298015.
     */
    public static final int v_deliver_1 = 2131298011;
    
    public static final int v_deliver_2 = 2131298012;
    
    public static final int v_deliver_3 = 2131298013;
    
    public static final int v_deliver_4 = 2131298014;
    
    public static final int v_bg = 2131298010;
    public static final int create_robot_text=2131296676;
    public static final int black_mask=2131296471;
    public static final int skipView = 2131297743;
    public static final int genderTitleView = 2131296972;
    public static final int myInfoLayout = 2131297419;
    public static final int nameView = 2131297428;
    public static final int guideView = 2131297016;
    public static final int gender_area = 2131296973;
    public static final int robotInfoLayout = 2131297618;
    public static final int headerView = 2131297025;
    public static final int fl_root = 2131296940;
    public static final int topEmptyView = 2131297893;

    public static final int centerHorizon = 2131296564;
    public static final int hello_view = 2131297030;
    public static final int space_horizontal = 2131297764;
    public static final int space_center = 2131297762;
    /**
     * contentEv 2131296655, contentTv 2131296658 and contentView 2131296659 are distinct ids. The
     * suffix is the only thing telling them apart in code.
     */
    public static final int contentEv = 2131296655;
    public static final int imageView4 = 2131297068;
    public static final int save=2131297637;
    public static final int save_local_layout=2131297639;
    public static final int share_chat_portrait=2131297719;
    public static final int share_msg_person_bg=2131297726;
    public static final int share_msg_container=2131297724;
    public static final int share_msg_person_bg_bg=2131297727;
    public static final int share_chat_bottom_container=2131297718;
    public static final int share_bottom_bg=2131297716;
    public static final int share_bottom_divide=2131297717;
    public static final int share_top_container=2131297730;
    public static final int share_chat_title=2131297720;
    public static final int sloganTextView = 2131297746;
    public static final int nameTextView = 2131297427;
    public static final int appNameTextView = 2131296417;
    /**
     * The share targets do not follow declaration order numerically: shareFacebookLayout
     * 2131297710, shareQZoneLayout 2131297713, shareTwitterLayout 2131297714 and this one
     * 2131297715. Iterating them by value gives a different order from reading them top to bottom.
     */
    public static final int shareWhatsAppLayout=2131297715;
    public static final int shareFacebookLayout=2131297710;
    public static final int shareTwitterLayout=2131297714;
    public static final int shareQZoneLayout=2131297713;
    /**
     * The three session-menu ids run consecutively from 2131296874 to 2131296876, in the order
     * delete, hide, top. A switch over them needs each listed explicitly.
     */
    public static final int eden_session_menu_delete=2131296874;
    public static final int eden_session_menu_hide=2131296875;
    public static final int eden_session_menu_top=2131296876;
    public static final int create_robot_view=2131296677;
    public static final int create_robot_view_container=2131296678;
    public static final int valmetia_robot_name=2131296845;
    public static final int valmetia_robot_creator=2131296843;
    public static final int valmetia_robot_introduction=2131296844;

    public static final int valmetia_input_send = 2131296796;
    
    public static final int valmetia_top_touch_view = 2131296846;
    
    public static final int valmetia_item_container = 2131296807;
    
    public static final int valmetia_item_content = 2131296808;
    
    public static final int valmetia_item_portrait_ai = 2131296819;
    
    public static final int valmetia_item_voice_container = 2131296827;
    
    public static final int valmetia_item_voice_icon = 2131296828;
    
    /**
     * createAi 2131296671, createGroupChat 2131296672 and create_robot_view 2131296677 are
     * separate ids, and create_robot_view_container 2131296678 is another again.
     */
    public static final int createAi = 2131296671;
    
    public static final int videoLayout = 2131298018;
    
    public static final int titleView = 2131297881;

    public static final int share_hint = 2131297722;
    public static final int share_icon = 2131297723;
    public static final int share_divide = 2131297721;
    /**
     * The animated-image ids form a run read in reverse declaration order: animImageLoading
     * 2131296409, anim_image_container 2131296410, anim_large_image 2131296411 and this one
     * 2131296412.
     */
    public static final int anim_large_image_real = 2131296412;
    
    public static final int valmetia_video_frameLayout_container = 2131296847;
    
    public static final int pageTitleView = 2131297478;
    public static final int contentTv = 2131296658;
    public static final int bottomTv = 2131296483;
    public static final int robotListView = 2131297620;
    public static final int eden_message_list = 2131296858;
    public static final int anim_large_image = 2131296411;
    public static final int valmetia_voice_mode_change_click_field = 2131296856;
    public static final int valmetia_voice_mode_change = 2131296855;
    public static final int inputView = 2131297089;
    public static final int anim_image_container = 2131296410;
    public static final int animImageLoading = 2131296409;

    public static final int eden_message_list_portrait = 2131296868;
    public static final int eden_message_list_reddot = 2131296869;
    public static final int eden_message_list_desc = 2131296860;
    public static final int eden_message_list_sub_desc = 2131296870;
    public static final int eden_message_list_time = 2131296871;
    public static final int valmetia_dialog_close = 2131296770;
    public static final int valmetia_ai_bg = 2131296766;

    /**
     * list_container 2131297286 sits one above listView 2131297285. valmetia_list 2131296832 and
     * eden_message_list 2131296858 are further lists with unrelated values.
     */
    public static final int list_container = 2131297286;
    public static final int groupChatRoot = 2131296999;
    public static final int title = 2131297876;
    public static final int share_msg_list = 2131297725;
    public static final int group_cancel = 2131297008;
    public static final int groupMemberCancel=2131297002;
    public static final int success_to_create_group_chat_chat_go = 2131297807;
    public static final int group_member_item_line = 2131297012;
    public static final int group_volume = 2131297013;
    public static final int group_chat_tips = 2131297010;
    public static final int valmetia_mute_tips = 2131296838;
    public static final int group_chat_input_top_ai_list = 2131297009;
    public static final int widget_emotion_all_recycler = 2131298084;
    public static final int widget_emotion_function_btn_delete = 2131298085;
    public static final int widget_emotion_function_layout = 2131298086;

    public static final int questionTitleView=2131297568;
    /**
     * This is the more entry at 2131296788, inside the 2131296785 to 2131296793 run.
     * valmetia_input_function_more_container is 2131296775, so a button and its container do not
     * share a numeric neighbourhood.
     */
    public static final int valmetia_input_function_more = 2131296788;
    public static final int valmetia_input_function_emoji = 2131296786;
    public static final int valmetia_input_voice = 2131296800;
    public static final int progressBar=2131297528;
    public static final int valmetia_input_function_video = 2131296792;
    public static final int valmetia_input_function_container = 2131296785;
    public static final int valmetia_input_function_picture = 2131296789;
    public static final int eden_robot_more=2131296873;
    public static final int valmetia_input_function_quick_container = 2131296790;
    public static final int valmetia_item_notification_content = 2131296816;
    public static final int valmetia_item_tips = 2131296824;
    /**
     * The image item ids run 2131296810, 2131296811 and 2131296812 for image, blur and lock. The
     * video pair runs 2131296825 for blur and 2131296826 for lock, so blur precedes lock in both.
     */
    public static final int valmetia_item_image_blur = 2131296811;
    public static final int valmetia_item_video_lock = 2131296826;
    public static final int valmetia_item_video_blur = 2131296825;
    public static final int valmetia_item_image = 2131296810;
    public static final int valmetia_item_image_lock=2131296812;
    public static final int success_to_create_group_chat = 2131297806;
    public static final int totalView=2131297904;
    public static final int valmetia_input_layout = 2131296794;
    public static final int valmetia_input_text = 2131296799;

    public static final int valmetia_item_sending=2131296822;
    public static final int valmetia_item_like_success_layout = 2131296814;
    public static final int valmetia_item_interaction_layout = 2131296813;

    public static final int valmetia_item_self_interaction_layout = 2131296820;
    public static final int valmetia_inspire_send = 2131296802;
    public static final int valmetia_inspire_content = 2131296801;
    public static final int valmetia_input_container = 2131296782;
    public static final int valmetia_input_container_bg = 2131296783;
    public static final int valmetia_item_send_status_view = 2131296821;
    public static final int valmetia_item_portrait = 2131296818;
    public static final int valmetia_item_name = 2131296815;

    public static final int eden_message_list_page = 2131296864;

    public static final int tagTextView = 2131297823;
    public static final int labelContainer = 2131297247;
    public static final int labelTitle = 2131297248;
    public static final int mail_preview_expire = 2131297328;
    public static final int mail_preview_image_view = 2131297329;
    public static final int mail_preview_progress_bar = 2131297331;
    public static final int mail_preview_layout = 2131297330;
    public static final int popup_mail_voice_volume = 2131297507;
    /**
     * Within the mail voice popup, the image ids are 2131297078 for cancel and 2131297079 for the
     * microphone. The hint texts are 2131297937 for cancel and 2131297938 for the default, so each
     * pair lists cancel first by value.
     */
    public static final int img_popup_mail_voice_mic = 2131297079;
    public static final int tv_popup_mail_voice_default_hint = 2131297938;
    public static final int img_popup_mail_voice_cancel = 2131297078;
    public static final int tv_popup_mail_voice_cancel_hint = 2131297937;
    public static final int private_gift_from = 2131297521;
    public static final int private_gift_title = 2131297526;
    public static final int private_gift_time = 2131297525;
    public static final int share_qrcode = 2131297728;
    public static final int share_uid = 2131297731;
    public static final int private_gift_container = 2131297520;
    public static final int private_gift_pic = 2131297522;
    public static final int private_gift_sure = 2131297524;
    public static final int private_gift_play = 2131297523;
    public static final int chatImageView = 2131296579;
    public static final int exitView = 2131296915;
    public static final int cancel = 2131296545;
    public static final int eden_message_list_empty_view = 2131296863;
    public static final int eden_message_loading = 2131296872;
    /**
     * The pin tag ids run consecutively: pin_tag 2131296865, pin_tag_blur 2131296866 and, declared
     * near the top, pin_tag_text 2131296867.
     */
    public static final int eden_message_list_pin_tag = 2131296865;
    public static final int eden_message_list_pin_tag_blur = 2131296866;
    public static final int pagView = 2131297476;
    public static final int confirmView = 2131296646;
    public static final int changeView = 2131296573;
    public static final int leftButton = 2131297265;
    public static final int rightButton = 2131297607;
    public static final int valmetia_list = 2131296832;
    /**
     * These two sit directly below v_bg and the v_deliver ids, at 2131298008 and 2131298009.
     */
    public static final int vLine1 = 2131298008;
    public static final int vLine2 = 2131298009;
    public static final int valmetia_ai_name = 2131296767;
    public static final int valmetia_ai_name_level = 2131296768;
    public static final int eden_voice_telephone_time = 2131296878;
    public static final int valmetia_play_video_progress_bar = 2131296842;

    public static final int desc = 2131296716;
    public static final int newIcon = 2131297446;

    public static final int stepView = 2131297795;
    public static final int eden_message_list_container = 2131296859;
    public static final int progressView = 2131297529;

    public static final int edenChatTopTouchView = 2131296764;
    public static final int ktv_chat_message = 2131297246;

    /**
     * The inspire and more container ids under valmetia_input_function sit at 2131296772 to
     * 2131296776. That is below the other valmetia_input_function ids, which start at 2131296785.
     * A name's prefix does not predict its number, so never derive one id from another by an
     * offset.
     */
    public static final int valmetia_input_function_inspire_container = 2131296772;
    /**
     * The rv id is one above its container, 2131296773 against 2131296772. The same holds for
     * valmetia_input_function_more_viewpager at 2131296776 over the more container at 2131296775.
     * The value between them, 2131296774, belongs to valmetia_function_inspire_loading, declared
     * further down.
     */
    public static final int valmetia_input_function_inspire_container_rv = 2131296773;
    public static final int valmetia_input_function_more_container = 2131296775;
    public static final int valmetia_input_function_more_viewpager = 2131296776;

    
    /**
     * At 2131296787 this lies inside the run that starts at 2131296785. That run holds container
     * 785, emoji 786, inspire 787, more 788, picture 789, quick_container 790, quick_sub_container
     * 791, video 792 and voice 793, while the inspire container itself is 2131296772.
     */
    public static final int valmetia_input_function_inspire = 2131296787;

    /**
     * The confirm dialog ids run cancel 2131296728, sure 2131296729, title 2131296730. The title
     * has the highest value despite being declared first.
     */
    public static final int dialog_confirm_title = 2131296730;

    public static final int dialog_confirm_cancel = 2131296728;
    public static final int dialog_confirm_sure = 2131296729;

    public static final int eden_message_list_desc_icon= 2131296861;

    /**
     * This is 2131296546, one above cancel at 2131296545. Both are distinct from btn_cancel and
     * btnCancel.
     */
    public static final int cancelView = 2131296546;

    /**
     * From here the remaining ids are grouped by feature prefix, and values rise within each
     * prefix group, but a gap inside a group does not mean an id is free.
     */
    public static final int background = 2131296456;
    public static final int closeBtn = 2131296600;
    public static final int contentView = 2131296659;
    public static final int createGroupChat = 2131296672;
    public static final int edenChatIntimacyLevelNotice = 2131296763;
    public static final int eden_back_layout = 2131296765;
    public static final int valmetia_container = 2131296769;
    public static final int valmetia_function_emotion = 2131296771;
    public static final int valmetia_function_inspire_loading = 2131296774;
    public static final int valmetia_gift_image = 2131296777;
    public static final int valmetia_gift_notice = 2131296778;
    public static final int valmetia_gift_panel_icon = 2131296779;
    public static final int valmetia_gift_text = 2131296780;
    public static final int valmetia_group_loading = 2131296781;
    public static final int valmetia_input_function_quick_sub_container = 2131296791;
    public static final int valmetia_input_function_voice = 2131296793;
    public static final int valmetia_intimacy_level_notice_bg = 2131296803;
    public static final int valmetia_intimacy_level_notice_icon = 2131296804;
    public static final int valmetia_intimacy_level_notice_progress = 2131296805;
    public static final int valmetia_intimacy_level_notice_title = 2131296806;
    public static final int valmetia_item_voice_length = 2131296829;
    public static final int valmetia_keyboard = 2131296830;
    public static final int valmetia_keyboard_container = 2131296831;
    public static final int valmetia_message_voice = 2131296836;
    public static final int valmetia_message_voice_seconds = 2131296837;
    public static final int valmetia_play_video_error_container = 2131296839;
    public static final int valmetia_play_video_error_image = 2131296840;
    public static final int valmetia_play_video_error_text = 2131296841;
    public static final int valmetia_video_play_close = 2131296848;
    public static final int valmetia_video_play_container = 2131296849;
    public static final int valmetia_video_time = 2131296854;
    public static final int valmetia_water_mark = 2131296857;
    public static final int eden_voice_telephone_duration = 2131296877;
    /**
     * The group chat ids run from 2131296989 to 2131297001. groupChatRoot, declared earlier, takes
     * 2131296999, the value between groupChatRecyclerView 2131296998 and groupChatShare
     * 2131297000.
     */
    public static final int groupChatAtContainer = 2131296989;
    public static final int groupChatAtContainerText = 2131296990;
    public static final int groupChatAtContainerUI = 2131296991;
    public static final int groupChatBack = 2131296992;
    public static final int groupChatKeyboard = 2131296993;
    public static final int groupChatKeyboardContainer = 2131296994;
    public static final int groupChatList = 2131296995;
    public static final int groupChatMore = 2131296996;
    public static final int groupChatName = 2131296997;
    public static final int groupChatRecyclerView = 2131296998;
    public static final int groupChatShare = 2131297000;
    public static final int groupChatTopContainer = 2131297001;
    /**
     * The member item ids 2131297003 to 2131297005 follow groupMemberCancel at 2131297002.
     * groupMemberList 2131297006 and groupMemberListContainer 2131297007 come directly after.
     */
    public static final int groupMemberItemName = 2131297003;
    public static final int groupMemberItemPortrait = 2131297004;
    public static final int groupMemberItemSend = 2131297005;
    public static final int groupMemberList = 2131297006;
    public static final int groupMemberListContainer = 2131297007;
    public static final int ic_function_red_dot = 2131297049;
    public static final int ic_voice_sending = 2131297050;
    public static final int iceBreakingLayout = 2131297051;
    /**
     * Options A, B, C and Custom are consecutive at 2131297052 to 2131297055, with
     * iceBreakingOptionLayout at 2131297056 and iceBreakingLayout just below at 2131297051.
     */
    public static final int iceBreakingOptionA = 2131297052;
    public static final int iceBreakingOptionB = 2131297053;
    public static final int iceBreakingOptionC = 2131297054;
    public static final int iceBreakingOptionCustom = 2131297055;
    public static final int iceBreakingOptionLayout = 2131297056;
    public static final int image = 2131297066;
    /**
     * The interaction ids run 2131297132 to 2131297140. Icon and container alternate in that run,
     * so icon plus one is the container for copy, regenerate and rollback but not for good or
     * normal.
     */
    public static final int iv_interaction_copy = 2131297132;
    public static final int iv_interaction_copy_container = 2131297133;
    public static final int iv_interaction_dislike_container = 2131297134;
    public static final int iv_interaction_good = 2131297135;
    public static final int iv_interaction_normal = 2131297136;
    public static final int iv_interaction_regenerate = 2131297137;
    public static final int iv_interaction_regenerate_container = 2131297138;
    public static final int iv_interaction_rollback = 2131297139;
    public static final int iv_interaction_rollback_container = 2131297140;
    /**
     * The value is 2131297285, one below list_container, which is declared earlier.
     */
    public static final int listView = 2131297285;
    public static final int shara_bottom_container = 2131297709;
    public static final int titleTv = 2131297880;
    /**
     * At 2131297943 this is the highest of the title-style ids. It is not interchangeable with
     * tvTitle at 2131297922, whose name differs only by the underscore and case.
     */
    public static final int tv_title = 2131297943;
}
