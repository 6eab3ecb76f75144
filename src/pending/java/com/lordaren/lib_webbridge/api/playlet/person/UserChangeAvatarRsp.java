package com.lordaren.lib_webbridge.api.playlet.person;

import web.bridge.BaseResponse;

/**
  * UserChangeAvatar-返回参
 */
public class UserChangeAvatarRsp extends BaseResponse {

    /**
    
    头像地址 String
     */
    public String avatarUrl;
}
