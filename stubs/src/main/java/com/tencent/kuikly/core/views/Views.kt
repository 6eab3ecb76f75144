// Stand-in for the Kuikly UI framework: the built-in views. Each only records its attributes and
// handlers; the Android host shows TextView texts and ImageView sources, nothing is laid out.
package com.tencent.kuikly.core.views

import com.tencent.kuikly.core.base.Attr
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ComposeAttr
import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.ContainerAttr
import com.tencent.kuikly.core.base.DeclarativeBaseView
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.base.event.ClickParams
import com.tencent.kuikly.core.base.ComposeEvent
import com.tencent.kuikly.core.base.event.Event

// ---- View (div)
open class DivAttr : ContainerAttr()
open class DivEvent : Event()

open class DivView : ViewContainer<DivAttr, DivEvent>() {
    override fun createAttr() = DivAttr()
    override fun createEvent() = DivEvent()
    override fun viewName() = "KRView"
}

fun ViewContainer<*, *>.View(init: DivView.() -> Unit) = addChild(DivView(), init)

// ---- Text
open class TextAttr : Attr() {
    fun text(value: String): TextAttr { setProp("text", value); return this }
    fun value(value: String): TextAttr = text(value)
    // scaleFontSizeEnable is ignored here, so only the size is recorded; in the public TextAttr it
    // decides whether the size follows the system font scale.
    fun fontSize(size: Float, scaleFontSizeEnable: Boolean? = null): TextAttr { setProp("fontSize", size); return this }
    fun color(color: Color): TextAttr { setProp("color", color); return this }
    fun color(hex: Long): TextAttr = color(Color(hex))
    fun fontWeight(weight: String): TextAttr { setProp("fontWeight", weight); return this }
    fun fontWeight400(): TextAttr = fontWeight("400")
    fun fontWeight500(): TextAttr = fontWeight("500")
    fun fontWeightSemisolid(): TextAttr = fontWeight("600")
    fun fontWeight600(): TextAttr = fontWeight("600")
    fun fontWeightBold(): TextAttr = fontWeight("700")
    fun fontWeight700(): TextAttr = fontWeight("700")
    fun textAlignCenter(): TextAttr { setProp("textAlign", "center"); return this }
    fun textAlignLeft(): TextAttr { setProp("textAlign", "left"); return this }
    fun textAlignRight(): TextAttr { setProp("textAlign", "right"); return this }
    fun lines(count: Int): TextAttr { setProp("numberOfLines", count); return this }
    fun lineHeight(height: Float): TextAttr { setProp("lineHeight", height); return this }
    fun textOverFlowClip(): TextAttr { setProp("lineBreakMode", "clip"); return this }
}

open class TextEvent : Event()

open class TextView : DeclarativeBaseView<TextAttr, TextEvent>() {
    override fun createAttr() = TextAttr()
    override fun createEvent() = TextEvent()
    override fun viewName() = "KRTextView"
}

fun ViewContainer<*, *>.Text(init: TextView.() -> Unit) = addChild(TextView(), init)

// ---- RichText
open class TextSpan : TextAttr()

open class RichTextView : ViewContainer<ContainerAttr, Event>() {
    private val spans = ArrayList<Pair<TextSpan, TextSpan.() -> Unit>>()
    override fun createAttr() = ContainerAttr()
    override fun createEvent() = Event()
    override fun viewName() = "KRRichTextView"

    /** The spans' texts joined, as the host shows them. */
    fun spanText(): String = spans.joinToString("") { it.first.props["text"] as? String ?: "" }

    override fun refreshAttr(changed: Any) {
        super.refreshAttr(changed)
        spans.forEach { (span, init) -> span.init() }
    }

    fun Span(init: TextSpan.() -> Unit) {
        spans.add(TextSpan().also { it.pagerId = pagerId; it.init() } to init)
    }
}

fun ViewContainer<*, *>.RichText(init: RichTextView.() -> Unit) = addChild(RichTextView(), init)

// ---- Image
open class ImageAttr : Attr() {
    // isDotNineImage is ignored and only the source is recorded, so a nine-patch image is not
    // marked as one.
    fun src(src: String, isDotNineImage: Boolean = false): ImageAttr { setProp("src", src); return this }
    fun src(uri: ImageUri, isDotNineImage: Boolean = false): ImageAttr = src(uri.toString())
    fun resizeCover(): ImageAttr { setProp("resize", "cover"); return this }
    fun resizeContain(): ImageAttr { setProp("resize", "contain"); return this }
    fun blurRadius(radius: Float): ImageAttr { setProp("blurRadius", radius); return this }
}

