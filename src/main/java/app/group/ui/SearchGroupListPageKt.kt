/*
 * Builds a SearchGroupListPage from the Int type and the search view model, then adds it as a
 * child configured by init.
 */
package app.group.ui

import com.tencent.kuikly.core.base.ViewContainer
import com.lordaren.vikuikly.pages.SearchGroupListPage
import com.lordaren.vikuikly.pages.vm.SearchViewModel

fun ViewContainer<*,*>.addSearchGroupList(
    type: Int,
    viewModel: SearchViewModel,
    init: SearchGroupListPage.() -> Unit
) {
    addChild(SearchGroupListPage(type, viewModel), init)
}
