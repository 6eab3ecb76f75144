package com.lordaren.lib_webbridge.api.qmkege.liveRoom;

import web.bridge.BaseResponse;

public class GetChatViewInfoRsp extends BaseResponse {
    /**
     * All four start at 0 rather than null. Sharing one Long is harmless because Long is
     * immutable.
     */
    public GetChatViewInfoRsp() {
        Long valueOf = Long.valueOf(0L);
        this.x = valueOf;
        this.y = valueOf;
        this.width = valueOf;
        this.height = valueOf;
    }

    public Long width;
    public Long height;

    public Long x;
    public Long y;
}
