package com.lordaren.aigc.android.component.knative.view

/**
 * Maps the resizeMod prop strings to player content modes, falling back to aspect-fit for any
 * unknown string such as "fill".
 */
enum class KKVideoViewContentMode(private val value: String) {
    KKVideoViewContentModeScaleAspectFit("contain"),
    KKVideoViewContentModeScaleAspectFill("cover"),
    KKVideoViewContentModeScaleToFill("stretch");

    companion object {
        fun fromValue(resizeMode: String): KKVideoViewContentMode {
            return values().find { it.value == resizeMode } ?: KKVideoViewContentModeScaleAspectFit
        }
    }
}
