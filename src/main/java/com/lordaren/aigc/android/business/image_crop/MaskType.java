/*
 * Lists two mask shapes, round and square, visible only within this package.
 */
package com.lordaren.aigc.android.business.image_crop;

enum MaskType {
    ROUND,
    SQUARE,
}
