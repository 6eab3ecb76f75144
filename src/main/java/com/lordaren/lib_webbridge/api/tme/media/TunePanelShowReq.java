/*
 * Request for showing the tune panel, with a nullable Long isOriginal value.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class TunePanelShowReq extends CallbackNameHolder {

    public Long isOriginal;
}
