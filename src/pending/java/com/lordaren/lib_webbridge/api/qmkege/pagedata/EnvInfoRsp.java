package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import web.bridge.BaseResponse;

/**
 * callback
 */
public class EnvInfoRsp extends BaseResponse {

    /**
     * 页面来源
     */
    public String pageSource;

    /**
     * 数据来源
     */
    public String sourceType;

    /**
     * 顶层数据来源
     */
    public String topSourceType;

    /**
     * 用户身份
     */
    public String userRole;

    /**
     * 用户等级
     */
    public String userLevel;

    /**
     * 页面对应的演唱版式
     */
    public String showType;

    /**
     * Every field here is a String with no default, so anything the handler leaves unset stays
     * null. IDs and levels are carried as text, not numbers.
     */
    public String itemType;

    /**
     * 房间ID
     */
    public String roomId;

    /**
     * 房间模式
     */
    public String roomType;

    /**
     * 房间流水ID
     */
    public String showId;

    /**
     * 主播ID
     */
    public String anchorId;

    /**
     * 专辑id
     */
    public String albumId;

    /**
     * 歌名
     */
    public String songName;

    /**
     * 歌曲MID
     */
    public String songMid;

    public String ktvFromRoute;

    public String traceId;

    public String ktvGameId;

    public String emDisplayType;

    /**
     * 算法id
     */
    public String algorithmId;

    public String ugcId;

    /**
     * 创作者uid
     */
    public String ugcUid;

    /**
     * 昵称
     */
    public String nickName;

    /**
     * 小游戏类型
     */
    public String gameType;

    /**
     * 二级小游戏类型
     */
    public String subGameType;

    /**
     * 算法类型
     */
    public String algorithmType;
}
