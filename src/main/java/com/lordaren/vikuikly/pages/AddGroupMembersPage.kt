/*
 * Builds a page for choosing members to add to a group. created() reads the router's groupId and
 * robotInfo parameters into the view model, then loads switch config and, when a group is known,
 * its members. body() stacks a title bar, the list of members already added, a tab header and a
 * paged list, all built from helper builders that share this page. The size classes at the end
 * hold lazily scaled dimensions that those builders read, each taken from the page's scaleUtil.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.base.ViewRef
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.views.PageList
import com.tencent.kuikly.core.views.PageListView
import com.tencent.kuikly.core.views.ScrollParams
import com.lordaren.vikuikly.common.ScaleSizeHelper
import com.lordaren.vikuikly.pages.vm.AddGroupMembersViewModel
import groupinfo.GroupMemberBaseInfo2

/**
 * 添加群成员
 */
class AddGroupMembersPage : BasePager() {
    lateinit var pageListRef: ViewRef<PageListView<*, *>>

    /**
     * 当前tab索引
     */
    internal var currentIndex by observable(0) // 默认选中第一个tab
    /**
     * Nullable until scroll parameters are assigned.
     */
    internal var scrollParams by observable<ScrollParams?>(null)

    /**
     * The view model receives this page, so page and view model hold references to each other.
     */
    internal val viewModel = AddGroupMembersViewModel(this)

    internal var memberPages = mutableListOf<ViewRef<AddMemberListPage>>()
    /**
     * Lazy, so pageData.pageViewWidth is read on first use rather than at construction. Sizes are
     * given against a 750-wide design; every size in the classes below is delegated to it.
     */
    internal val scaleUtil by lazy {
        ScaleSizeHelper.fromSizes(750f, pageData.pageViewWidth)
    }

    /**
     * Each builder call makes a new sizes object, but its properties stay lazy, so scaling runs
     * only for the sizes the builder actually reads.
     */
    private fun alreadyAddList(): ViewBuilder {
        val layout = LayoutSizes(this)
        return AlreadyAddListContent(layout, this)
    }

    private fun tabsHeader(): ViewBuilder {
        val layout = TabSizes(this)
        return TabsHeaderLambda(layout, this)
    }

    private fun titleBar(): ViewBuilder {
        val layout = ListItemSizes(this)
        return TitleBarBuilder(layout, this)
    }

    override fun created() {
        super.created()
        // A missing groupId skips setGroupId, and the groupId check below then decides
        // whether feeds load.
        val groupId = routerRequest?.params?.optString("groupId")
        if (groupId != null) {
            viewModel.groupId = groupId
        }
        val robotInfoJson = routerRequest?.params?.optString("robotInfo")
        // Parsing runs only for a non-blank robotInfo, and the robot is added to the view model
        // before switch config and members load.
        if (robotInfoJson != null && !robotInfoJson.isBlank()) {
            val robotInfo = GroupMemberBaseInfo2().fromJson(JSONObject(robotInfoJson))
            viewModel.addMember(robotInfo)
        }
        // Runs whether or not a groupId arrived, unlike the member fetch below.
        viewModel.loadSwitchConfig()
        // Tests the view model's value, which may also have been set before this line rather than
        // from the router.
        if (viewModel.groupId.isNotEmpty()) {
            viewModel.getGroupMember()
        }
    }

    override fun bizTypes(): List<String>? = null

    override fun body(): ViewBuilder {
        // Children are added in this order: title bar, already-added list, tab header, then the
        // paged list of member pages.
        return {
            attr(BodyContainerAttr)

            titleBar().invoke(this)

            alreadyAddList().invoke(this)

            tabsHeader().invoke(this)

            PageList(BodyPageListBuilder(this@AddGroupMembersPage))
        }
    }

    companion object
}

/**
 * Each property is delegated to page.scaleUtil, with the listed design value as input.
 */
class LayoutSizes(page: AddGroupMembersPage) {
    val headerIconSize by page.scaleUtil.scaleLazy(30f)
    val titleFontSize by page.scaleUtil.scaleLazy(25f)
    val searchBarWidth by page.scaleUtil.scaleLazy(140f)
    val itemSpacing by page.scaleUtil.scaleLazy(15f)
    val checkboxSize by page.scaleUtil.scaleLazy(30f)
    val nameLabelWidth by page.scaleUtil.scaleLazy(110f)
    val actionButtonHeight by page.scaleUtil.scaleLazy(40f)
    val avatarSize by page.scaleUtil.scaleLazy(32f)
    val badgeSize by page.scaleUtil.scaleLazy(18f)
    val footerButtonHeight by page.scaleUtil.scaleLazy(40f)
    val tabIndicatorHeight by page.scaleUtil.scaleLazy(30f)
    val subtitleFontSize by page.scaleUtil.scaleLazy(25f)
    val hintFontSize by page.scaleUtil.scaleLazy(22f)
    val captionFontSize by page.scaleUtil.scaleLazy(20f)
}

/**
 * Read by the tab header, and delegated to page.scaleUtil in the same way as LayoutSizes.
 */
class TabSizes(page: AddGroupMembersPage) {
    val sectionWidth by page.scaleUtil.scaleLazy(120f)
    val gapWidth by page.scaleUtil.scaleLazy(20f)
    val tabsHeight by page.scaleUtil.scaleLazy(34f)
}

/**
 * Read by the title bar builder, and delegated to page.scaleUtil in the same way as LayoutSizes.
 */
class ListItemSizes(page: AddGroupMembersPage) {
    val chipHeight by page.scaleUtil.scaleLazy(40f)
    val cardHeight by page.scaleUtil.scaleLazy(88f)
    val cardWidth by page.scaleUtil.scaleLazy(88f)
    val thumbSize by page.scaleUtil.scaleLazy(36f)
    val dividerHeight by page.scaleUtil.scaleLazy(12f)
    val labelWidth by page.scaleUtil.scaleLazy(60f)
    val buttonWidth by page.scaleUtil.scaleLazy(60f)
    val rowWidth by page.scaleUtil.scaleLazy(80f)
    val buttonHeight by page.scaleUtil.scaleLazy(60f)
    val closeIconSize by page.scaleUtil.scaleLazy(30f)
}
