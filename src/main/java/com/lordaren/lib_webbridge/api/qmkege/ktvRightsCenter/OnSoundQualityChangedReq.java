/*
 * Holds the parameters for a sound quality change; the boxed Booleans stay null when the JSON
 * omits them.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRightsCenter;

import web.bridge.CallbackNameHolder;

public class OnSoundQualityChangedReq extends CallbackNameHolder {
    public Boolean on;
    public Boolean available;
}
