package com.lordaren.modular.component.webview;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int rotate_anim;

        static {
            rotate_anim = 2130772054;
        }

        private anim() {
        }
    }

    public static final class attr {
        public static final int isLeftTextVisible = 2130969241;
        public static final int isRightMenuBtnVisible = 2130969247;
        public static final int isRightTextVisible = 2130969248;
        public static final int leftText = 2130969522;
        public static final int nameTextColor = 2130969708;
        public static final int nameTextSize = 2130969709;
        public static final int nameTextStyle = 2130969710;
        public static final int open_emotion_setting_entrance = 2130969736;
        public static final int rightText = 2130969852;
        public static final int showBottomLine = 2130969922;
        public static final int titleBarText = 2130970181;
        public static final int tvStyle = 2130970233;

        private attr() {
        }
    }

    public static final class color {
        public static final int action_bar_bg = 2131099688;
        public static final int action_bar_bg_dark = 2131099689;
        public static final int action_bar_text_color = 2131099690;
        public static final int black_transparent_50_percent = 2131099712;
        public static final int colorAccent = 2131099733;
        public static final int colorBlack = 2131099734;
        public static final int colorBlack2 = 2131099735;
        public static final int colorBlack3 = 2131099736;
        public static final int colorPrimary = 2131099742;
        public static final int colorPrimaryDark = 2131099743;
        public static final int comment_text_cursor_color = 2131099764;
        public static final int nobleman_input_bg_color = 2131100677;
        public static final int skin_text_gray_light = 2131100772;

        private color() {
        }
    }

    public static final class dimen {
        public static final int common_title_bar_height = 2131165300;
        public static final int dp_1 = 2131165363;
        public static final int dp_10 = 2131165364;
        public static final int dp_12 = 2131165366;
        public static final int dp_125 = 2131165369;
        public static final int dp_13 = 2131165371;
        public static final int dp_14 = 2131165372;
        public static final int dp_15 = 2131165373;
        public static final int dp_16 = 2131165374;
        public static final int dp_2 = 2131165379;
        public static final int dp_20 = 2131165380;
        public static final int dp_3 = 2131165384;
        public static final int dp_36 = 2131165385;
        public static final int dp_4 = 2131165386;
        public static final int dp_50 = 2131165389;
        public static final int dp_6 = 2131165390;
        public static final int dp_67 = 2131165391;
        public static final int dp_8 = 2131165393;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int action_bar_bg = 2131230890;
        public static final int action_bar_bg_without_line = 2131230891;
        public static final int back_normal = 2131230908;
        public static final int back_selector = 2131230911;
        public static final int back_white_normal = 2131230913;
        public static final int back_white_selector = 2131230914;
        public static final int big_horn_switch_off = 2131231000;
        public static final int big_horn_switch_on = 2131231001;
        public static final int big_horn_switch_thumb_off = 2131231002;
        public static final int big_horn_switch_thumb_on = 2131231003;
        public static final int big_horn_switch_thumb_selector = 2131231004;
        public static final int big_horn_switch_track_off = 2131231005;
        public static final int big_horn_switch_track_on = 2131231006;
        public static final int big_horn_switch_track_selector = 2131231007;
        public static final int btn_complete_bg = 2131231019;
        public static final int comment_text_cursor_indicator = 2131231063;
        public static final int common_post_box_input_backgroud = 2131231084;
        public static final int common_title_bar_back = 2131231087;
        public static final int fragment_view_bg = 2131231337;
        public static final int live_close_btn_selectot = 2131232044;
        public static final int loading_icon = 2131232054;
        public static final int progress_bar = 2131232173;
        public static final int retry_button_bg = 2131232255;
        public static final int shape_dialog_pink_bg = 2131232271;
        public static final int web_close = 2131232457;
        public static final int webhalf_view_loading_bg = 2131232458;

        private drawable() {
        }
    }

    public static final class id {
        public static final int back_view_button = 2131296455;
        public static final int btn_complete = 2131296525;
        public static final int common_title_bar_back_icon = 2131296628;
        public static final int common_title_bar_back_icon_middle = 2131296629;
        public static final int common_title_bar_back_layout = 2131296630;
        public static final int common_title_bar_back_layout_middle = 2131296631;
        public static final int common_title_bar_close_icon = 2131296632;
        public static final int common_title_bar_disconnect = 2131296633;
        public static final int common_title_bar_left_text = 2131296634;
        public static final int common_title_bar_left_url_image_button = 2131296635;
        public static final int common_title_bar_right_btn = 2131296636;
        public static final int common_title_bar_right_plus_btn_layout = 2131296637;
        public static final int common_title_bar_right_url_image_button = 2131296638;
        public static final int common_title_bar_title = 2131296639;
        public static final int common_title_bar_title_middle = 2131296640;
        public static final int common_title_bar_title_right_btn = 2131296641;
        public static final int common_title_bar_title_right_text = 2131296642;
        public static final int common_title_bar_title_right_text_middle = 2131296643;
        public static final int content = 2131296654;
        public static final int cot_comment_post_box = 2131296666;
        public static final int debug_title_bar = 2131296702;
        public static final int debug_x5_url = 2131296703;
        public static final int fragment_container = 2131296957;
        public static final int guide_bottom_arrow_view = 2131297017;
        public static final int guide_bottom_tips_view = 2131297018;
        public static final int half_dialog_web_layout = 2131297021;
        public static final int half_web_round_container = 2131297022;
        public static final int half_webview_container = 2131297023;
        public static final int iv_living_icon = 2131297141;
        public static final int iv_living_icon_text = 2131297142;
        public static final int jump_bridge_btn = 2131297148;
        public static final int jump_btn = 2131297149;
        public static final int jump_invite = 2131297151;
        public static final int jump_rtc_room = 2131297152;
        public static final int loading_image_view = 2131297301;
        public static final int menu_help_feedback = 2131297360;
        public static final int network_error_layout = 2131297439;
        public static final int network_error_tips = 2131297440;
        public static final int progress_bar = 2131297530;
        public static final int progress_bar_dialog = 2131297531;
        public static final int retry_load_button = 2131297602;
        public static final int switch_big_horn = 2131297810;
        public static final int text_input = 2131297854;
        public static final int title_bar = 2131297882;
        public static final int url = 2131297995;
        public static final int webview_fragment_inputFrame = 2131298063;
        public static final int webview_fragment_input_bg = 2131298064;
        public static final int webview_fragment_input_box_holder = 2131298065;
        public static final int webview_fragment_keyboard_bg = 2131298066;
        public static final int webview_fragment_keyboard_holder = 2131298067;
        public static final int webview_fragment_keyboard_layout = 2131298068;
        public static final int webview_state_layout = 2131298069;
        public static final int widget_center_auth_icon = 2131298074;
        public static final int widget_name_anchor_level = 2131298087;
        public static final int widget_name_icon = 2131298088;
        public static final int widget_name_root = 2131298089;
        public static final int widget_name_text = 2131298090;
        public static final int widget_name_vip = 2131298091;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_webview_debug = 2131492907;
        public static final int demo_webview_half_dialog = 2131492948;
        public static final int fragment_container = 2131493037;
        public static final int fragment_webview = 2131493050;
        public static final int keyboard_fragment = 2131493088;
        public static final int keyboard_height_provider_empty = 2131493089;
        public static final int popup_big_horn_view = 2131493256;
        public static final int webview_loading_layout = 2131493325;
        public static final int webview_widget_common_title_bar = 2131493326;
        public static final int widget_name_layout = 2131493334;

        private layout() {
        }
    }

    public static final class menu {
        public static final int help_feedback_menu = 2131623938;

        private menu() {
        }
    }

    public static final class style {
        public static final int dialog_newer_guider_style_full_screen_no_title = 2131887408;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CommonTitleBar_isLeftTextVisible = 0;
        public static final int CommonTitleBar_isRightMenuBtnVisible = 1;
        public static final int CommonTitleBar_isRightTextVisible = 2;
        public static final int CommonTitleBar_leftText = 3;
        public static final int CommonTitleBar_rightText = 4;
        public static final int CommonTitleBar_showBottomLine = 5;
        public static final int CommonTitleBar_titleBarText = 6;
        public static final int CommonTitleBar_tvStyle = 7;
        public static final int EmoView_open_emotion_setting_entrance = 0;
        public static final int NameView_nameTextColor = 0;
        public static final int NameView_nameTextSize = 1;
        public static final int NameView_nameTextStyle = 2;
        public static final int[] CommonTitleBar = {2130969241, 2130969247, 2130969248, 2130969522, 2130969852, 2130969922, 2130970181, 2130970233};
        public static final int[] EmoView = {2130969736};
        public static final int[] NameView = {2130969708, 2130969709, 2130969710};

        private styleable() {
        }
    }
}
