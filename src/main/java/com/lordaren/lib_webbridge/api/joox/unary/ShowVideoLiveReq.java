/*
 * Request for showVideoLive, carrying room type, show and room identifiers and a fromTag string.
 */
package com.lordaren.lib_webbridge.api.joox.unary;

import web.bridge.CallbackNameHolder;

public class ShowVideoLiveReq extends CallbackNameHolder {

    public String roomType;

    public String showId;

    public String roomId;

    public String fromTag;

}
