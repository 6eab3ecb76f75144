/*
 * Builds a search screen with a header holding a search box and a cancel text, a tab bar that
 * stays hidden until the first search, and a horizontally paged list with a robot result page and
 * a group result page. Typing copies the text into the view model. Pressing the search key reloads
 * both result pages, dismisses the input and reveals the tab bar. The paged list and the tab bar
 * stay in step through observable state: scroll events store scrollParams, which the tab bar
 * binds, and tab clicks scroll the paged list. Refs captured while building are only read later,
 * inside event handlers.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.base.ViewRef
import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.layout.FlexAlign
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Input
import com.tencent.kuikly.core.views.InputView
import com.tencent.kuikly.core.views.PageList
import com.tencent.kuikly.core.views.PageListView
import com.tencent.kuikly.core.views.ScrollParams
import com.tencent.kuikly.core.views.TabItem
import com.tencent.kuikly.core.views.TabItemView
import com.tencent.kuikly.core.views.Tabs
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.base.reportModule2
import com.lordaren.vikuikly.common.ScaleSizeHelper
import com.lordaren.vikuikly.pages.vm.SearchViewModel
import layout.AttrSizeUtil
import app.group.ui.addSearchGroupList
import app.group.ui.addSearchRobotList
import app.text.LanguageTranslator

/**
 * 搜索页
 */
internal class SearchPage : BasePager() {

    /**
     * Set by the PageList ref callback and read by the tab clicks. Being lateinit, reading it
     * before body has built the list would throw.
     */
    lateinit var pageListRef: ViewRef<PageListView<*, *>>

    /**
     * Set through the ref of the first result page. The search-return handler calls loadFirstFeeds
     * on it.
     */
    lateinit var robotListPageRefs: ViewRef<SearchRobotListPage>

    /**
     * Set through the ref of the second result page and reloaded together with the robot page on
     * each search.
     */
    lateinit var groupListPageRefs: ViewRef<SearchGroupListPage>

    private lateinit var inputRef: ViewRef<InputView>

    /**
     * Written from the pageIndexDidChanged event with the "index" value of its JSON payload.
     */
    var currentIndex: Int by observable(0)

    /**
     * Starts false, so the tab bar is absent until a search is submitted. Nothing shown here sets
     * it back to false.
     */
    var showTabs: Boolean by observable(false)

    /**
     * Holds the latest scroll state of the PageList. While it is still null, before any scroll,
     * the tab bar binds nothing.
     */
    private var scrollParams: ScrollParams? by observable(null)

    /**
     * Receives this page. Its strKeyWord is updated on every edit of the input.
     */
    private val viewModel = SearchViewModel(this)

    /**
     * Lazy, so pageData is read only when the first scaled size is requested. It pairs the 750
     * design width with the real page width.
     */
    private val scaleUtil by lazy {
        ScaleSizeHelper.fromSizes(750f, pageData.pageViewWidth)
    }

    // 按 750 宽度设计稿换算后的尺寸
    private class DesignInfo(page: SearchPage) {
        /**
         * Each size is its own lazy delegate, so each value is computed once, on its first read
         * inside body.
         */
        val inset by page.scaleUtil.scaleLazy(40f)
        val headerTopMargin by page.scaleUtil.scaleLazy(100f)
        val searchBoxWidth by page.scaleUtil.scaleLazy(592f)
        val searchBoxHeight by page.scaleUtil.scaleLazy(80f)
        val searchBoxRadius by page.scaleUtil.scaleLazy(40f)

        val iconWidth by page.scaleUtil.scaleLazy(48f)
        val iconHeight by page.scaleUtil.scaleLazy(48f)
        val iconMarginLeft by page.scaleUtil.scaleLazy(30f)

        val inputFontSize by page.scaleUtil.scaleLazy(28f)
        val inputMarginLeft by page.scaleUtil.scaleLazy(12f)

        val cancelFontSize by page.scaleUtil.scaleLazy(28f)
        val cancelMarginLeft by page.scaleUtil.scaleLazy(28f)
    }

    override fun bizTypes(): List<String>? = null

    override fun created() {
        super.created()
    }

