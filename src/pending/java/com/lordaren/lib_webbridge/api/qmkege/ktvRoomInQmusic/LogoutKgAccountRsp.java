package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import web.bridge.BaseResponse;

/**
 * 退出登录
 */
public class LogoutKgAccountRsp extends BaseResponse {
  //返回码code
    /** 返回码code */
    public Long code;

    
    //返回结果	登录信息
    /** 返回结果	登录信息 */
    public KgLoginInfo kgLoginInfo;

    
}
