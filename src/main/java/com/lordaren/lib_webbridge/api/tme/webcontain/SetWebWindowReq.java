/*
 * Window-size request: hwvhg and hwvhp start at 0L, while hwvbg is a nullable string.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    通知web不同的状态的窗口大小。
public class SetWebWindowReq extends CallbackNameHolder {
    public Long hwvhg = 0L;
    public Long hwvhp = 0L;
    public String hwvbg;
}
