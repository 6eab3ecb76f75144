/*
 * Request payload carrying an index and a score, both starting at zero.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class OcrChorusScoreReportReq extends CallbackNameHolder {

    public Long index = 0L;
    public Long score = 0L;



}
