/*
 * Reports max level when rankCardIndex is 6 or more, so 5 gives false and 6 gives true.
 */
package com.lordaren.vikuikly.pages

internal class IsMaxLevelProvider(
    private val page: IntimacyCenterPage
) : () -> Boolean {
    override fun invoke(): Boolean {
        return page.rankCardIndex >= 6
    }
}
