/*
 * Request carrying one faceId string beside the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackNameHolder;

public class OpenFaceRecognitionReq extends CallbackNameHolder {

    public String faceId; // faceId(STRING,faceId, )
}
