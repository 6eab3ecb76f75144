package com.lordaren.lib_webbridge.api.wesing.wSRoom;

import web.bridge.BaseModel;

/**
 * Bridge RoomOwnerInfo
 */
public class RoomOwnerInfo extends BaseModel {
          
    /**
    表示用户id
    */
    public Long userId;
          
    /**
    表示昵称
    */
    public String userNick;
          
    /**
    表示等级
    */
    public Long userLevel;

	/**
	 * userId and userLevel start at 0. userNick stays null until set.
	 */
	public RoomOwnerInfo(){ 
	
		// 初始化RoomOwnerInfo
this.userId = 0L;
this.userLevel = 0L;

	}
}
