/*
 * Bridge request holding the isHideOtherAnchorStream flag alongside the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.CallbackNameHolder;

public class RenderVideoStreamReq extends CallbackNameHolder {
    public Boolean isHideOtherAnchorStream;
}
