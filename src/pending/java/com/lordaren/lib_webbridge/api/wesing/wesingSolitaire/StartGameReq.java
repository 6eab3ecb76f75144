package com.lordaren.lib_webbridge.api.wesing.wesingSolitaire;

import web.bridge.CallbackNameHolder;

public class StartGameReq extends CallbackNameHolder {

    /**
     * 表示请求发送的位置
     */
    public Long from_page = 0L;

    /**
     * Room the game starts in; no default, so null when the page leaves it out.
     */
    public String room_id;

    /**
     * 接龙游戏的配置信息，由外部传入
     */
    public SolitaireGameConfig game_config;


}
