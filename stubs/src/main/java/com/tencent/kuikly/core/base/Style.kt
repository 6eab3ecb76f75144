// Stand-in for the Kuikly UI framework (com.tencent.kuikly.core), written from the app's callers.
// Plain values: colours, borders, gradients and transforms are only recorded, never drawn.
package com.tencent.kuikly.core.base

open class BaseObject {
    /** The pager whose code is running now (set by the stand-in's dispatcher). */
    fun getPager(): com.tencent.kuikly.core.pager.IPager =
        com.tencent.kuikly.core.manager.PagerManager.getCurrentPager()
}

class Color(val hexColor: Long) {
    constructor(hex: Long, alpha: Float) : this((hex and 0xFFFFFFL) or ((alpha.coerceIn(0f, 1f) * 255).toLong() shl 24))
    constructor(r: Int, g: Int, b: Int, a: Float) :
        this(((a.coerceIn(0f, 1f) * 255).toLong() shl 24) or (r.toLong() shl 16) or (g.toLong() shl 8) or b.toLong())

    override fun toString(): String = hexColor.toString()
    override fun equals(other: Any?) = other is Color && other.hexColor == hexColor
    override fun hashCode() = hexColor.hashCode()

    companion object {
        val WHITE = Color(0xFFFFFFFFL)
        val BLACK = Color(0xFF000000L)
        val GRAY = Color(0xFF999999L)
        val BLUE = Color(0xFF0000FFL)
        val TRANSPARENT = Color(0L)

        /** "#RRGGBB" or "#AARRGGBB" (with or without '#') to an ARGB value. */
        fun parseString16ToLong(value: String): Long {
            val hex = value.removePrefix("#").removePrefix("0x")
            val v = hex.toLong(16)
            return if (hex.length <= 6) v or 0xFF000000L else v
        }
    }
}

enum class BorderStyle { SOLID, DASHED, DOTTED }

class Border(val lineWidth: Float, val lineStyle: BorderStyle, val color: Color)

class ColorStop(val color: Color, val stopIn01: Float)

enum class Direction { TO_TOP, TO_BOTTOM, TO_LEFT, TO_RIGHT, TO_TOP_LEFT, TO_TOP_RIGHT, TO_BOTTOM_LEFT, TO_BOTTOM_RIGHT }

class Scale(val x: Float = 1f, val y: Float = 1f)

class Translate(val percentageX: Float = 0f, val percentageY: Float = 0f, val offsetX: Float = 0f, val offsetY: Float = 0f)

class Rotate(val angle: Float = 0f)

class Anchor(val x: Float = 0.5f, val y: Float = 0.5f)

class Animation private constructor(val durationS: Float, var delayS: Float = 0f) {
    fun delay(delaySeconds: Float): Animation { delayS = delaySeconds; return this }

    companion object {
        /**
         * The key argument is ignored here, so an animation in this stub keeps only its duration
         * and delay, while Kuikly keeps the key with the animation.
         */
        fun linear(durationS: Float, key: String = ""): Animation = Animation(durationS)
    }
}

enum class VisibilityState { VISIBLE, GONE }

fun Any?.toBoolean(): Boolean = when (this) {
    null -> false
    is Boolean -> this
    is Number -> this.toInt() != 0
    is String -> this == "1" || this.equals("true", true)
    else -> true
}

fun Any?.toInt(): Int = when (this) {
    is Number -> this.toInt()
    is String -> this.toIntOrNull() ?: 0
    is Boolean -> if (this) 1 else 0
    else -> 0
}
