package com.lordaren.lib_webbridge.api.qmkege.container;

import web.bridge.BaseResponse;

/**
 * Reply for getSize, nested under "data" by the plugin. Width and height start at 0.
 */
public class GetSizeRsp extends BaseResponse {
    /**
     * 容器宽度
     */
    public Long width = 0L;

    /**
     * 容器高度
     */
    public Long height = 0L;

}
