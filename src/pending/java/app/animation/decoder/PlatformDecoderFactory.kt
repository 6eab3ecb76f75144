/*
 * Builds the bitmap decoder for the running Android version and the pool of decode buffers it
 * borrows from, either a shared pool or a new one filled up front.
 */
package app.animation.decoder

import android.os.Build
import androidx.core.util.Pools
import com.facebook.common.memory.DecodeBufferHelper
import h3.a0_2
import java.nio.ByteBuffer
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object PlatformDecoderFactory {
    @JvmStatic
    @JvmOverloads
    fun buildPlatformDecoder(
        poolFactory: a0_2,
        cacheDecodedBitmaps: Boolean = false,
        useSharedDecodeBuffers: Boolean = false,
        platformDecoderOptions: PlatformDecoderOptions
    ): BitmapDecoder {
        // API 26 and up gets OreoBitmapDecoder; anything older gets LegacyBitmapDecoder, both fed
        // the same kind of buffer pool.
        return if (Build.VERSION.SDK_INT >= 26) {
            OreoBitmapDecoder(
                poolFactory.b(),
                createDecodeBufferPool(poolFactory, useSharedDecodeBuffers),
                platformDecoderOptions
            )
        } else {
            LegacyBitmapDecoder(
                poolFactory.b(),
                createDecodeBufferPool(poolFactory, useSharedDecodeBuffers),
                platformDecoderOptions
            )
        }
    }

    @JvmStatic
    fun createDecodeBufferPool(
        poolFactory: a0_2,
        useSharedDecodeBuffers: Boolean
    ): Pools.Pool<ByteBuffer> {
        return if (useSharedDecodeBuffers) {
            DecodeBufferHelper.a
        } else {
            // The pool holds exactly this many buffers, so every release below fits; a count of
            // zero or less makes SynchronizedPool throw.
            val maxInitialDecodeBuffers = poolFactory.e()
            val bufferPool = Pools.SynchronizedPool<ByteBuffer>(maxInitialDecodeBuffers)

            // Preallocate the decode buffers
            for (i in 0 until maxInitialDecodeBuffers) {
                // Each buffer is allocated at once, at size DecodeBufferHelper.c().
                bufferPool.release(ByteBuffer.allocate(DecodeBufferHelper.c()))
            }
            return bufferPool
        }
    }
}
