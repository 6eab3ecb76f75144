/*
 * Empty callback that BodyPageListBuilder passes to loadFirstFeeds for the first tab.
 */
package com.lordaren.vikuikly.pages

object BodyFirstTabNoop : (() -> Unit) {
    override fun invoke() {
    }
}
