/*
 * Holds the fields a web page sends for the goRiskValidatePage action, filled by Gson from the
 * page's JSON parameters in SafetyPlugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.safety;

import web.bridge.CallbackNameHolder;

public class RiskValidatePageReq extends CallbackNameHolder {
    public String uLink;
    /**
     * Starts at 0, so it stays 0 when the JSON has no type key.
     */
    public Long type = 0L;
    public String certUrl;
    public String appID;
    public String miniProgramPlatformID;
    public String bizSeq;
    public String orgID;
    public String miniProgramID;
    public String extras;
    public String uid;
}
