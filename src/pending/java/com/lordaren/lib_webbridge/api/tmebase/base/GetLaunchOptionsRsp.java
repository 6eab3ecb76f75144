package com.lordaren.lib_webbridge.api.tmebase.base;

import web.bridge.BaseResponse;

/**
 * 获取启动信息
 */
public class GetLaunchOptionsRsp extends BaseResponse {
    /**
     * instanceId starts at 0. cookie is typed Object, so it accepts any shape unchecked.
     */
    public GetLaunchOptionsRsp() {
    }
    /**
     * 实例id
     */
    public Long instanceId = (long) 0;
    /**
     * 启动url
     */
    public String url;
    /**
     * 启动携带cookie
     */
    public Object cookie;
    /**
     * 用户UA
     */
    public String userAgent;
}
