/*
 * Request for entering a room. It carries identity and signature strings, room and town
 * identifiers, and audio and video auto-receive switches, which stay null when unset. Its numeric
 * role type and scene default to 0.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class EnterRoomReq extends CallbackNameHolder {
    public String uid;          // 用户ID
    public String userSig;      // 用户签名
    public String appId;        // 应用编号
    public String roomId;       // 房间号
    public String privateMapKey;        // 多房间权限字段
    public Boolean autoRecvAudio;       // 是否自动接收音频
    public Boolean autoRecvVideo;       // 是否自动接收视频
    public Long roleType = 0L;          // 进入直播间使用的角色身份
    public String townShowId;   // 小镇的showId
    public String townRoomId;   // 小镇的roomId
    public Long scene = 0L; // 使用场景
}
