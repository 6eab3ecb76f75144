/*
 * Response whose untyped data field is serialized into the reply.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoomWidget;

import web.bridge.BaseResponse;

public class KtvObserveImRsp extends BaseResponse {
    public Object data;
}
