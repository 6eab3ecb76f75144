package com.lordaren.vikuikly.pages

/**
 * Show stage image only when stage is two.
 */
internal class StageIsTwo(
    private val page: IntimacyConfirmCardPage
) : () -> Boolean {
    /**
     * Only the exact value 2 shows the image; every other stage hides it.
     */
    override fun invoke(): Boolean = page.type == 2
}
