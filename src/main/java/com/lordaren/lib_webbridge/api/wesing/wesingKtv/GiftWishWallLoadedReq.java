/*
 * Request parsed from page JSON for the GiftWishWallLoaded action, carrying wish_id.
 */
package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import web.bridge.CallbackNameHolder;

public class GiftWishWallLoadedReq extends CallbackNameHolder {
    public String wish_id;
}
