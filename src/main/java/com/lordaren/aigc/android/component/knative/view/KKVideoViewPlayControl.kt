/*
 * Maps the page's playControl integer to a play state.
 */
package com.lordaren.aigc.android.component.knative.view

/**
 * The page's "playControl" prop: 0 none, 1 preplay, 2 play, 3 pause, 4 stop.
 */
enum class KKVideoViewPlayControl(private val value: Int) {
    KKVideoViewPlayControlNone(0),
    KRVideoViewPlayControlPreplay(1),
    KRVideoViewPlayControlPlay(2),
    KRVideoViewPlayControlPause(3),
    KRVideoViewPlayControlStop(4);

    companion object {
        /**
         * Numbers with no matching state fall back to None; for example, 2 gives Play and 7 gives
         * None.
         */
        fun fromValue(value: Int): KKVideoViewPlayControl =
            values().find { it.value == value } ?: KKVideoViewPlayControlNone
    }
}