open class ImageEvent : Event() {
}

open class ImageView : DeclarativeBaseView<ImageAttr, ImageEvent>() {
    override fun createAttr() = ImageAttr()
    override fun createEvent() = ImageEvent()
    override fun viewName() = "KRImageView"
}

fun ViewContainer<*, *>.Image(init: ImageView.() -> Unit) = addChild(ImageView(), init)

// ---- Scroller / List
class ScrollParams(
    val offsetX: Float, val offsetY: Float, val contentWidth: Float, val contentHeight: Float,
    val viewWidth: Float, val viewHeight: Float, val isDragging: Boolean
)

open class ScrollerAttr : ContainerAttr() {
    fun scrollEnable(enable: Boolean): ScrollerAttr { setProp("scrollEnabled", enable); return this }
    fun showScrollerIndicator(show: Boolean): ScrollerAttr { setProp("showScrollerIndicator", show); return this }
    fun bouncesEnable(enable: Boolean): ScrollerAttr { setProp("bouncesEnable", enable); return this }
}

open class ScrollerEvent : Event() {
    fun scroll(handler: (ScrollParams) -> Unit) = register("scroll") { handler(it as ScrollParams) }
    fun contentSizeChanged(handler: (width: Float, height: Float) -> Unit) =
        register("contentSizeChanged") { val s = it as? Pair<*, *>; handler(s?.first as? Float ?: 0f, s?.second as? Float ?: 0f) }
}

open class ScrollerView<A : ScrollerAttr, E : ScrollerEvent> : ViewContainer<A, E>() {
    var curOffsetX = 0f
        private set
    var curOffsetY = 0f
        private set

    @Suppress("UNCHECKED_CAST")
    override fun createAttr(): A = ScrollerAttr() as A
    @Suppress("UNCHECKED_CAST")
    override fun createEvent(): E = ScrollerEvent() as E
    override fun viewName() = "KRScrollView"

    /**
     * Only the stored offsets change: nothing scrolls and no scroll event fires, whereas the
     * public scroller asks the native view to scroll, which then reports scroll events.
     */
    fun setContentOffset(offsetX: Float, offsetY: Float, animated: Boolean = false) {
        curOffsetX = offsetX
        curOffsetY = offsetY
    }
}

fun ViewContainer<*, *>.Scroller(init: ScrollerView<ScrollerAttr, ScrollerEvent>.() -> Unit) =
    addChild(ScrollerView(), init)

open class ListAttr : ScrollerAttr() {
    fun firstContentLoadMaxIndex(index: Int): ListAttr { setProp("firstContentLoadMaxIndex", index); return this }
}

open class ListEvent : ScrollerEvent()

open class ListView<A : ListAttr, E : ListEvent> : ScrollerView<A, E>() {
    @Suppress("UNCHECKED_CAST")
    override fun createAttr(): A = ListAttr() as A
    @Suppress("UNCHECKED_CAST")
    override fun createEvent(): E = ListEvent() as E
}

fun ViewContainer<*, *>.List(init: ListView<ListAttr, ListEvent>.() -> Unit) = addChild(ListView(), init)

open class PageListAttr : ListAttr() {
    fun pageItemWidth(width: Float): PageListAttr { setProp("pageItemWidth", width); return this }
    fun pageItemHeight(height: Float): PageListAttr { setProp("pageItemHeight", height); return this }
    fun defaultPageIndex(index: Int): PageListAttr { setProp("defaultPageIndex", index); return this }
    fun pageDirection(horizontal: Boolean): PageListAttr { setProp("pageDirection", horizontal); return this }
    fun keepItemAlive(keep: Boolean): PageListAttr { setProp("keepItemAlive", keep); return this }
}

open class PageListEvent : ListEvent() {
    fun pageIndexDidChanged(handler: (Any?) -> Unit) = register("pageIndexDidChanged", handler)
}

open class PageListView<A : PageListAttr, E : PageListEvent> : ListView<A, E>() {
    var currentPageIndex = 0
        private set

