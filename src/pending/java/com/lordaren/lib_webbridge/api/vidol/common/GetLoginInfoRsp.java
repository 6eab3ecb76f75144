package com.lordaren.lib_webbridge.api.vidol.common;

import web.bridge.BaseResponse;

public class GetLoginInfoRsp extends BaseResponse {
	public Long lUid = 0l;
	public String strOpenid;
	public String strKey;
	public Long uiExpireTime = 0l;
	public Long accountSource = 0l;
	/**
	 * The two Boolean flags have no default and stay null unless set.
	 */
	public Boolean bAppReview;//小程序是否审核模式
	public Boolean isVerify;//账号是否被限制登录
}
