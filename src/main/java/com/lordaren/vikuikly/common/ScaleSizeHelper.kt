/*
 * Multiplies design-space sizes by one fixed ratio, which can only be set through fromSizes.
 */
package com.lordaren.vikuikly.common

class ScaleSizeHelper private constructor(private val scale: Float) {
    fun scaleValue(designSize: Float): Float = designSize * scale

    fun scaleLazy(designSize: Float): Lazy<Float> = lazy { designSize * scale }

    companion object {
        /**
         * For example, design 375 and real 750 give a scale of 2.
         */
        fun fromSizes(designSize: Float, realSize: Float): ScaleSizeHelper = ScaleSizeHelper(realSize / designSize)
    }
}
