package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.BaseResponse;

/**
 * Reply to doActionCheckAppShouldUpdate. bUpdate is a boxed Boolean with no default, so it stays
 * null when unset.
 */
public class CheckAppShouldUpdateRsp extends BaseResponse {
    /**
     * 是否需要升级
     */
    public Boolean bUpdate;
}
