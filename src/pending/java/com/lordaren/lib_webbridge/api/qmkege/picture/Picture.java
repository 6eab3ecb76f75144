package com.lordaren.lib_webbridge.api.qmkege.picture;

import web.bridge.BaseModel;

public class Picture extends BaseModel {
    public String url;
    public String fileId;
    public Long type;
    public Long bizId;
    public Long picFrom;

    /**
     * One entry of PicturePreviewReq.pictures; its numeric fields start at 0.
     */
    public Picture(){
        type = 0L;
        bizId = 0L;
        picFrom = 0L;
    }
}
