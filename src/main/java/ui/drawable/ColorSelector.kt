/*
 * Bundles the colors for normal, pressed and disabled states.
 */
package ui.drawable

data class ColorSelector(
    val normal: ColorStyle,
    val click: ColorStyle,
    val disable: ColorStyle
)