    override fun body(): ViewBuilder {
        // A new DesignInfo is made for each body call. Its sizes resolve only when the layout code
        // reads them.
        val designInfo = DesignInfo(this)
        return {
            attr {
                flexDirectionColumn()
                backgroundColor(Color(0xFFF4F4F4L))
            }
            View {
                attr {
                    flexDirectionRow()
                    // The same inset is applied to both result pages, so the header and the lists
                    // line up at the edges.
                    AttrSizeUtil.applyInset(this, designInfo.inset)
                    marginTop(designInfo.headerTopMargin)
                    justifyContentSpaceAround()
                    alignItemsFlexEnd()
                }
                View {
                    attr {
                        // flex(1f) lets the box grow or shrink to share the row with the cancel
                        // text, so searchBoxWidth acts only as a starting size.
                        flex(1f)
                        size(
                            designInfo.searchBoxWidth,
                            designInfo.searchBoxHeight
                        )
                        borderRadius(designInfo.searchBoxRadius)
                        backgroundColor(Color.WHITE)
                        flexDirectionRow()
                    }
                    // 搜索图标
                    Image {
                        attr {
                            alignSelf(FlexAlign.CENTER)
                            marginLeft(designInfo.iconMarginLeft)
                            size(designInfo.iconWidth, designInfo.iconHeight)
                            src(ImageUri.commonAssets("ic_search.png"))
                        }
                    }
                    // 输入框
                    Input {
                        ref {
                            inputRef = it
                        }
                        event {
                            textDidChange {
                                // Because every edit is stored here, the view model already holds
                                // the full keyword when the return key fires.
                                viewModel.strKeyWord = it.text
                            }
                            inputReturn {
                                // Both pages reload on every submit, not only the visible one. The
                                // safe calls skip a page whose view is gone.
                                robotListPageRefs.view?.loadFirstFeeds {}
                                groupListPageRefs.view?.loadFirstFeeds {}

                                // Blurring after the loads dismisses the keyboard, and setting
                                // showTabs then inserts the tab bar above the list.
                                inputRef.view?.blur()
                                showTabs = true
                            }
                        }
                        attr {
                            flex(1f)
                            marginLeft(designInfo.inputMarginLeft)
                            // Focuses the input on entry, so the keyboard opens at once.
                            autofocus(true)
                            with(LanguageTranslator) { applyInputPlaceholder("搜索智能体或创造者") }
                            placeholderColor(Color(0x66212121L))
                            color(Color.BLACK)
                            fontSize(designInfo.inputFontSize)
                            returnKeyTypeSearch()
                        }
                    }
                }
                // 取消按钮
                Text {
                    attr {
                        with(LanguageTranslator) { applyText("取消") }
                        alignSelf(FlexAlign.CENTER)
                        textAlignCenter()
                        fontWeight500()
                        marginLeft(designInfo.cancelMarginLeft)
                        fontSize(designInfo.cancelFontSize)
                        color(Color(0xB2212121L))
                    }
                    event {
                        click {
                            closePage()
                        }
                    }
                }
            }
            // vif re-evaluates whenever showTabs changes, adding the header only once it becomes
            // true.
            vif({ showTabs }) {
                View {
                    attr {
                        justifyContentFlexStart()
                    }
                    tabsHeader().invoke(this)
                }
            }
            PageList {
                ref {
                    pageListRef = it
                }
                event {
                    scroll { params ->
                        scrollParams = params
                    }
                    pageIndexDidChanged {
                        // The cast assumes the event payload is a JSONObject.
                        currentIndex = (it as JSONObject).optInt("index")
                    }
                }
                attr {
                    flex(1f)
                    pageDirection(true)
                    // Each page is exactly one page width wide, so one swipe moves one page.
                    pageItemWidth(pagerData.pageViewWidth)
                    showScrollerIndicator(false)
                    bouncesEnable(false)
                    // Pages that leave the screen are not kept alive.
                    keepItemAlive(false)
                }
                addSearchRobotList(1, viewModel) {
                    ref {
                        robotListPageRefs = it
                    }
                    attr {
                        AttrSizeUtil.applyInset(this, designInfo.inset)
                    }
                }
                addSearchGroupList(2, viewModel) {
                    ref {
                        groupListPageRefs = it
                    }
                    attr {
                        AttrSizeUtil.applyInset(this, designInfo.inset)
                    }
                }
            }
        }
    }

    // SearchPage 的 tabs 样式
    private fun tabsHeader(): ViewBuilder = {
        attr {
            // The left margin and the 60 tab height are raw numbers, not passed through scaleUtil
            // like the header sizes.
            marginLeft(10f)
            justifyContentFlexStart()
        }
        Tabs {
            attr {
                height(60f)
                width(pagerData.pageViewWidth)
                alignSelfFlexStart()

                // scrollParams is read inside attr, so this binding refreshes whenever the
                // PageList scrolls. It is skipped while the value is null.
                scrollParams?.let {
                    this.scrollParams(it)
                }
            }

            TabItem { state: TabItemView.ItemState ->
                attr {
                    marginLeft(10f)
                    marginRight(10f)
                    allCenter()
                }
                event {
                    click {
                        // Tab 0 scrolls to page 0, the robot list, because it was added first. The
                        // order of the TabItems must match the order of the pages in the PageList.
                        pageListRef.view?.scrollToPageIndex(0, true)
                        this@SearchPage.reportModule2.reportClick("search_page#AI_tab#null#click#113")
                    }
                }
                Text {
                    attr {
                        with(LanguageTranslator) { applyText("智能体") }
                        fontSize(17f)
                        // state.selected comes from Tabs. The selected tab is bold black and the
                        // other is gray.
                        if (state.selected) {
                            fontWeightBold()
                            color(Color.BLACK)
                        } else {
                            color(Color.GRAY)
                        }
                    }
                }
            }
            TabItem { state: TabItemView.ItemState ->
                attr {
                    marginLeft(10f)
                    marginRight(10f)
                    allCenter()
                }
                event {
                    click {
                        // Index 1 is the group list, the second page added to the PageList.
                        pageListRef.view?.scrollToPageIndex(1, true)
                        this@SearchPage.reportModule2.reportClick("search_page#group_tab#null#click#113")
                    }
                }
                Text {
                    attr {
                        with(LanguageTranslator) { applyText("群聊") }
                        fontSize(17f)
                        if (state.selected) {
                            fontWeightBold()
                            color(Color.BLACK)
                        } else {
                            color(Color.GRAY)
                        }
                    }
                }
            }
        }
    }

    companion object
}
