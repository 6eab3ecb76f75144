/*
 * Distinguishes gifts that carry a picture from gifts that carry a video.
 */
package com.lordaren.aigc.android.gift

enum class GiftType {
    PictureGift,
    VideoGift,
}
