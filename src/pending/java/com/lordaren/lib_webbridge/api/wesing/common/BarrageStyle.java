package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseModel;

public class BarrageStyle extends BaseModel {

    /**
     * Id and price default to 0L; the other fields default to null.
     */
    public Long id = 0L;
    public Long price = 0L;
    public Gift built_in_gift;
    public String background_url;
    public String special_effect_url;
    public String font_rgb;
    public String barrage_style_mask;
}
