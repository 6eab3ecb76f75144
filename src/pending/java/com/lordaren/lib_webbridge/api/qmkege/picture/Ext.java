package com.lordaren.lib_webbridge.api.qmkege.picture;

import web.bridge.BaseModel;

public class Ext extends BaseModel {
    public String id;
    public String sycnPhotoText;
    public Long sycnPhotoType;
    public Long currentBusiness;

    /**
     * Numeric fields start at 0; the String fields stay null unless supplied.
     */
    public Ext(){
        sycnPhotoType = 0L;
        currentBusiness = 0L;
    }
}
