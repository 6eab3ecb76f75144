/*
 * Payload for imageCropEvent; image_url and the boxed has_crop both start null until set.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolEvent;

import web.bridge.BridgeEmpty;

public class ImageCropEventRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "imageCropEvent";

    public String image_url;

    public Boolean has_crop;
}
