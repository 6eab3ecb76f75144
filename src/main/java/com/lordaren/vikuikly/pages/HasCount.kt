package com.lordaren.vikuikly.pages

/**
 * Render block only when count is positive.
 */
internal class HasCount(
    private val page: IntimacyConfirmCardPage
) : () -> Boolean {
    /**
     * A count of zero or less hides the block.
     */
    override fun invoke(): Boolean = page.currentIndex > 0
}
