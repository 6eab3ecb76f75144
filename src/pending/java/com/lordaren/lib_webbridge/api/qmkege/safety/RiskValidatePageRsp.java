package com.lordaren.lib_webbridge.api.qmkege.safety;

import web.bridge.BaseResponse;

/**
 * Reply for goRiskValidatePage. Every field is a String and starts null.
 */
public class RiskValidatePageRsp extends BaseResponse {
    public String miniProgramID;
    public String extrasData;
    public String type;
    public String bundleID;
    public String idCardAuthData;
    public String certPwdData;
    public String resultDesc;
    public String resultCode;
}
