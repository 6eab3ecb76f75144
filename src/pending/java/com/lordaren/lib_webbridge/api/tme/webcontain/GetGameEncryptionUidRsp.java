package com.lordaren.lib_webbridge.api.tme.webcontain;

import java.util.ArrayList;

import web.bridge.BaseResponse;

/**
 * iCode starts at 0L and vctEncryptionUid as an empty list, never null initially.
 */
public class GetGameEncryptionUidRsp extends BaseResponse {
	public Long iCode;
	public ArrayList<String> vctEncryptionUid;

	public GetGameEncryptionUidRsp(){
		super();
		iCode = 0L;
		vctEncryptionUid = new ArrayList<>();
	}
}
