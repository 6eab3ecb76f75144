/*
 * Copies drawable resource IDs from the generated R.drawable class into constants with identical
 * names; each value is the int ID that Android image APIs such as setImageResource accept.
 */
package app.ui2;

import com.lordaren.virtual.idol.android.R;

public final class DrawableRes2 {

    /**
     * Values are read from R when this class initialises; the build assigns resource IDs and they
     * can differ between builds, so they should not be stored persistently.
     */
    public static final int app_ic_launcher = R.drawable.app_ic_launcher;
    public static final int login_last_bg = R.drawable.login_last_bg;
    public static final int bg_dialog_login = R.drawable.bg_dialog_login;
    public static final int bg_dialog_login_recent_bg = R.drawable.bg_dialog_login_recent_bg;
    public static final int bg_dialog_login_item_bg = R.drawable.bg_dialog_login_item_bg;

    public static final int ic_not_allowed_to_use = R.drawable.ic_not_allowed_to_use;
    public static final int ic_not_allowed_to_use_bg = R.drawable.ic_not_allowed_to_use_bg;
    public static final int test_ai_avatar = R.drawable.test_ai_avatar;

    public static final int ic_more_arrow = R.drawable.ic_more_arrow;

    public static final int ic_share_wechat = R.drawable.ic_share_wechat;
    public static final int ic_share_qq = R.drawable.ic_share_qq;
    public static final int ic_facebook = R.drawable.ic_facebook;
    public static final int ic_google = R.drawable.ic_google;
    public static final int ic_create_idol_selected_tags = R.drawable.ic_create_idol_selected_tags;
    public static final int ic_create_idol_delete_tag = R.drawable.ic_create_idol_delete_tag;
}
