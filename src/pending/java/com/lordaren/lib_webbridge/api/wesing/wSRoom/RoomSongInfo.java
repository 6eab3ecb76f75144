package com.lordaren.lib_webbridge.api.wesing.wSRoom;

import web.bridge.BaseModel;

/**
 * Bridge RoomSongInfo
 */
public class RoomSongInfo extends BaseModel {
          
    /**
    歌曲中间码
    */
    public String songMid;
          
    /**
    歌曲专辑中间码
    */
    public String albumMid;
          
    /**
    歌曲文件中间码
    */
    public String fileMid;
          
    /**
    歌曲名字
    */
    public String name;
          
    /**
    演唱歌手
    */
    public String singerName;
          
    /**
    演唱歌手id
    */
    public Long singerID;
          
    /**
    演唱歌曲mikeid
    */
    public String songMikeID;
          
    /**
    演唱歌曲cpid
    */
    public String mikeSongID;

	/**
	 * Only singerID gets a default of 0. Every string field stays null until set.
	 */
	public RoomSongInfo(){ 
	
		// 初始化RoomSongInfo
this.singerID = 0L;

	}
}
