/*
 * Receives the result of a card regeneration request and writes it back into the page's state.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.log.KLog

class RegenerateCallback(
    private val ctx: IntimacyConfirmCardPage,
) : kotlin.Function4<Boolean, String?, String?, String?, kotlin.Unit> {
    override fun invoke(
        success: Boolean,
        imageUrl: String?,
        title: String?,
        subtitle: String?,
    ) {
        // Apply the new card on success, otherwise leave the loading state and show the error
        if (success && !imageUrl.isNullOrEmpty()) {
            KLog.i(
                "IntimacyConfirmCardPage",
                "timer schedule change complete success = $success image = $imageUrl",
            )
            // This branch runs only with a non-empty URL, so a success that brings a null or empty
            // URL goes to the else branch; loading is not changed here.
            ctx.imageUrl = imageUrl!!
            ctx.title = title!!
            ctx.subtitle = subtitle!!
            // Decrements currentIndex but never below zero: 3 becomes 2, and 0 becomes -1, which
            // is clamped back to 0.
            ctx.currentIndex.dec().let { if (it >= 0) ctx.currentIndex = it else ctx.currentIndex = 0 }
        } else {
            ctx.loading = false
            ctx.showError = true
        }
    }
}
