package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.base.ViewRef
import com.tencent.kuikly.core.views.PageList
import com.tencent.kuikly.core.views.PageListView
import com.tencent.kuikly.core.views.ScrollParams

class AddGroupMembersPage : BasePager() {

    /**
     * Every size in the classes below is delegated to this one scaler instance.
     */
    internal val sizeScaler = SizeScaler(this)
    lateinit var pageListRef: ViewRef<PageListView<*, *>>
    /**
     * Entry i is the list page of feed i, appended by BodyTabItemRef in tab order.
     */
    internal val memberPages = mutableListOf<ViewRef<AddMemberListPage>>()
    /**
     * Set from the page list's index-change event, then used to pick the tab that loads its first
     * feeds.
     */
    var currentIndex = 0
    /**
     * Null until the page list first scrolls, and then only the latest value is kept.
     */
    internal var scrollParams: ScrollParams? = null

    /**
     * Lazy, so the module is acquired on first use rather than at construction.
     */
    internal val viewModel by lazy { acquireModule<SelectMemberVM>(SelectMemberVM.ADD_MEMBER_MODULE_NAME) }

    override fun body(): ViewBuilder {
        val ctx = this
        return {
            attr(BodyContainerAttr)
            PageList(BodyPageListBuilder(ctx))
        }
    }

}

/**
 * Each property is delegated to page.sizeScaler, with the listed design value as input.
 */
class LayoutSizes(page: AddGroupMembersPage) {
    val headerIconSize by page.sizeScaler.scaled(30f)
    val titleFontSize by page.sizeScaler.scaled(25f)
    val searchBarWidth by page.sizeScaler.scaled(140f)
    val itemSpacing by page.sizeScaler.scaled(15f)
    val checkboxSize by page.sizeScaler.scaled(30f)
    val nameLabelWidth by page.sizeScaler.scaled(110f)
    val actionButtonHeight by page.sizeScaler.scaled(40f)
    val avatarSize by page.sizeScaler.scaled(32f)
    val badgeSize by page.sizeScaler.scaled(18f)
    val footerButtonHeight by page.sizeScaler.scaled(40f)
    val tabIndicatorHeight by page.sizeScaler.scaled(30f)
    val subtitleFontSize by page.sizeScaler.scaled(25f)
    val hintFontSize by page.sizeScaler.scaled(22f)
    val captionFontSize by page.sizeScaler.scaled(20f)
}

class TabSizes(page: AddGroupMembersPage) {
    val sectionWidth by page.sizeScaler.scaled(120f)
    val gapWidth by page.sizeScaler.scaled(20f)
    val tabsHeight by page.sizeScaler.scaled(34f)
}

class ListItemSizes(page: AddGroupMembersPage) {
    val chipHeight by page.sizeScaler.scaled(40f)
    val cardHeight by page.sizeScaler.scaled(88f)
    val cardWidth by page.sizeScaler.scaled(88f)
    val thumbSize by page.sizeScaler.scaled(36f)
    val dividerHeight by page.sizeScaler.scaled(12f)
    val labelWidth by page.sizeScaler.scaled(60f)
    val buttonWidth by page.sizeScaler.scaled(60f)
    val rowWidth by page.sizeScaler.scaled(80f)
    val buttonHeight by page.sizeScaler.scaled(60f)
    val closeIconSize by page.sizeScaler.scaled(30f)
}
