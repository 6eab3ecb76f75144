/*
 * Three int codes with distinct values: Origin 0, H5 1, LeftUp 2.
 */
package com.lordaren.lib_webbridge.api.qmkege.liveRoom;

public interface GiftBagType {
    public static final int H5 = 1;
    public static final int LeftUp = 2;
    public static final int Origin = 0;
}
