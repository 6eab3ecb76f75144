package com.lordaren.lib_webbridge.api.wesing.common;

/**
 * Enum of success then fail, so their ordinals are 0 and 1.
 */
public enum GetLocalAccountListResult {
    success,
    fail
}
