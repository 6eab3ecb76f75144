package com.lordaren.lib_webbridge.api.qmkege.gameFloat;

import web.bridge.BaseResponse;

/**
 * All fields are strings and stay null unless the proxy sets them.
 */
public class GetGameFloatDefaultDataRsp extends BaseResponse {

    /**
     * 封面
     */
    public String cover;

    /**
     * 游戏id
     */
    public String gameId;

    /**
     * 游戏名
     */
    public String gameName;


    /**
     * 链接
     */
    public String link;
}
