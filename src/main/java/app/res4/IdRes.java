/*
 * Named int constants whose values rise strictly in field order, so each is distinct. Several
 * related groups occupy consecutive runs: the sixteen common_title_bar fields take one unbroken
 * run, and the five widget_name fields another. Fields declared without a value get it in the
 * static block, so other classes read those at run time, while the initialized ones are inlined as
 * compile-time constants.
 */
package app.res4;

public final class IdRes {
    public static final int appNameTextView = 2131296417;

    public static final int auth_privacy_policy_view = 2131296441;

    public static final int board = 2131296476;

    public static final int btnQQLogin = 2131296518;

    public static final int btnWeXinLogin = 2131296522;

    public static final int btn_get_verify = 2131296528;

    public static final int btn_login_anonymous = 2131296530;

    public static final int btn_login_qq = 2131296531;

    public static final int btn_login_wx = 2131296532;

    public static final int cbPrivacy = 2131296556;

    public static final int cbPrivacyContent = 2131296557;

    /**
     * The common_title_bar fields fill the run from 2131296628 to 2131296643, one value per field.
     * The plain fields here are static-block assigned, while the _middle ones are constants.
     */
    public static final int common_title_bar_back_icon;

    /**
     * Each _middle field is one above its plain counterpart, for example back_icon 2131296628 and
     * back_icon_middle 2131296629.
     */
    public static final int common_title_bar_back_icon_middle = 2131296629;

    public static final int common_title_bar_back_layout;

    public static final int common_title_bar_back_layout_middle = 2131296631;

    public static final int common_title_bar_close_icon;

    public static final int common_title_bar_disconnect = 2131296633;

    public static final int common_title_bar_left_text;

    public static final int common_title_bar_left_url_image_button;

    public static final int common_title_bar_right_btn;

    public static final int common_title_bar_right_plus_btn_layout;

    public static final int common_title_bar_right_url_image_button;

    public static final int common_title_bar_title;

    public static final int common_title_bar_title_middle = 2131296640;

    public static final int common_title_bar_title_right_btn;

    public static final int common_title_bar_title_right_text;

    /**
     * title_right_text_middle, 2131296643, is the last value in the common_title_bar run.
     */
    public static final int common_title_bar_title_right_text_middle = 2131296643;

    public static final int confrimBtn = 2131296651;

    public static final int et_phone_num = 2131296912;

    public static final int et_verify_num = 2131296913;

    public static final int feedback = 2131296924;

    public static final int gap = 2131296971;

    public static final int glCenter = 2131296976;

    public static final int ic_back = 2131297048;

    public static final int inputCodeLayout = 2131297087;

    public static final int invite_edit_container = 2131297104;

    public static final int invite_office_qq_copy = 2131297105;

    public static final int invite_office_qq_hint = 2131297106;

    public static final int invite_title = 2131297107;

    /**
     * iv_living_icon and iv_living_icon_text take consecutive values through the static block.
     */
    public static final int iv_living_icon;

    public static final int iv_living_icon_text;

    public static final int lastQQLoginView = 2131297253;

    public static final int lastWxLoginView = 2131297254;

    public static final int layout_root;

    public static final int login_bg = 2131297310;

    /**
     * login_privacy_policy_cb and login_privacy_policy_tips are consecutive and both static-block
     * assigned. login_bg and login_root, which are inline constants, fall on either side of them.
     */
    public static final int login_privacy_policy_cb;

    public static final int login_privacy_policy_tips;

    public static final int login_root = 2131297316;

    public static final int logout = 2131297319;

    public static final int normal = 2131297452;

    public static final int pagView = 2131297476;

    public static final int password = 2131297485;

    public static final int privacy = 2131297518;

    public static final int publisher = 2131297552;

    public static final int qq123456 = 2131297565;

    public static final int qqTips = 2131297566;

    public static final int service = 2131297708;

    public static final int sloganTextView = 2131297746;

    public static final int textCopy = 2131297843;

    public static final int titleTv = 2131297880;

    /**
     * title_bar is one above titleTv, yet only title_bar waits for the static block, so only
     * titleTv can appear in a switch case label.
     */
    public static final int title_bar;

    public static final int videoLayout = 2131298018;

    public static final int webView;

    public static final int widget_center_auth_icon;

    /**
     * The widget_name fields are consecutive, from 2131298087 to 2131298091, and are all assigned
     * in the static block. widget_center_auth_icon, just before them, is assigned there too.
     */
    public static final int widget_name_anchor_level;

    public static final int widget_name_icon;

    public static final int widget_name_root;

    public static final int widget_name_text;

    public static final int widget_name_vip;

    public static final int wns_debug = 2131298101;

    static {
        // Every blank final declared above must be assigned here exactly once, or the class does
        // not compile. The order of the assignments does not matter.
        common_title_bar_back_icon = 2131296628;
        common_title_bar_back_layout = 2131296630;
        common_title_bar_close_icon = 2131296632;
        common_title_bar_left_text = 2131296634;
        common_title_bar_left_url_image_button = 2131296635;
        common_title_bar_right_btn = 2131296636;
        common_title_bar_right_plus_btn_layout = 2131296637;
        common_title_bar_right_url_image_button = 2131296638;
        common_title_bar_title = 2131296639;
        common_title_bar_title_right_btn = 2131296641;
        common_title_bar_title_right_text = 2131296642;
        iv_living_icon = 2131297141;
        iv_living_icon_text = 2131297142;
        layout_root = 2131297260;
        login_privacy_policy_cb = 2131297313;
        login_privacy_policy_tips = 2131297314;
        title_bar = 2131297882;
        webView = 2131298062;
        widget_center_auth_icon = 2131298074;
        widget_name_anchor_level = 2131298087;
        widget_name_icon = 2131298088;
        widget_name_root = 2131298089;
        widget_name_text = 2131298090;
        widget_name_vip = 2131298091;
    }
}
