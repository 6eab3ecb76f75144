/*
 * Holds a game start event: string ids, codes and times, plus openIdToUid typed as Object so it
 * can take any JSON shape.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 游戏开始事件
 */
public class EmitNativeGameStartReq extends CallbackNameHolder {

    /**
     * 游戏id
     */
    public String gameId;
    /**
     * 游戏code
     */
    public String code;
    /**
     * 房间号
     */
    public String roomId;
    public String clickStartTime;
    public String openId;
    public Object openIdToUid;
    public String accountPanelUrl;
}
