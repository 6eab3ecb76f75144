package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.BaseModel;

/**
 * lat and lng are Strings, so callers must parse them before any numeric use.
 */
public class LocInfo extends BaseModel {
    public String lat;
    public String lng;
}
