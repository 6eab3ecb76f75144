/*
 * Holds the text, background and optional stroke colors; a null stroke means no border.
 */
package ui.drawable

import androidx.annotation.ColorInt

data class ColorStyle @JvmOverloads constructor(
    @ColorInt val textColor: Int,
    @ColorInt val backgroundColor: Int,
    @ColorInt val strokeColor: Int? = null
)
