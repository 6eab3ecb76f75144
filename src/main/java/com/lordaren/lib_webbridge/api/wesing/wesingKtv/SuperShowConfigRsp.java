/*
 * Reply for supershowConfig; the plugin nests it, including the TJudgeInfo object, under data in
 * the success JSON.
 */
package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import web.bridge.BaseResponse;

public class SuperShowConfigRsp extends BaseResponse {

    public Long status;
    public Long scoreModel;
    public TJudgeInfo judgeInfo;
    public String superShowId;
}
