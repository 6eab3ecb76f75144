/*
 * Returns the card's max-level flag, or null when there is no current card.
 */
package com.lordaren.vikuikly.pages

class MaxLevelCheck(private val ctx: IntimacyCenterPage) : (() -> Boolean?) {
    override fun invoke(): Boolean? {
        val card = ctx.curIntimacyRankCardDataOf
        return card?.isMaxLevel
    }
}
