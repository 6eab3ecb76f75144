package com.lordaren.lib_webbridge.api.qmkege.roomRankList;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for sharePoster. Its boolean becomes the return value of
 * KtvChorusRankSharePlugin.onEvent.
 */
public interface KtvChorusRankShareApiProxy extends LifecycleListener {
    /** 合唱榜分享 */
    boolean doActionSharePoster(BridgeRequest<SharePosterReq, DefaultResponse> request);

}
