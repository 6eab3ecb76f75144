/*
 * Empty callback that BodyPageIndexHandler passes to loadFirstFeeds after the page index changes.
 */
package com.lordaren.vikuikly.pages

object BodyIndexNoop : (() -> Unit) {
    override fun invoke() {
    }
}
