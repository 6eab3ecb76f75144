package com.lordaren.lib_webbridge.api.qmkege.picture;

import web.bridge.CallbackNameHolder;

public class PictureSelectReq extends CallbackNameHolder{
    public Long albumType;
    public Long bizid;
    public Long maxNum;
    public Boolean uploadToServer; //upload2server
    public Ext ext;
    public Boolean clip;
    public String clipRatio;
    public Long enterPage;

    /**
     * Numeric fields start at 0; ext, clip, clipRatio and uploadToServer stay null when omitted.
     */
    public PictureSelectReq(){
        albumType = 0L;
        bizid = 0L;
        maxNum = 0L;
        enterPage = 0L;
    }
}
