/*
 * Integer constants 0 to 2 for the backpack strategy of a quick gift send.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

public interface WSQuickSendGiftCondition {
    int NOBACKPACK = 0;             //不支持背包
    int BACKPACKPRIORITY = 1;       //背包优先
    int ONLYBACKPACK = 2;           //只支持背包
}
