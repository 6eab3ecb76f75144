/*
 * Five reason constants, referenced by the Long reason field of CheckLbsOpenRsp; their declaration
 * order gives them ordinals 0 to 4.
 */
package com.lordaren.lib_webbridge.api.tme.device;

public enum CheckLbsOpenReason {
    AlwayOpen,
    UseOpen,
    CloseUndecided,
    CloseUnknown,
    CloseBan,
}
