package com.lordaren.lib_webbridge.api.tme.info;

import web.bridge.BaseResponse;

/**
 * Payload of getCurrentEnvInfo. Every field starts null except gameId, which starts at 0. Note
 * that ktvGameId is a String while gameId is a Long.
 */
public class EnvInfoRsp extends BaseResponse {
    // 用户角色类型
    public String roleType;
    // 房间id
    public String roomId;
    // 房间类型
    public String roomType;
    // pageSource
    public String pageSource;
    // 歌曲名称
    public String songName;
    // 歌曲mid
    public String songMid;
    // 算法ID
    public String algorithmId;
    // 算法类型
    public String algorithmType;
    // 游戏类型
    public String gameType;
    // 用户等级
    public String userLevel;
    // 来源类型
    public String sourceType;
    // 展示类型
    public String showType;
    // 项目类型
    public String itemType;
    // 二级游戏分类
    public String subGameType;
    // 用户角色
    public String userRole;
    // 主播ID
    public String anchorId;
    // 场次ID
    public String showId;
    // 展示类型
    public String emDisplayType;
    // 游戏id
    public Long gameId = 0L;
    // UGC id
    public String ugcId;
    // UGC 用户 uid
    public String ugcUid;
    // ktvFromRoute
    public String ktvFromRoute;
    // game id
    public String ktvGameId;
    // 当前链路traceId
    public String traceId;
    // 昵称
    public String nickName;
}
