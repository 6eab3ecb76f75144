/*
 * Copies view ID constants from the generated R.id class under identical names, for use with
 * findViewById and similar lookups on inflated layouts.
 */
package app.ui2;

import com.lordaren.virtual.idol.android.R;

public final class IdRes {

    /**
     * Field names must match the resource IDs exactly, mixed snake_case and camelCase included, or
     * the build fails on the R reference.
     */
    public static final int bottom_space = R.id.bottom_space;
    public static final int title = R.id.title;
    public static final int tips = R.id.tips;
    public static final int service = R.id.service;
    public static final int privacy = R.id.privacy;
    public static final int cbPrivacy = R.id.cbPrivacy;
    /**
     * An ID resolves to a view only if the layout being searched declares it; otherwise
     * findViewById returns null.
     */
    public static final int avatar = R.id.avatar;
    public static final int other_login_method = R.id.other_login_method;

    public static final int qq = R.id.qq;
    public static final int wechat = R.id.wechat;
    public static final int facebook = R.id.facebook;
    public static final int google = R.id.google;
    public static final int privacyLayout = R.id.privacyLayout;
    public static final int tipsContinue = R.id.tipsContinue;
    public static final int tipsLogWithOther = R.id.tipsLogWithOther;

    public static final int recentLogin = R.id.recentLogin;

    public static final int cbPrivacyContent = R.id.cbPrivacyContent;
    public static final int recent = R.id.recent;
    public static final int recentLoginItems = R.id.recentLoginItems;
    public static final int recent_login_item = R.id.recent_login_item;
    public static final int login_last_qq = R.id.login_last_qq;
    public static final int login_last_wechat = R.id.login_last_wechat;
    public static final int userNames = R.id.userNames;

    /**
     * Renaming any of these IDs in a layout requires the same rename here for the class to
     * compile.
     */
    public static final int activity_not_allowed_to_use_title = R.id.activity_not_allowed_to_use_title;
    public static final int activity_not_allowed_to_use_content = R.id.activity_not_allowed_to_use_content;
    public static final int activity_not_allowed_to_use_icon = R.id.activity_not_allowed_to_use_icon;
    public static final int activity_not_allowed_vid = R.id.activity_not_allowed_vid;
}
