/*
 * Title bar request whose seven settings, including the enabled flags and colors, are all plain
 * strings.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    标题栏设置。
public class SetTitleBarReq extends CallbackNameHolder {
    public String arrow;
    public String arrowColor;
    public String bgcolor;
    public String leftEnabled;
    public String rightEnabled;
    public String rightText;
    public String title;
}
