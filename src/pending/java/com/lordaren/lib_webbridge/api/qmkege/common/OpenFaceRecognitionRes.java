package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseResponse;

/**
 * Holds only the returned token, which stays null until assigned.
 */
public class OpenFaceRecognitionRes extends BaseResponse {

    public String retFaceIdToken; // retFaceIdToken(STRING,retFaceIdToken, )
}
