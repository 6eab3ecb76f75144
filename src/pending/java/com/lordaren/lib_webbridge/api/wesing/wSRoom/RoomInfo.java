package com.lordaren.lib_webbridge.api.wesing.wSRoom;

import web.bridge.BaseModel;

/**
 * Bridge RoomInfo
 */
public class RoomInfo extends BaseModel {
          
    /**
    表示房间ID
    */
    public String roomId;
          
    /**
    表示房间名称
    */
    public String roomName;
          
    /**
    表示房间公告
    */
    public String roomNote;
          
    /**
    表示房间封面
    */
    public String coverUrl;
          
    /**
    表示房间类型，KTV为1，Live为2
    */
    public String roomType;
          
    /**
    表示游戏app id
    */
    public String gameappid;
          
    /**
    表示show id
    */
    public String showId;
          
    /**
    表示家族id
    */
    public String familyId;
          
    /**
    表示show type
    */
    public String showType;
          
    /**
    表示房间模式
    */
    public Long playMode;

}
