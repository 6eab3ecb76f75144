package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import web.bridge.BaseResponse;

/**
 * isSmallScreen is a Boolean with no default, so it can be null.
 */
public class NeedHandleCloseRsp extends BaseResponse {

    /**
     * 是否小屏模式
     */
    public Boolean isSmallScreen;

}
