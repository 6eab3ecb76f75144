/*
 * Request for displayLiveProduct: a ugc id plus boxed scene and opt values, which stay null when
 * not set.
 */
package com.lordaren.lib_webbridge.api.qmkege.ecommerce;

import web.bridge.CallbackNameHolder;

public class DisplayLiveProductReq extends CallbackNameHolder {

    public String ugcId;
    public Long scene;
    public Long opt;

}
