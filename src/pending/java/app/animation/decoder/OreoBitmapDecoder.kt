/*
 * Bitmap decoder for API 26 and up that sizes bitmaps from the config the decode actually
 * produced.
 */
package app.animation.decoder

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.util.Pools
import com.facebook.imageutils.BitmapUtil
import h3.d_2
import java.nio.ByteBuffer

@TargetApi(Build.VERSION_CODES.O)
class OreoBitmapDecoder(
    bitmapPool: d_2,
    decodeBuffers: Pools.Pool<ByteBuffer>,
    private val platformDecoderOptions: PlatformDecoderOptions
) : BitmapDecoderBase(bitmapPool, decodeBuffers, platformDecoderOptions) {

    override fun getBitmapSize(width: Int, height: Int, options: BitmapFactory.Options): Int {
        // Where the decode reported no config, ARGB_8888 is assumed, so a missing config does not
        // throw here as it does in the legacy decoder.
        return BitmapUtil.f(
            width,
            height,
            if (options.outConfig == null) Bitmap.Config.ARGB_8888 else options.outConfig
        )
    }
}
