/*
 * True only when a current rank card exists and is not at max level.
 */
package com.lordaren.vikuikly.pages

class IsNotMaxLevelCheck(private val ctx: IntimacyCenterPage) : (() -> Boolean) {
    override fun invoke(): Boolean {
        val card = ctx.curIntimacyRankCardDataOf
        return card != null && !card.isMaxLevel
    }
}
