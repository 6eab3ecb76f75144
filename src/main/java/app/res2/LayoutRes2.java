/*
 * Int constants referenced by name. As compile-time constants they are inlined into callers, so a
 * changed value needs those callers recompiled. Declaration order doesn't follow value order here.
 */
package app.res2;

public final class LayoutRes2 {
    public static final int activity_robot_detail = 2131492903;
    public static final int intimacy_level_card = 2131493069;
    public static final int fragment_robot_circle_comment_list = 2131493047;

    public static final int fragment_robot_circle_detail = 2131493048;

    public static final int item_robot_circle = 2131493078;
    public static final int item_robot_circle_comment = 2131493079;
    public static final int item_robot_circle_reply = 2131493080;
    public static final int item_robot_circle_reply_load_more = 2131493081;
    public static final int view_fragment_robot_circle_detail_deliver = 2131493321;
}
