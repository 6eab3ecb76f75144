/*
 * Album detail request; own is a boxed Boolean, so it stays null when omitted.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.CallbackNameHolder;

public class KingAlbumDetailReq extends CallbackNameHolder {

    public String singerId;
    public String albumId;
    public Boolean own;

}
