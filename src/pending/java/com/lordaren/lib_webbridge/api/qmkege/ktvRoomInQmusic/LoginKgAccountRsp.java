package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import web.bridge.BaseResponse;

/**
 * 登录酷狗账号
 */
public class LoginKgAccountRsp extends BaseResponse {
  //返回码code
    /** 返回码code */
    public Long code;

    
    //返回结果	登录信息
    /** 返回结果	登录信息 */
    public KgLoginInfo kgLoginInfo;

    
}
