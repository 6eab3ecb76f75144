/*
 * Int codes 0 to 3 for PlayletPayCallbackReq.result, which holds them as a Long.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

public interface PlayletPayCallbackReqResult {
    int SUCCESSFUL = 0;
    int FAILED = 1;
    int AD_FAILED = 2;
    int AD_SUCCESS = 3;
}
