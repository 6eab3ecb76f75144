/*
 * Bundles an android graphics Path with an integer width and height.
 */
package drawing

import android.graphics.Path

data class DrawPath(val width: Int, val height: Int, val path: Path)
