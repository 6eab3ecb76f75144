/*
 * Renders a Kuikly page of intimacy level cards, missions and drawn cards for one robot, whose
 * identity comes from the router params read in created. created fetches today's mission once,
 * while every pageDidAppear refetches the drawn cards and the level list into observable fields.
 * The section builders in body all receive the page as ctx and read those fields through the
 * internal accessors near the end of the class. updateCardTransform turns a horizontal offset into
 * a per-card scale and translation, and listReady makes the first call with offset 0 happen only
 * once.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.annotations.Page
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.base.ViewRef
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.reactive.handler.observableList
import com.tencent.kuikly.core.views.PageListView
import com.tencent.kuikly.core.views.Scroller
import com.tencent.kuikly.core.views.ScrollerView
import com.tencent.kuikly.core.views.View
import com.tencent.kuikly.core.directives.vif
import proto.mission.Mission
import com.lordaren.vikuikly.common.ScaleSizeHelper
import com.lordaren.vikuikly.pages.vm.IntimacyViewModel
import growth.GrowthCardInfo2
import unnamed.GrowthRightItem as IntimacyRankCardData
import unnamed.buildRightList
import kotlin.math.max
import kotlin.math.min

@Page("IntimacyCenterPage")
class IntimacyCenterPage : BasePager() {
    /**
     * Filled from buildRightList after each level fetch; each item also carries the transformScale
     * and transformTranslateX values that updateCardTransform writes.
     */
    internal var intimacyRankCardData by observableList<IntimacyRankCardData>()
    internal var rankCardIndex by observable(0)
    /**
     * Set to the first card after every level fetch that leaves the list non-empty; stays null
     * while the list is empty.
     */
    internal var curIntimacyRankCardData by observable<IntimacyRankCardData?>(null)
    internal var currentUnLockLevel by observable(0)
    private var growthValue by observable(0)
    internal var drawCardDataList by observableList<GrowthCardInfo2>()
    /**
     * Copied from pageViewWidth in created and used as the width of one card in
     * updateCardTransform; it is 0 until created runs.
     */
    private var pageWidth = 0f

    private val viewModel = IntimacyViewModel(this)
    private var robotId: Long = 0
    internal var robotTagName = ""
    internal var robotTagGender = 0
    private var robotHead by observable("")
    private var from by observable("")  //来源
    private var gender by observable("2")
    internal var numCard by observable(0)
    private var missionToday by observable<Mission?>(null)

    lateinit var pageListRef: ViewRef<PageListView<*, *>>
    lateinit var scroller: ViewRef<ScrollerView<*, *>>
    internal var contentHeight by observable(0f)
    /**
     * Guards the initial updateCardTransform(0f) so that later pageDidAppear calls keep the card
     * transforms already set.
     */
    private var listReady: Boolean = false
    /**
     * Cleared on each appearance and rebuilt by appending the fetched rounds joined with slashes,
     * because the fetch callback only ever appends.
     */
    private var roundToGetCard by observable("")

    override fun body(): ViewBuilder {
        // Built once per body call, so each scaleLazy size is computed on first read and then
        // reused by every section.
        val sizes = CardSizes(this)
        val ctx = this
        return {
            View {
                attr {
                    flexDirectionColumn()
                    backgroundColor(Color(0xFFF4F4F4))
                }

                Scroller {
                    ref {
                        ctx.scroller = it
                    }
                    attr {
                        flex(1f)
                        flexDirectionColumn()
                        justifyContentFlexStart()
                        scrollEnable(true)
                    }
                    event(ScrollerEventHandler(ctx))
                    View {
                        View(GoldGradientBackgroundView(ctx))
                        vif(IsMaxLevelProvider(ctx), GoldLevelBgCondition)
                        View(BackBarView(sizes, ctx))
                        View(IntimacyCardPagerSection(ctx))
                        View(MissionCardBlock(ctx, sizes))
                        View(ChatSectionBuilder(ctx, sizes))
                        View(RankHeaderBuilder(ctx))
                        View(ActionBarView(ctx))
                        View(WaterfallRootView(ctx))
                    }
                }
            }
        }
    }

    /**
     * Sizes in units of the 750-wide design, scaled to the page width through the page's
     * scaleUtil; the function members are aliases that share a single value.
     */
    class CardSizes(private val page: IntimacyCenterPage) {
        val itemAvatarSize by page.scaleUtil.scaleLazy(40f)
        val itemBackgroundHeight by page.scaleUtil.scaleLazy(100f)
        val progressWidth by page.scaleUtil.scaleLazy(70f)
        val progressAvatarHeight by page.scaleUtil.scaleLazy(60f)
        val progressAvatarWidth by page.scaleUtil.scaleLazy(60f)
        val progressPercentWidth by page.scaleUtil.scaleLazy(70f)
        val progressPercentMarginTop by page.scaleUtil.scaleLazy(18f)
        // Sizes the sections read (back bar, rights card, mission row) on the same 750-wide design.
        val imageSize by page.scaleUtil.scaleLazy(70f)
        fun iconSize() = imageSize
        fun cardRadius() = page.scaleSize(24f)
        fun cardCornerRadius() = cardRadius()
        fun topMargin() = page.scaleSize(88f)
        fun rowHeight() = page.scaleSize(88f)
        fun imageWidth() = page.scaleSize(48f)
        fun imageHeight() = imageWidth()
    }

    /**
     * Lazy, so pageData is read on first use rather than while the page object is being
     * constructed.
     */
    private val scaleUtil: ScaleSizeHelper by lazy {
        ScaleSizeHelper.fromSizes(750f, pageData.pageViewWidth)
    }

    override fun created() {
        super.created()
        KLog.i("IntimacyCenterPage", "created")
        pageWidth = pageData.pageViewWidth

        // A missing router request or a missing key leaves the default 0 or empty string.
        robotId = routerRequest?.params?.optLong("robotId") ?: 0
        robotTagName = routerRequest?.params?.optString("robotTagName") ?: ""
        robotTagGender = routerRequest?.params?.optInt("robotTagGender") ?: 0
        robotHead = routerRequest?.params?.optString("robotHead") ?: ""
        from = routerRequest?.params?.optString("from") ?: ""
        // Errors are ignored, and only the first mission is kept; an empty or null list leaves
        // missionToday null.
        viewModel.fetchIntimacyTask(robotId) { data, error ->
            data?.getMissionList()?.let {
                if (it.isNotEmpty()) {
                    missionToday = it[0]
                }
            }
        }
    }

    override fun pageDidAppear() {
        super.pageDidAppear()
        KLog.i("IntimacyCenterPage", "pageDidAppear")
        //获取已抽卡牌列表
        drawCardDataList.clear()
        roundToGetCard = ""
        viewModel.fetchIntimacyCard(robotId, robotTagName, robotTagGender) { data, error ->
            data?.cardList?.let {
                for (item in it) {
                    drawCardDataList.add(item)
                }
            }
            // Falls back to 0 when the response is null.
            numCard = data?.cardNum ?: 0
            data?.roundList?.let { list ->
                list.forEachIndexed { index, it ->
                    // The last round gets no trailing separator
                    roundToGetCard += if (index == list.size - 1) {
                        it.toString()
                    } else {
                        "$it" + "/"
                    }
                }
            }
            // When arriving from the card draw page, scrolls so the bottom of the content meets
            // the bottom of the viewport; this relies on the scroller ref having been set by body.
            if (from == "CardDraw") {
                scroller.view?.setContentOffset(0f, contentHeight - pageData.pageViewHeight)
            }
        }
        //获取亲密度等级
        viewModel.fetchIntimacyLevelList(robotId, robotTagName, robotTagGender) { resp, error ->
            if (resp != null) {
                val rightInfo = resp.buildRightList(robotHead)
                intimacyRankCardData = rightInfo
                currentUnLockLevel = resp.currentMedalId
                growthValue = resp.curIntimacy
            }
            // Runs even when resp is null, so the previous list's first card is selected again.
            if (intimacyRankCardData.size > 0) {
                curIntimacyRankCardData = intimacyRankCardData[0]
            }
            // Runs whether or not resp was null, so a failed first fetch still marks the list as
            // ready.
            if (!listReady) {
                updateCardTransform(0f)
                listReady = true
            }
            KLog.i("IntimacyCenterPage", "getIntimacyLevelList")
        }
    }

    override fun pageDidDisappear() {
        super.pageDidDisappear()
        KLog.i("IntimacyCenterPage", "pageDidDisappear")
    }

    /**
     * Treats the viewport as [offsetX, offsetX + pageWidth] and each card as one page wide. For
     * example, with width 375 and offset 187.5, card 0 overlaps 375 - 187 + 1 = 189 px, so 0.504
     * is visible, giving scale 0.9504 and translate 0.1984. Card 1 overlaps 188 px, giving scale
     * of about 0.950, with its translate negated because it starts at 375, right of the offset.
     */
    internal fun updateCardTransform(offsetX: Float) {
        val itemWidth = pageWidth

        intimacyRankCardData.forEachIndexed { index, value ->
            val start = index * itemWidth
            val end = start + itemWidth
            // 计算 item 与 viewport 的交集
            val visibleStart = max(start.toInt(), offsetX.toInt()) // 起始位置
            val visibleEnd = min(end.toInt(), (offsetX + itemWidth).toInt()) // 终止位置
            // Cards with no overlap get a negative difference, which is clamped to 0, giving them
            // scale 0.9 and translate 0.4 in magnitude.
            val fullyVisibleLength = (visibleEnd - visibleStart + 1).takeIf { it >= 0 } ?: 0

            // 计算完全可见部分占 item 宽度的百分比
            val visiblePercentage = fullyVisibleLength / 1f / itemWidth.toInt()

            // 根据完全可见部分的百分比更新 scale 和 translateX
            value.transformScale = 0.9f + (1 - 0.9f) * visiblePercentage
            value.transformTranslateX = 0.4f * (1 - visiblePercentage)
            KLog.d(
                "IntimacyCenterPage",
                "transformTranslateX: ${value.transformTranslateX} visiblePercentage:$visiblePercentage "
            )

            // 偏移参考点：根据具体情况调整
            if (index * itemWidth > offsetX) {
                value.transformTranslateX = -value.transformTranslateX
            }
        }
    }

    private fun scaleSize(num: Float): Float {
        return scaleUtil.scaleValue(num)
    }

    override fun viewDidLayout() {
        super.viewDidLayout()
        KLog.i("IntimacyCenterPage", "viewDidLayout")
    }

    override fun bizTypes(): List<String>? {
        return null
    }

    override fun onReceivePagerEvent(pagerEvent: String, eventData: JSONObject) {
        super.onReceivePagerEvent(pagerEvent, eventData)
    }

    /**
     * Internal accessors let the section builders outside this class read private page state and
     * scaling.
     */
    internal fun scaleValueOf(num: Float) = scaleSize(num)
    internal fun scaleValue(num: Float) = scaleSize(num)
    internal val curIntimacyRankCardDataOf get() = curIntimacyRankCardData
    internal val missionTodayOf get() = missionToday
    internal val growthTextOf get() = roundToGetCard
    internal val userIdOf get() = robotId
    internal val robotHeadOf get() = robotHead

    companion object
}

/**
 * Top-level form of the same scaling, taking the page as an explicit argument.
 */
internal fun scaleValueOf(page: IntimacyCenterPage, num: Float) = page.scaleValueOf(num)
