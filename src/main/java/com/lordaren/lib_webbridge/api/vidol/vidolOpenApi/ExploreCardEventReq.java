package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.CallbackNameHolder;

/**
 * VIDOL态 探索卡片显示 状态关注事件注册 request
 */
public class ExploreCardEventReq extends CallbackNameHolder {

    /**
     * 此id非业务需要,不需要传
     */
    public Long id = 0L;
}