    @Suppress("UNCHECKED_CAST")
    override fun createAttr(): A = PageListAttr() as A
    @Suppress("UNCHECKED_CAST")
    override fun createEvent(): E = PageListEvent() as E

    /**
     * The index changes and pageIndexDidChanged fires at once with a JSON object holding the
     * index, without any scrolling; in the public page list the native list scrolls and the event
     * comes from it.
     */
    fun scrollToPageIndex(index: Int, animated: Boolean = false) {
        currentPageIndex = index
        event.onFireEvent("pageIndexDidChanged", com.tencent.kuikly.core.nvi.serialization.json.JSONObject().put("index", index))
    }
}

fun ViewContainer<*, *>.PageList(init: PageListView<PageListAttr, PageListEvent>.() -> Unit) = addChild(PageListView(), init)

open class WaterfallListAttr : ListAttr() {
    fun columnCount(count: Int): WaterfallListAttr { setProp("columnCount", count); return this }
    fun listWidth(width: Float): WaterfallListAttr { setProp("listWidth", width); return this }
    fun lineSpacing(spacing: Float): WaterfallListAttr { setProp("lineSpacing", spacing); return this }
    fun itemSpacing(spacing: Float): WaterfallListAttr { setProp("itemSpacing", spacing); return this }
    fun contentPadding(top: Float, left: Float, bottom: Float, right: Float): WaterfallListAttr {
        setProp("contentPadding", listOf(top, left, bottom, right)); return this
    }
}

open class WaterfallListEvent : ListEvent()

open class WaterfallListView : ListView<WaterfallListAttr, WaterfallListEvent>() {
    override fun createAttr() = WaterfallListAttr()
    override fun createEvent() = WaterfallListEvent()
}

fun ViewContainer<*, *>.WaterfallList(init: WaterfallListView.() -> Unit) = addChild(WaterfallListView(), init)

// ---- FooterRefresh
enum class FooterRefreshState { IDLE, REFRESHING, NONE_MORE_DATA, FAILURE }
enum class FooterRefreshEndState { SUCCESS, FAILURE, NONE_MORE_DATA }

open class FooterRefreshAttr : ContainerAttr() {
    fun preloadDistance(distance: Float): FooterRefreshAttr { setProp("preloadDistance", distance); return this }
}

open class FooterRefreshEvent : Event() {
    fun refreshStateDidChange(handler: (FooterRefreshState) -> Unit) =
        register("refreshStateDidChange") { handler(it as FooterRefreshState) }
}

/**
 * Nothing here watches the scroll position, so the footer never starts refreshing by itself at the
 * preload distance; the state moves only through beginRefresh and endRefresh, and a repeated state
 * fires no event.
 */
open class FooterRefreshView : ViewContainer<FooterRefreshAttr, FooterRefreshEvent>() {
    var refreshState = FooterRefreshState.IDLE
        private set

    override fun createAttr() = FooterRefreshAttr()
    override fun createEvent() = FooterRefreshEvent()

    fun beginRefresh() = changeState(FooterRefreshState.REFRESHING)

    fun endRefresh(state: FooterRefreshEndState) = changeState(
        when (state) {
            FooterRefreshEndState.SUCCESS -> FooterRefreshState.IDLE
            FooterRefreshEndState.FAILURE -> FooterRefreshState.FAILURE
            FooterRefreshEndState.NONE_MORE_DATA -> FooterRefreshState.NONE_MORE_DATA
        }
    )

    private fun changeState(state: FooterRefreshState) {
        if (refreshState == state) return
        refreshState = state
        event.onFireEvent("refreshStateDidChange", state)
    }
}

fun ViewContainer<*, *>.FooterRefresh(init: FooterRefreshView.() -> Unit) = addChild(FooterRefreshView(), init)

// ---- Modal
open class ModalAttr : ContainerAttr()
open class ModalEvent : Event()

open class ModalView : ViewContainer<ModalAttr, ModalEvent>() {
    override fun createAttr() = ModalAttr()
    override fun createEvent() = ModalEvent()
    override fun viewName() = "KRModalView"
}

/**
 * inWindow is ignored, so the modal is added as an ordinary child wherever it is declared.
 */
fun ViewContainer<*, *>.Modal(inWindow: Boolean = false, init: ModalView.() -> Unit) = addChild(ModalView(), init)

// ---- Input / TextArea
class InputParams(val text: String, val length: Int = text.length)
class KeyboardParams(val height: Float, val duration: Float)

