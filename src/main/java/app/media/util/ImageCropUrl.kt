/*
 * Appends a cut query to an image URL from the box's second point, then its first point; a null
 * box or point list leaves it unchanged.
 */
package app.media.util

import dorterix.BoundingBox

fun String.appendCropParams(boundingBox: BoundingBox?): String {
    return if (boundingBox != null) {
        boundingBox.boundingBox?.let { pairPositions ->
            val offsetX = pairPositions[0].x
            val offsetY = pairPositions[0].y
            return "$this?imageMogr2/cut/${pairPositions[1].x}x${pairPositions[1].y}x$offsetX" +
                    "x${offsetY}"
        } ?: this
    } else this
}
