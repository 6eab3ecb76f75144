/*
 * Holds a page's stage effect settings request as parsed by Gson. Its fields are boxed, so JSON
 * keys that are missing stay null.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings;

import web.bridge.CallbackNameHolder;

public class StageEffectSetSettingsReq extends CallbackNameHolder {
    public Boolean bOn;
    public Long emBgType;
    public Long emImageType;
    public Boolean bMvOn;
}
