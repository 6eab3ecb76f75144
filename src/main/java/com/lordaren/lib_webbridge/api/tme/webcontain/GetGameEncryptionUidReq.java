/*
 * Request with a Long uSourcePlat, left null, and a list vctUid that starts empty rather than
 * null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class GetGameEncryptionUidReq extends CallbackNameHolder {
	public Long uSourcePlat;
	public ArrayList<Long> vctUid;

	public GetGameEncryptionUidReq() {
		vctUid = new ArrayList<>();
	}
}
