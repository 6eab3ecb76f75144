package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import bridge.BaseReq;

/**
 * Sent once the gift wish wall has loaded; wish_id has no default.
 */
public class GiftWishWallLoadedReq extends BaseReq {
    public String wish_id;
}
