/*
 * Request for updateGameFloatData, parsed by Gson from the page's JSON; fields missing from that
 * JSON stay null.
 */
package com.lordaren.lib_webbridge.api.qmkege.gameFloat;

import web.bridge.CallbackNameHolder;

public class UpdateGameFloatDataReq extends CallbackNameHolder {


    /**
     * 封面
     */
    public String cover;

    public String eventId;


    /**
     * 游戏链接
     */
    public String gameUrl;
}
