/*
 * Tab constants are distinct powers of two (1, 2, 4, 8), so any bitwise OR of them stays
 * unambiguous.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

public interface WSQuickSendGiftTab {
    int CUSTOMIZE = 1;
    int BACKPACK  = 2;
    int FANS      = 4;
    int NOBLE     = 8;
}
