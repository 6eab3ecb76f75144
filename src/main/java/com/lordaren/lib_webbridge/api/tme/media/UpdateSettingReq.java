/*
 * Request carrying a setting type, a value that defaults to zero, and a name.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class UpdateSettingReq extends CallbackNameHolder {


    public Long type;

    public Long value = 0l;


    public String name ;
}
