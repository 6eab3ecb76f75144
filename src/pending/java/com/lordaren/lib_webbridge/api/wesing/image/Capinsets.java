package com.lordaren.lib_webbridge.api.wesing.image;

import web.bridge.BaseModel;

/**
 * 点9图的拉伸边距
 */
public class Capinsets extends BaseModel {

    /**
     * Each side stays 0 when the JSON leaves it out.
     */
    public Long top = 0l;
    public Long left = 0l;
    public Long right = 0l;
    public Long bottom = 0l;


}
