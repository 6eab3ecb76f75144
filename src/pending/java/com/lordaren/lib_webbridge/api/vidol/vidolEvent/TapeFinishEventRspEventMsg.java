package com.lordaren.lib_webbridge.api.vidol.vidolEvent;

import java.util.ArrayList;

import web.bridge.BridgeEmpty;

public class TapeFinishEventRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "tapeFinishEvent";

    /**
     * Starts as an empty list, not null; returnCode below starts null instead.
     */
    public ArrayList<TapeFinishEventRspFileItem> file_urls = new ArrayList<TapeFinishEventRspFileItem>();

    /**
     * 返回码，参见TapeFinishEventReturnCode
     */
    public Long returnCode;
}
