/*
 * Compile-time int constants for the view ids of the server-setting screen. There is a search
 * field, a list, a radio button and a set button. Each of three setting items has an item id, a
 * checkbox id and a title id.
 */
package app.res.ids;

public final class ServerSettingIds {

    public static final int dockcer_server_setting_search = 0x7f0901e6;

    public static final int docker_server_setting_list = 0x7f0901e7;

    public static final int radiobutton = 0x7f090523;

    public static final int server_setting_button_set_docker_server = 0x7f0905a2;

    /**
     * Only the names group an item with its checkbox and title ids. No code links them.
     */
    public static final int server_setting_item_set_color_flag = 0x7f0905a3;

    public static final int server_setting_item_set_color_flag_checkbox = 0x7f0905a4;

    public static final int server_setting_item_set_release = 0x7f0905a6;

    public static final int server_setting_item_set_release_checkbox = 0x7f0905a7;

    public static final int server_setting_item_set_webview_proxy = 0x7f0905a9;

    public static final int server_setting_item_set_webview_proxy_checkbox = 0x7f0905aa;

    /**
     * Declaration order does not matter. Callers see only the inlined values, not where they sit
     * in the file.
     */
    public static final int server_setting_item_set_color_flag_title = 0x7f0905a5;

    public static final int server_setting_item_set_release_title = 0x7f0905a8;

    public static final int server_setting_item_set_webview_proxy_title = 0x7f0905ab;
}
