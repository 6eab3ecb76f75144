/*
 * Request carrying four Long video frame fields, each starting at zero rather than null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

public class UpdateVideoFrameReq extends CallbackNameHolder {
    public Long videoX = 0L;
    public Long videoY = 0L;
    public Long videoW = 0L;
    public Long videoH = 0L;
}
