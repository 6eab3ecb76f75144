/*
 * Stand-in for the WeChat open SDK (the maker's, com.tencent.mm.sdk): where WeChat's requests and
 * answers reach the app.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
