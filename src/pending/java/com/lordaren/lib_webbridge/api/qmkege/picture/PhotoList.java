package com.lordaren.lib_webbridge.api.qmkege.picture;

import web.bridge.BaseModel;

/**
 * One entry of PictureSelectRsp.photoList; all five numeric fields start at 0 and the String
 * fields at null.
 */
public class PhotoList extends BaseModel {
    public String paletteColor;
    public String picture_local_path;
    public String picture_url;
    public String strFileId;

    public Long width;
    public Long height;
    public Long uBizId;
    public Long uType;
    public Long sycnPhotoType;

    public PhotoList() {
        this.width = 0L;
        this.height = 0L;
        this.uBizId = 0L;
        this.uType = 0L;
        this.sycnPhotoType = 0L;
    }
}
