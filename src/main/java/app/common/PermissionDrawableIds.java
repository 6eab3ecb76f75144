/*
 * Holds the drawable resource IDs used for the permission buttons' backgrounds.
 */
package app.common;

/** 权限申请弹窗按钮背景资源 ID 集合 */
public final class PermissionDrawableIds {

    public static final int bg_permission_button = 2131230981;

    public static final int bg_permission_button_cancel = 2131230982;
}
