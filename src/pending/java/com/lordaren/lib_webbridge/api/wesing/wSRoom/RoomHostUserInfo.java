package com.lordaren.lib_webbridge.api.wesing.wSRoom;

import web.bridge.BaseModel;

/**
 * Bridge RoomHostUserInfo
 */
public class RoomHostUserInfo extends BaseModel {
          
    /**
    表示用户ID
    */
    public Long userId;
          
    /**
    表示当前房主昵称
    */
    public String userNick;
          
    /**
    表示当前房主等级
    */
    public Long userLevel;
          
    /**
    表示房主麦状态
    */
    public Long micState;
          
    /**
    表示麦ID
    */
    public String micId;

	/**
	 * Numeric fields start at 0. userNick and micId stay null until set.
	 */
	public RoomHostUserInfo(){ 
	
		// 初始化RoomHostUserInfo
this.userId = 0L;
this.userLevel = 0L;
this.micState = 0L;

	}
}
