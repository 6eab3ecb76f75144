package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BridgeEmpty;

public class OcrMicStateEventRspEventMsg extends BridgeEmpty {

    /**
     * This must equal OCRMICROGAME_EVENT_1 in OcrMicroGameEventDefault. The match is
     * case-sensitive.
     */
    public final static String EVENT_NAME = "OcrMicStateEvent";

    public String event;
    public String questionId;
    public Long score = 0L;
    public SingReportScoreData data;


}
