/*
 * Works out which app build is running by comparing the application package name with fixed
 * values. Each check runs once, on its first read, and the result is cached.
 */
package com.tencent.karaoke.util

import app.global.GlobalContext
import com.tencent.karaoke.FlavorAlienationPoint

@Suppress("unused")
class FlavorUtils {

    companion object {
        @JvmStatic
        fun isInnerFlavor(alienationPoint: FlavorAlienationPoint): Boolean {
            // The alienationPoint argument does not affect the result. Every call returns the
            // cached isInnerFlavorJOOX check.
            return isInnerFlavorJOOX
        }

        private val isInnerFlavorWeSing by lazy {
            "com.tencent.wesing" == GlobalContext.getContext().packageName
        }

        val isInnerFlavorJOOX: Boolean by lazy {
            "com.tencent.ibg.joox" == GlobalContext.getContext().packageName
        }

        private val isInnerFlavorSingPal by lazy {
            "com.wplus.singpal" == GlobalContext.getContext().packageName
        }

        private val flavorUtils by lazy {
            FlavorUtils()
        }
    }
}
