/*
 * Payload for the share-image modal action, holding a single image string.
 */
package com.lordaren.lib_webbridge.api.vidol.detail;

import web.bridge.CallbackNameHolder;

public class ShowShareModalReq extends CallbackNameHolder {
    public String image;
}
