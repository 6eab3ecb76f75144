/*
 * Turns a ColorSelector and a ShapeStyle into state-aware backgrounds and text colors, building
 * one GradientDrawable per state.
 */
package ui.drawable

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet

/**
 * 根据正常、按下、禁用三种状态的颜色和形状创建带有状态的drawable，常用于按钮等背景
 */
fun ColorSelector.createStateListDrawable(shape:ShapeStyle): StateListDrawable {
    val drawable = StateListDrawable()
    // States match in the order they are added, so pressed wins over disabled, and the wildcard
    // must stay last as the fallback.
    drawable.addState(intArrayOf(android.R.attr.state_pressed), click.createGradientDrawable(shape))
    drawable.addState(intArrayOf(-android.R.attr.state_enabled), disable.createGradientDrawable(shape))
    drawable.addState(StateSet.WILD_CARD, normal.createGradientDrawable(shape))
    return drawable
}

/**
 * 根据正常、按下、禁用三种状态创建ColorStateList，常用于文本颜色
 */
fun ColorSelector.createColorStateList():ColorStateList {
    // Specs and colors pair by index and follow the same order rule: pressed, then disabled, then
    // everything else.
    return ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_enabled),
            StateSet.WILD_CARD
        ),
        intArrayOf(this.click.textColor, this.disable.textColor, this.normal.textColor))
}

fun ColorStyle.createGradientDrawable(shapeStyle: ShapeStyle): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.cornerRadius = shapeStyle.radius
    drawable.setColor(backgroundColor)
    // With a null strokeColor no stroke is set; a missing strokeSize falls back to a width of 1.
    strokeColor?.let {
        drawable.setStroke(shapeStyle.strokeSize ?: 1, it)
    }
    drawable.setSize(shapeStyle.width, shapeStyle.height)
    return drawable
}
