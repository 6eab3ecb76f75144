package com.lordaren.modular.common.ui.renrotec.enums

/**
 * Where a float window settles: at an edge while it is dragged, or (RESULT_*) only once it is let go.
 */
enum class SidePattern {
    DEFAULT, LEFT, RIGHT, TOP, BOTTOM, AUTO_HORIZONTAL, AUTO_VERTICAL, AUTO_SIDE,
    RESULT_LEFT, RESULT_RIGHT, RESULT_TOP, RESULT_BOTTOM, RESULT_HORIZONTAL, RESULT_VERTICAL, RESULT_SIDE
}
