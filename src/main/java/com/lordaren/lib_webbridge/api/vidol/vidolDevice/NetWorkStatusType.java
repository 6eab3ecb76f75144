/*
 * Integer network status codes; note that Second is 3 while Third is 2.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolDevice;

public interface NetWorkStatusType {
    /**
     * 网络状态类型
     */
    int Unknown = 0;
    int Wifi = 1;
    int Second = 3;
    int Third = 2;
    int Fourth = 4;
    int Fifth = 5;
}
