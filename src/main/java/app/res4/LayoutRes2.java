/*
 * Named int constants. Four of them are blank finals, assigned in the static block, so those four
 * are read at run time rather than inlined into other classes.
 */
package app.res4;

public final class LayoutRes2 {
    public static final int activity_privacy_webview;

    public static final int dialog_login = 2131492983;

    public static final int fragment_auth_welcome = 2131493033;

    public static final int fragment_internal_test_status = 2131493039;

    public static final int fragment_invite = 2131493040;

    public static final int karaoke_widget_common_title_bar;

    public static final int layout_dialog_apply_internal_test = 2131493163;

    public static final int login_privacy_policy;

    public static final int widget_name_layout;

    static {
        // Each assignment fills one blank final declared above, exactly once, when the class
        // initializes.
        activity_privacy_webview = 2131492902;
        karaoke_widget_common_title_bar = 2131493086;
        login_privacy_policy = 2131493178;
        widget_name_layout = 2131493334;
    }
}
