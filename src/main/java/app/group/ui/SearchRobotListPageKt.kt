/*
 * Builds a SearchRobotListPage from the Int type and the search view model, then adds it as a
 * child configured by init.
 */
package app.group.ui

import com.tencent.kuikly.core.base.ViewContainer
import com.lordaren.vikuikly.pages.SearchRobotListPage
import com.lordaren.vikuikly.pages.vm.SearchViewModel

fun ViewContainer<*,*>.addSearchRobotList(
    type: Int,
    viewModel: SearchViewModel,
    init: SearchRobotListPage.() -> Unit
) {
    addChild(SearchRobotListPage(type, viewModel), init)
}