open class InputAttr : Attr() {
    fun text(value: String): InputAttr { setProp("text", value); return this }
    fun placeholder(value: String): InputAttr { setProp("placeholder", value); return this }
    fun placeholderColor(color: Color): InputAttr { setProp("placeholderColor", color); return this }
    fun color(color: Color): InputAttr { setProp("color", color); return this }
    fun fontSize(size: Float): InputAttr { setProp("fontSize", size); return this }
    fun fontWeightBold(): InputAttr { setProp("fontWeight", "700"); return this }
    fun maxTextLength(length: Int): InputAttr { setProp("maxTextLength", length); return this }
    fun editable(editable: Boolean): InputAttr { setProp("editable", editable); return this }
    fun autofocus(focus: Boolean): InputAttr { setProp("autofocus", focus); return this }
    fun textAlignLeft(): InputAttr { setProp("textAlign", "left"); return this }
    fun textAlignCenter(): InputAttr { setProp("textAlign", "center"); return this }
    fun textAlignRight(): InputAttr { setProp("textAlign", "right"); return this }
    fun returnKeyTypeSearch(): InputAttr { setProp("returnKeyType", "search"); return this }
}

open class InputEvent : Event() {
    fun textDidChange(handler: (InputParams) -> Unit) = register("textDidChange") { handler(it as InputParams) }
    fun inputFocus(handler: (InputParams) -> Unit) = register("inputFocus") { handler(it as InputParams) }
    fun inputReturn(handler: (InputParams) -> Unit) = register("inputReturn") { handler(it as InputParams) }
    fun keyboardHeightChange(handler: (KeyboardParams) -> Unit) = register("keyboardHeightChange") { handler(it as KeyboardParams) }
    fun textLengthBeyondLimit(handler: (Any?) -> Unit) = register("textLengthBeyondLimit", handler)
}

open class InputView : DeclarativeBaseView<InputAttr, InputEvent>() {
    override fun createAttr() = InputAttr()
    override fun createEvent() = InputEvent()
    override fun viewName() = "KRTextFieldView"

    fun setText(text: String) { attr.text(text) }
    /**
     * focus and blur only record a prop, and the Android host never reads it, so the keyboard does
     * not open or close; the public input calls the native field to focus or blur.
     */
    fun focus() { attr.setProp("focus", true) }
    fun blur() { attr.setProp("focus", false) }
}

fun ViewContainer<*, *>.Input(init: InputView.() -> Unit) = addChild(InputView(), init)

open class TextAreaAttr : InputAttr()
open class TextAreaEvent : InputEvent() {
    /** isSyncEdit asks for the text on every edit; the stand-in reports every edit anyway. */
    fun textDidChange(isSyncEdit: Boolean, handler: (InputParams) -> Unit) = textDidChange(handler)
}

open class TextAreaView : DeclarativeBaseView<TextAreaAttr, TextAreaEvent>() {
    override fun createAttr() = TextAreaAttr()
    override fun createEvent() = TextAreaEvent()
    override fun viewName() = "KRTextAreaView"

    fun setText(text: String) { attr.text(text) }
    fun focus() { attr.setProp("focus", true) }
    fun blur() { attr.setProp("focus", false) }
}

fun ViewContainer<*, *>.TextArea(init: TextAreaView.() -> Unit) = addChild(TextAreaView(), init)

// ---- Switch / Slider / ActivityIndicator / Blur
open class SwitchAttr : ComposeAttr() {
    fun isOn(on: Boolean): SwitchAttr { setProp("isOn", on); return this }
    fun onColor(color: Color): SwitchAttr { setProp("onColor", color); return this }
    fun unOnColor(color: Color): SwitchAttr { setProp("unOnColor", color); return this }
    fun thumbColor(color: Color): SwitchAttr { setProp("thumbColor", color); return this }
}

open class SwitchEvent : ComposeEvent() {
    fun switchOnChanged(handler: (Boolean) -> Unit) = register("switchOnChanged") { handler(it == true) }
}

open class SwitchView : ComposeView<SwitchAttr, SwitchEvent>() {
    override fun createAttr() = SwitchAttr()
    override fun createEvent() = SwitchEvent()
    override fun body(): ViewBuilder = {}

