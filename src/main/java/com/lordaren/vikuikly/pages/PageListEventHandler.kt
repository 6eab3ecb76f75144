/*
 * Subscribes the page list to scroll events and to page-index changes. Both handlers share the
 * same page state.
 */
package com.lordaren.vikuikly.pages

class PageListEventHandler(private val page: IntimacyCenterPage) : (com.tencent.kuikly.core.views.PageListEvent) -> Unit {
    override fun invoke(event: com.tencent.kuikly.core.views.PageListEvent) {
        event.scroll(PageScrollHandler(page))
        event.pageIndexDidChanged(PageIndexChangedHandler(page))
    }
}
