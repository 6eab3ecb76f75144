/*
 * Notice that native inference finished, carrying the draft id.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

public class AiSingNativeInferenceSuccReq extends CallbackNameHolder {
    //## 草稿id
    public String draftId;
}
