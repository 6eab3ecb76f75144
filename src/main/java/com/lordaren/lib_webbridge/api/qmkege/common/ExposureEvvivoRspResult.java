package com.lordaren.lib_webbridge.api.qmkege.common;

/**
 * Values carried in ExposureEvvivoRsp.result, which holds them as Long.
 */
public interface ExposureEvvivoRspResult {
    int SUCCESS = 0;
    int Fail = 1;
}
