/*
 * Request for doFaceRecognition carrying a type string, which is null unless the JSON supplies it.
 */
package com.lordaren.lib_webbridge.api.qmkege.eden;

import web.bridge.CallbackNameHolder;

public class FaceRecognitionReq extends CallbackNameHolder {

    public String type;

}
