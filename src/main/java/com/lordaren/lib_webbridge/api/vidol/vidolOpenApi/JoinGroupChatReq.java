package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.CallbackNameHolder;

/**
 * VIDOL态 跳转到群聊tab request
 */
public class JoinGroupChatReq extends CallbackNameHolder {

    /**
     * 群聊id
     */
    public String groupId;
}
