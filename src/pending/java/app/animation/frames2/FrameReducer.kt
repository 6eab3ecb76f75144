/*
 * Thins a map of frame bitmaps: computeIndexMap assigns each frame index a kept index, and
 * reduceFrames keeps one bitmap per kept index, returning the rest.
 */
package app.animation.frames2

import android.graphics.Bitmap
import j1.a_2

internal class FrameReducer(private val maxFrames: Int) {

    class ReducedFrames(
        val compressedAnim: Map<Int, a_2<Bitmap>>,
        val realToReducedIndex: Map<Int, Int>,
        val removedFrames: List<a_2<Bitmap>>,
    )

    fun reduce(
        level : Int,
        frameBitmaps: Map<Int, a_2<Bitmap>>,
        currentNonEvictedFrames: Int
    ): ReducedFrames {
        val reductionMap = computeIndexMap(level,frameBitmaps.size, currentNonEvictedFrames)
        return reduceFrames(frameBitmaps, reductionMap)
    }

    private fun reduceFrames(
        frameBitmaps: Map<Int, a_2<Bitmap>>,
        realToReducedIndex: Map<Int, Int>,
    ): ReducedFrames {
        val compressedFrames = mutableMapOf<Int, a_2<Bitmap>>()
        val removedFrames = mutableListOf<a_2<Bitmap>>()
        frameBitmaps.forEach { (index, bitmapRef) ->
            val reducedIndex = realToReducedIndex[index]
            if (reducedIndex == null) {
                return@forEach
            }
            // The first bitmap met for a reduced index is kept, in frameBitmaps' iteration order,
            // which need not be the frame at that index.
            if (!compressedFrames.containsKey(reducedIndex)) {
                compressedFrames[reducedIndex] = bitmapRef
            } else {
                removedFrames.add(bitmapRef)
            }
        }
        return ReducedFrames(
            compressedFrames,
            realToReducedIndex,
            removedFrames)
    }

    private fun computeIndexMap(level : Int, frameCount: Int, currentNonEvictedFrames: Int): Map<Int, Int> {
        // Target is currentNonEvictedFrames clamped to 1..maxFrames, times level/1000, capped at
        // frameCount; e.g. 10 frames, 5 non-evicted, maxFrames 10, level 1000 give step 2, so
        // 0,2,4,6,8 are kept, 1 maps to 0, 3 to 2.
        val count = (currentNonEvictedFrames.coerceAtLeast(1).coerceAtMost(maxFrames) * scaleFactor(level))
            .coerceAtLeast(0f)
        val limit = count.coerceAtMost(frameCount.toFloat())
        // At level 0 the limit is 0 and step is infinite, so every index maps to 0.
        val step = frameCount / limit
        // Every frame maps to the last frame at or before it that falls on a step
        var reducedIndex = 0
        val frameIndexMap = (0 until frameCount).associateWith { index ->
            if ((index % step).toInt() == 0) {
                reducedIndex = index
            }
            reducedIndex
        }
        return frameIndexMap
    }

    protected open fun scaleFactor(level: Int) = (level / 1000f);
}
