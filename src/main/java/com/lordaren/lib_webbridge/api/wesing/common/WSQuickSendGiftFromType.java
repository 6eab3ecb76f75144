/*
 * Source module constants for a quick gift send, starting at 1.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

public interface WSQuickSendGiftFromType {
    int KTV = 1;
    int LIVE = 2;
}
