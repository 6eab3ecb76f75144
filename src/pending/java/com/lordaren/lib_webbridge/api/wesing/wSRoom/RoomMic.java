package com.lordaren.lib_webbridge.api.wesing.wSRoom;

import web.bridge.BaseModel;

/**
 * Bridge RoomMic
 */
public class RoomMic extends BaseModel {
          
    /**
    表示麦下标
    */
    public Long micPosition;
          
    /**
    表示麦状态
    */
    public Long micState;
          
    /**
    评分
    */
    public Long score;

    public Long userId;

    public String userNick;

    public Long userLevel;
          
    /**
    麦Id
    */
    public String micId;

	/**
	 * All numeric fields start at 0. userNick and micId stay null until set.
	 */
	public RoomMic(){ 
	
		// 初始化RoomMic
this.micPosition = 0L;
this.micState = 0L;
this.score = 0L;
this.userId = 0L;
this.userLevel = 0L;

	}
}
