package com.lordaren.lib_webbridge.api.qmkege.family;

import web.bridge.BaseModel;

/**
 * Numeric fields start at 0L; mIcon, mText and mBadge have no default.
 */
public class SliderArr extends BaseModel {

    //id
    public Long mId = 0L;

    //颜色
    public Long mColor = 0L;

    //icon
    public String mIcon;

    //文字
    public String mText;

    //红点
    public String mBadge;

}
