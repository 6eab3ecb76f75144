/*
 * Integer gift category constants numbered 0 to 10 without gaps; as interface fields they are
 * implicitly public static final.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

public interface GiftType {
    /**
     * Zero marks an invalid type and is also what an unset int field holds.
     */
    int GIFT_TYPE_INVALID = 0;
    int GIFT_TYPE_ORDINARY = 1;
    int GIFT_TYPE_ANIMATION = 2;
    int GIFT_TYPE_INTERACTION = 3;
    int GIFT_TYPE_PROPS = 4;
    int GIFT_TYPE_BAG = 5;
    int GIFT_TYPE_LUCKY = 6;
    int GIFT_TYPE_FACE = 7;
    int GIFT_TYPE_GENERATIVE = 8;
    int GIFT_TYPE_QUOTA = 9;
    int GIFT_TYPE_INTIMACY = 10;
}
