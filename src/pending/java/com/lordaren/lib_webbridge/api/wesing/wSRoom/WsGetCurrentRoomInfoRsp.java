package com.lordaren.lib_webbridge.api.wesing.wSRoom;

import java.util.ArrayList;

import web.bridge.BaseResponse;

/**
 * Bridge WsGetCurrentRoomInfoRsp
 */
public class WsGetCurrentRoomInfoRsp extends BaseResponse {
          
    /**
    表示房间类型
    */
    public Long type;

    public RoomInfo roomInfo;

    public RoomUserInfo userInfo;
          
    /**
    mic loaction list
    */
    public ArrayList<RoomMic> micList;
          
    /**
    song list
    */
    public ArrayList<RoomSongInfo> songList;

    public RoomOwnerInfo ownerInfo;

    public RoomHostUserInfo hostInfo;

	/**
	 * Lists start empty rather than null. The nested info objects and type stay null unless a
	 * proxy fills them.
	 */
	public WsGetCurrentRoomInfoRsp (){
this.micList = new ArrayList<RoomMic>();
this.songList = new ArrayList<RoomSongInfo>();

	}
}
