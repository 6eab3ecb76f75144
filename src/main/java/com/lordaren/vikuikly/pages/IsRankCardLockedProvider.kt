package com.lordaren.vikuikly.pages

/**
 * Unlike the button color, a missing card is not treated as locked here.
 */
class IsRankCardLockedProvider(private val page: IntimacyCenterPage) : () -> Boolean {
    // False when no rank card is selected
    override fun invoke(): Boolean = page.curIntimacyRankCardData?.isUnLock == false
}
