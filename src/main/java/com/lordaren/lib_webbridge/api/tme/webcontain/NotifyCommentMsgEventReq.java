/*
 * Request with one webOnly string, which the default proxy only logs.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    指示客户端游戏内发送了评论消息，客户端需要上报。
public class NotifyCommentMsgEventReq extends CallbackNameHolder {
    public String webOnly;
}
