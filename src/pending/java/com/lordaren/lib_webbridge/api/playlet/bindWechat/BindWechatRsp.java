package com.lordaren.lib_webbridge.api.playlet.bindWechat;

import web.bridge.BaseResponse;

/**
 * Serialized whole under data. This code is separate from the envelope's outer code.
 */
public class BindWechatRsp extends BaseResponse {
    public Long code = 0L; //返回给前端的错误码
    public String nick;
    public String avatarUrl;
	public String message;
}