    override fun didInit() {
        super.didInit()
        // A tap flips the switch and reports the new state.
        event.click {
            val on = attr.props["isOn"] != true
            attr.isOn(on)
            event.onFireEvent("switchOnChanged", on)
        }
    }
}

fun ViewContainer<*, *>.Switch(init: SwitchView.() -> Unit) = addChild(SwitchView(), init)

open class SliderAttr : ComposeAttr() {
    fun currentProgress(progress: Float): SliderAttr { setProp("currentProgress", progress); return this }
    fun thumbColor(color: Color): SliderAttr { setProp("thumbColor", color); return this }
    fun progressViewCreator(creator: ViewBuilder): SliderAttr { setProp("progressViewCreator", creator); return this }
    fun trackViewCreator(creator: ViewBuilder): SliderAttr { setProp("trackViewCreator", creator); return this }
}

open class SliderEvent : ComposeEvent()

/**
 * The slider only builds its track and progress views; there is no dragging, and currentProgress
 * is recorded but not applied to those views.
 */
open class SliderView : ComposeView<SliderAttr, SliderEvent>() {
    override fun createAttr() = SliderAttr()
    override fun createEvent() = SliderEvent()

    @Suppress("UNCHECKED_CAST")
    override fun body(): ViewBuilder = {
        (attr.props["trackViewCreator"] as? ViewBuilder)?.invoke(this)
        (attr.props["progressViewCreator"] as? ViewBuilder)?.invoke(this)
    }
}

fun ViewContainer<*, *>.Slider(init: SliderView.() -> Unit) = addChild(SliderView(), init)

open class ActivityIndicatorAttr : Attr() {
    fun isGrayStyle(gray: Boolean): ActivityIndicatorAttr { setProp("isGrayStyle", gray); return this }
}

open class ActivityIndicatorView : DeclarativeBaseView<ActivityIndicatorAttr, Event>() {
    override fun createAttr() = ActivityIndicatorAttr()
    override fun createEvent() = Event()
    override fun viewName() = "KRActivityIndicatorView"
}

fun ViewContainer<*, *>.ActivityIndicator(init: ActivityIndicatorView.() -> Unit) = addChild(ActivityIndicatorView(), init)

open class BlurAttr : Attr() {
    fun blurRadius(radius: Float): BlurAttr { setProp("blurRadius", radius); return this }
}

open class BlurView : DeclarativeBaseView<BlurAttr, Event>() {
    override fun createAttr() = BlurAttr()
    override fun createEvent() = Event()
    override fun viewName() = "KRBlurView"
}

fun ViewContainer<*, *>.Blur(init: BlurView.() -> Unit) = addChild(BlurView(), init)

// ---- Tabs
open class TabsAttr : ScrollerAttr() {
    fun defaultInitIndex(index: Int): TabsAttr { setProp("defaultInitIndex", index); return this }
    /** The paged list's scroll position, which the tabs follow. */
    fun scrollParams(params: ScrollParams): TabsAttr { setProp("scrollParams", params); return this }
}

open class TabsEvent : ScrollerEvent()

open class TabsView : ScrollerView<TabsAttr, TabsEvent>() {
    override fun createAttr() = TabsAttr()
    override fun createEvent() = TabsEvent()
}

fun ViewContainer<*, *>.Tabs(init: TabsView.() -> Unit) = addChild(TabsView(), init)

open class TabItemView : ComposeView<ComposeAttr, ComposeEvent>() {
    class ItemState(var selected: Boolean = false)

    val state = ItemState()
    internal var creator: (TabItemView.(ItemState) -> Unit)? = null

    override fun createAttr() = ComposeAttr()
    override fun createEvent() = ComposeEvent()
    override fun body(): ViewBuilder = { creator?.invoke(this@TabItemView, state) }
}

/**
 * The selection is fixed once, when the item is added: an item is selected when its position among
 * the tab's children equals defaultInitIndex, which defaults to 0. For example, the third TabItem
 * gets index 2 and is selected only when defaultInitIndex(2) was set before it. It never follows
 * later scrolling, whereas the public tabs update the items' state as the paged list moves.
 */
fun TabsView.TabItem(itemCreator: TabItemView.(state: TabItemView.ItemState) -> Unit) {
    val index = children.size
    addChild(TabItemView()) { creator = itemCreator; state.selected = index == (attr.props["defaultInitIndex"] as? Int ?: 0) }
}
