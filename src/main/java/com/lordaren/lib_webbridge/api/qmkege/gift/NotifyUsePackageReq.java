/*
 * Request for notifyUsePackage holding optType and goodsId, both initialized to 0L.
 */
package com.lordaren.lib_webbridge.api.qmkege.gift;

import web.bridge.CallbackNameHolder;

public class NotifyUsePackageReq extends CallbackNameHolder {

    public Long optType = 0L;

    public Long goodsId = 0L;

}
