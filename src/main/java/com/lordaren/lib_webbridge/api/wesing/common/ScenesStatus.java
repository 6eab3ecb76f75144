package com.lordaren.lib_webbridge.api.wesing.common;

/**
 * Enum of scene states whose ordinals run from 0 to 3 in declaration order, so reordering changes
 * them.
 */
public enum ScenesStatus {
    UNKNOWN,
    WAIT_ING,
    PK_ING,
    NORMAL
}
