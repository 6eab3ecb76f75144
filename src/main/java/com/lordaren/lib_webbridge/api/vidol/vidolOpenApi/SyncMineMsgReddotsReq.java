/*
 * Request that syncs message badges; isShowReddots is a boxed Boolean starting null, while
 * reddotsNum starts at 0L.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.CallbackNameHolder;

/**
 * VIDOL态 同步消息数目 request
 */
public class SyncMineMsgReddotsReq extends CallbackNameHolder {

    /**
     * "是否整个消息显示红点"告知App客户端
     */
    public Boolean isShowReddots;

    public Long reddotsNum = 0L;
}
