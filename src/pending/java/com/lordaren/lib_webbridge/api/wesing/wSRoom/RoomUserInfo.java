package com.lordaren.lib_webbridge.api.wesing.wSRoom;

import web.bridge.BaseModel;

/**
 * Bridge RoomUserInfo
 */
public class RoomUserInfo extends BaseModel {
          
    /**
    表示角色类型
    */
    public Long roleType;

}
