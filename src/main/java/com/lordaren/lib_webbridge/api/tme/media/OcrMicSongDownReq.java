/*
 * Request payload with a questionId and ocrMask, a list of untyped inner lists that starts empty.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class OcrMicSongDownReq extends CallbackNameHolder {

    public String questionId;
    public ArrayList<ArrayList> ocrMask = new ArrayList<ArrayList>();


}
