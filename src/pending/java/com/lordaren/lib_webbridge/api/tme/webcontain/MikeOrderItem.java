package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseModel;

public  class MikeOrderItem extends BaseModel{
    /**
     * Every flag is a boxed Boolean with no default. Check for null before unboxing.
     */
    public String userId;
    public Boolean isOnline;
    public Boolean isSilence;
    public Boolean isMutedBySelf;
    public Boolean isMessageOn;
}
