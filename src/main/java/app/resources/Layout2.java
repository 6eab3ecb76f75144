/*
 * Holds the integer identifiers for named layouts. One entry is an inline compile-time constant,
 * and the others are assigned in the static block, so they are read at run time.
 */
package app.resources;

public final class Layout2 {
    public static final int dialog_chat_common_horizontal;
    public static final int dialog_comment_edit;
    public static final int dialog_common_round;
    public static final int dialog_robot_more_common;
    public static final int dialog_robot_more_master = 0x7f0c007c;
    public static final int dialog_share_dialog;
    public static final int dialog_simple_confirm;
    public static final int dialog_simple_edit = 0x7f0c0081;
    public static final int grey_loading_dialog_view;
    public static final int video_call_float_window_layout;
    static {
        // Values rise with the name order, from 0x7f0c0066 up to video_call_float_window_layout at
        // 0x7f0c01c7.
        dialog_chat_common_horizontal = 0x7f0c0066;
        dialog_comment_edit = 0x7f0c006c;
        dialog_common_round = 0x7f0c006d;
        dialog_robot_more_common = 0x7f0c007b;
        dialog_share_dialog = 0x7f0c007e;
        dialog_simple_confirm = 0x7f0c0080;
        grey_loading_dialog_view = 0x7f0c00bb;
        video_call_float_window_layout = 0x7f0c01c7;
    }
}
