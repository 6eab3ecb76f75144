/*
 * Two status constants, Close at ordinal 0 and Open at ordinal 1, referenced by the Long status
 * fields of CheckLbsOpenRsp.
 */
package com.lordaren.lib_webbridge.api.tme.device;

public enum CheckLbsOpenStatus {
    Close,
    Open,
}
