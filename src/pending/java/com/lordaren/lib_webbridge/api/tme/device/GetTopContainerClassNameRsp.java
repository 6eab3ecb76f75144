package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.BaseResponse;

/**
 * Reply to doActionGetTopContainerClassName. className stays null until an implementer fills it.
 */
public class GetTopContainerClassNameRsp  extends BaseResponse {
    /**
     * 顶部容器的类名
     */
    public String className;
}
