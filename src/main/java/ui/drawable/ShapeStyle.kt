/*
 * Holds the corner radius, size and optional stroke width shared by every state's drawable.
 */
package ui.drawable

import androidx.annotation.Dimension

data class ShapeStyle(
    @Dimension val radius:Float,
    @Dimension val width:Int,
    @Dimension val height:Int,
    @Dimension val strokeSize:Int? = null
)
