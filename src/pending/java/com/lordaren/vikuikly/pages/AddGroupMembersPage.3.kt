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
    private var currentIndex by observable(0) // 默认选中第一个tab
    private var scrollParams by observable<ScrollParams?>(null)

    internal val viewModel = AddGroupMembersViewModel(this)

    private var memberPages = mutableListOf<ViewRef<AddMemberListPage>>()
    /**
     * Lazy, so pageData.pageViewWidth is read on first use rather than at construction. Sizes are
     * given against a 750-wide design.
     */
    private val scaleUtil by lazy {
        ScaleSizeHelper.fromSizes(750f, pageData.pageViewWidth)
    }

    private fun alreadyAddList(): ViewBuilder {
        val layout = LayoutSizes(this)
        return AlreadyAddListBuilder(layout, this)
    }

    private fun tabsHeader(): ViewBuilder {
        val layout = TabsHeaderSizes(this)
        return TabsHeaderBuilder(layout, this)
    }

    private fun titleBar(): ViewBuilder {
        val layout = TitleBarSizes(this)
        return TitleBarBuilder(layout, this)
    }

    override fun created() {
        super.created()
        // A missing groupId skips setGroupId, and the getGroupId2() check below then decides
        // whether feeds load.
        val groupId = routerRequest()?.getParams()?.optString("groupId")
        if (groupId != null) {
            viewModel.setGroupId(groupId)
        }
        val robotInfoJson = routerRequest()?.getParams()?.optString("robotInfo")
        // Only a non-blank robotInfo is parsed. Its member is added before config and feeds load.
        if (robotInfoJson != null && !robotInfoJson.isBlank) {
            val robotInfo = GroupMemberBaseInfo2().fromJson(JSONObject(robotInfoJson))
            viewModel.addMember(robotInfo)
        }
        viewModel.loadSwitchConfig()
        // Same non-empty condition that AlreadyAddListVisibility uses to show the added list.
        if (viewModel.groupId2.isNotEmpty()) {
            viewModel.loadFirstFeeds()
        }
    }

    override fun bizTypes(): List<String>? = null

    override fun body(): ViewBuilder {
        return {
            attr(bodyStyle)
            navBar().invoke(this)

            titleBar().invoke(this)

            alreadyAddList().invoke(this)

            tabsHeader().invoke(this)

            // Children are added in this order, so PageList comes after every header row.
            PageList {
                pageListBody(this@AddGroupMembersPage)
            }
        }
    }

    companion object
}
