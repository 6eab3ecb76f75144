/*
 * Int constants to compare with the Long bInTeenMode fields, for example via longValue().
 */
package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

public interface BInTeenModeType {
    //1:打开【青少年模式】 0:关闭【青少年模式】
    int Open = 1;
    int Close = 0;
}
