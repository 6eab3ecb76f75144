/*
 * True only when a current rank card exists and its isUnLock2 flag is set.
 */
package com.lordaren.vikuikly.pages

class IsUnlockedCheck(private val ctx: IntimacyCenterPage) : (() -> Boolean) {
    override fun invoke(): Boolean {
        val card = ctx.curIntimacyRankCardDataOf
        return card != null && card.isUnLock2
    }
}
