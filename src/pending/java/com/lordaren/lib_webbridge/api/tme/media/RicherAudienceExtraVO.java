package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseModel;

public class RicherAudienceExtraVO extends BaseModel {
    /**
     * Typed as Object, so any structure is accepted without checks.
     */
    public Object stUserNobleInfo;
    public String strFBName;
    public String strFBBgUrl;
    public String strFBLevel;
}
