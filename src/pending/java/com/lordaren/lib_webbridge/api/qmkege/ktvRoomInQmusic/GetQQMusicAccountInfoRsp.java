package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import java.util.HashMap;

import web.bridge.BaseResponse;

/**
 * uin is a String and baseInfo a raw HashMap; both start null.
 */
public class GetQQMusicAccountInfoRsp extends BaseResponse {

    /**
     * 用户 uin
     */
    public String uin;

    /**
     * 用户信息
     */
    public HashMap baseInfo;
}
