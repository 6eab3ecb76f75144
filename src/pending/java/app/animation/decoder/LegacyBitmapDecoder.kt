/*
 * Bitmap decoder for API 21 and up that sizes bitmaps from the config the caller asked for.
 */
package app.animation.decoder

import android.annotation.TargetApi
import android.graphics.BitmapFactory
import androidx.core.util.Pools
import com.facebook.imageutils.BitmapUtil
import h3.d_2
import java.nio.ByteBuffer

@TargetApi(21)
class LegacyBitmapDecoder(
    bitmapPool: d_2,
    decodeBuffers: Pools.Pool<ByteBuffer>,
    platformDecoderOptions: PlatformDecoderOptions,
) : BitmapDecoderBase(bitmapPool, decodeBuffers, platformDecoderOptions) {

    override fun getBitmapSize(width: Int, height: Int, options: BitmapFactory.Options): Int {
        // checkNotNull throws IllegalStateException when no preferred config was set.
        return BitmapUtil.f(width, height, checkNotNull(options.inPreferredConfig))
    }
}
