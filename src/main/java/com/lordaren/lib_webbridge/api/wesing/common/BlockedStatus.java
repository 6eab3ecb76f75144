package com.lordaren.lib_webbridge.api.wesing.common;

/**
 * Two-value enum, blocked then unblock, so their ordinals are 0 and 1.
 */
public enum BlockedStatus {
    blocked,
    unblock
}
