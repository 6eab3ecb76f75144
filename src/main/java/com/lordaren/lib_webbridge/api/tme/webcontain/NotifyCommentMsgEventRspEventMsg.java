/*
 * Comment event body sent under the name the default proxy registers for comments; its five
 * profile and message strings all start null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BridgeEmpty;

//    需要sender上报时，则通过此事件将对应的评论内容发送给客户端处理。
public class NotifyCommentMsgEventRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "notifyGameCommentMsgEvent";
    public String avatar;
    public String avatarFrame;
    public String message;
    public String nick;
    public String uin;
}
