/*
 * Holds two decoder flags, both off unless set at construction.
 */
package app.animation.decoder

class PlatformDecoderOptions(
    val cacheDecodedBitmaps: Boolean = false,
    val useSharedDecodeBuffers: Boolean = false
)
