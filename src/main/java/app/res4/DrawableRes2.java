/*
 * Named int constants whose values rise strictly in field order, so no two are equal. Nine of them
 * are blank finals filled in by the static block. This makes those nine run-time reads in other
 * classes, rather than values inlined where they are used.
 */
package app.res4;

public final class DrawableRes2 {
    /**
     * Blank final. It has no value in the declaration, so the static block must give it exactly
     * one.
     */
    public static final int action_bar_bg;

    public static final int action_bar_bg_without_line;

    public static final int anonymous_add = 2131230894;

    public static final int back_click = 2131230907;

    public static final int back_normal = 2131230908;

    /**
     * back_selector, back_white_selector and live_close_btn_selectot are among the static-block
     * fields. Their click and normal counterparts are plain constants.
     */
    public static final int back_selector;

    public static final int back_white_click = 2131230912;

    public static final int back_white_normal = 2131230913;

    public static final int back_white_selector;

    public static final int bg_50_white_rounded = 2131230917;

    public static final int bg_dialog_login = 2131230953;

    public static final int bg_edit_focus = 2131230958;

    public static final int bg_edit_un_focus = 2131230960;

    public static final int bg_input_edittext;

    public static final int common_title_bar_back = 2131231087;

    public static final int common_title_bar_more = 2131231088;

    public static final int internal_test_radio_on = 2131231534;

    public static final int irrow_40_black = 2131231537;

    public static final int live_close_btn_click = 2131232042;

    public static final int live_close_btn_normal = 2131232043;

    public static final int live_close_btn_selectot;

    public static final int login_bg1 = 2131232055;

    public static final int login_bg2 = 2131232056;

    public static final int login_bg3 = 2131232057;

    public static final int login_bg4 = 2131232058;

    public static final int login_bg5 = 2131232059;

    public static final int login_bg6 = 2131232060;

    public static final int login_btn_anonymous = 2131232061;

    public static final int login_btn_qq = 2131232062;

    public static final int login_btn_wx = 2131232063;

    public static final int login_input_focus = 2131232064;

    public static final int login_input_unfocus = 2131232065;

    /**
     * Both login_police fields are assigned in the static block, to consecutive values.
     */
    public static final int login_police_checked;

    public static final int login_police_unchecked;

    public static final int login_underscore = 2131232069;

    public static final int main_tab_cancel = 2131232089;

    public static final int recording_actionbar_background_selector = 2131232247;

    public static final int recording_closebtn_click = 2131232248;

    public static final int recording_closebtn_normal = 2131232249;

    public static final int recording_dialog_cancel_selector = 2131232250;

    public static final int selector_common_dialog_button_text_color = 2131232267;

    public static final int tag_circle_11dp_f04f43 = 2131232288;

    public static final int web_close;

    static {
        // The order of these assignments has no effect, since each field is written once when the
        // class initializes. A field missing here, or assigned twice, is a compile error.
        action_bar_bg = 2131230890;
        action_bar_bg_without_line = 2131230891;
        back_selector = 2131230911;
        back_white_selector = 2131230914;
        bg_input_edittext = 2131230968;
        live_close_btn_selectot = 2131232044;
        login_police_checked = 2131232067;
        login_police_unchecked = 2131232068;
        web_close = 2131232457;
    }
}
