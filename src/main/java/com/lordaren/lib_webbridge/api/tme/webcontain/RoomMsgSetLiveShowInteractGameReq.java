/*
 * Room game request: uAnchorId and uGameId default to 0L, while uGameStatus and both strings start
 * null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    直播房间设置游戏
public class RoomMsgSetLiveShowInteractGameReq extends CallbackNameHolder {
    public String strShowId;
    public Long uAnchorId = 0L;
    public Long uGameId = 0L;
    public Long uGameStatus;
    public String strUrl;
}
