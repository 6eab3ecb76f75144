package com.lordaren.lib_webbridge.api.tme.info;

import web.bridge.BaseModel;

public class ShowCustomDialogRspData extends BaseModel {
    public Long result;
    {
        // result defaults to 0 rather than null when the host leaves it unset.
        result = 0L;
    }
}
