/*
 * Request for showing the explore card; robotid and uid are plain strings with no defaults, so
 * both start as null.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.CallbackNameHolder;

/**
 * VIDOL态 探索卡片显示 request
 */
public class ExploreShowActionReq extends CallbackNameHolder {

    /**
     * 透传robotId
     */
    public String robotid;

    public String uid;
}
