// Stand-in for the Kuikly UI framework: layout values (recorded only; no layout engine).
package com.tencent.kuikly.core.layout

enum class FlexDirection { COLUMN, COLUMN_REVERSE, ROW, ROW_REVERSE }

enum class FlexAlign { AUTO, FLEX_START, CENTER, FLEX_END, STRETCH }

enum class FlexJustifyContent { FLEX_START, CENTER, FLEX_END, SPACE_BETWEEN, SPACE_AROUND, SPACE_EVENLY }

class Frame(val x: Float, val y: Float, val width: Float, val height: Float) {
    companion object {
        val zero = Frame(0f, 0f, 0f, 0f)
    }
}
