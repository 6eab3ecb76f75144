// Stand-in for the Kuikly UI framework: attributes. There is no layout engine and no styling here:
// each attribute is only recorded under its name; the Android host reads text, src and visibility.
package com.tencent.kuikly.core.base

import com.tencent.kuikly.core.layout.FlexAlign
import com.tencent.kuikly.core.layout.FlexDirection
import com.tencent.kuikly.core.layout.FlexJustifyContent

open class Props : BaseObject(), IPagerId {
    override var pagerId: String = ""
    val props = LinkedHashMap<String, Any?>()
    var view: DeclarativeBaseView<*, *>? = null

    open fun setProp(key: String, value: Any?) {
        props[key] = value
    }
}

open class Attr : Props() {
    /** The page's data (sizes, params) of the pager this attr's view belongs to. */
    val pagerData: com.tencent.kuikly.core.pager.PageData
        get() = (com.tencent.kuikly.core.manager.PagerManager.getPager(pagerId) as com.tencent.kuikly.core.pager.Pager).pageData
    fun size(width: Float, height: Float): Attr { setProp("width", width); setProp("height", height); return this }
    fun width(value: Float): Attr { setProp("width", value); return this }
    fun height(value: Float): Attr { setProp("height", value); return this }
    fun maxWidth(value: Float): Attr { setProp("maxWidth", value); return this }
    fun maxHeight(value: Float): Attr { setProp("maxHeight", value); return this }
    fun minWidth(value: Float): Attr { setProp("minWidth", value); return this }
    fun minHeight(value: Float): Attr { setProp("minHeight", value); return this }

    fun margin(all: Float): Attr = margin(all, all, all, all)
    fun margin(top: Float = Float.NaN, left: Float = Float.NaN, bottom: Float = Float.NaN, right: Float = Float.NaN): Attr {
        if (!top.isNaN()) marginTop(top); if (!left.isNaN()) marginLeft(left)
        if (!bottom.isNaN()) marginBottom(bottom); if (!right.isNaN()) marginRight(right)
        return this
    }
    fun marginTop(value: Float): Attr { setProp("marginTop", value); return this }
    fun marginLeft(value: Float): Attr { setProp("marginLeft", value); return this }
    fun marginBottom(value: Float): Attr { setProp("marginBottom", value); return this }
    fun marginRight(value: Float): Attr { setProp("marginRight", value); return this }

    fun padding(all: Float): Attr = padding(all, all, all, all)
    fun padding(top: Float = Float.NaN, left: Float = Float.NaN, bottom: Float = Float.NaN, right: Float = Float.NaN): Attr {
        if (!top.isNaN()) paddingTop(top); if (!left.isNaN()) paddingLeft(left)
        if (!bottom.isNaN()) paddingBottom(bottom); if (!right.isNaN()) paddingRight(right)
        return this
    }
    fun paddingTop(value: Float): Attr { setProp("paddingTop", value); return this }
    fun paddingLeft(value: Float): Attr { setProp("paddingLeft", value); return this }
    fun paddingBottom(value: Float): Attr { setProp("paddingBottom", value); return this }
    fun paddingRight(value: Float): Attr { setProp("paddingRight", value); return this }

    fun flex(value: Float): Attr { setProp("flex", value); return this }
    fun flexDirection(direction: FlexDirection): Attr { setProp("flexDirection", direction); return this }
    fun flexDirectionRow(): Attr = flexDirection(FlexDirection.ROW)
    fun flexDirectionColumn(): Attr = flexDirection(FlexDirection.COLUMN)
    fun flexWrapWrap(): Attr { setProp("flexWrap", "wrap"); return this }
    fun flexWrapNoWrap(): Attr { setProp("flexWrap", "nowrap"); return this }
    fun alignItems(align: FlexAlign): Attr { setProp("alignItems", align); return this }
    fun alignItemsCenter(): Attr = alignItems(FlexAlign.CENTER)
    fun alignItemsFlexEnd(): Attr = alignItems(FlexAlign.FLEX_END)
    fun alignSelf(align: FlexAlign): Attr { setProp("alignSelf", align); return this }
    fun alignSelfCenter(): Attr = alignSelf(FlexAlign.CENTER)
    fun alignSelfFlexStart(): Attr = alignSelf(FlexAlign.FLEX_START)
    fun alignSelfFlexEnd(): Attr = alignSelf(FlexAlign.FLEX_END)
    fun alignSelfStretch(): Attr = alignSelf(FlexAlign.STRETCH)
    fun justifyContent(justify: FlexJustifyContent): Attr { setProp("justifyContent", justify); return this }
    fun justifyContentCenter(): Attr = justifyContent(FlexJustifyContent.CENTER)
    fun justifyContentFlexStart(): Attr = justifyContent(FlexJustifyContent.FLEX_START)
    fun justifyContentFlexEnd(): Attr = justifyContent(FlexJustifyContent.FLEX_END)
    fun justifyContentSpaceBetween(): Attr = justifyContent(FlexJustifyContent.SPACE_BETWEEN)
    fun justifyContentSpaceAround(): Attr = justifyContent(FlexJustifyContent.SPACE_AROUND)
    fun allCenter(): Attr { alignItemsCenter(); justifyContentCenter(); return this }

    fun positionAbsolute(): Attr { setProp("position", "absolute"); return this }
    fun absolutePosition(top: Float = Float.NaN, left: Float = Float.NaN, bottom: Float = Float.NaN, right: Float = Float.NaN): Attr {
        positionAbsolute()
        if (!top.isNaN()) top(top); if (!left.isNaN()) left(left)
        if (!bottom.isNaN()) bottom(bottom); if (!right.isNaN()) right(right)
        return this
    }
    fun absolutePositionAllZero(): Attr = absolutePosition(0f, 0f, 0f, 0f)
    fun top(value: Float): Attr { setProp("top", value); return this }
    fun left(value: Float): Attr { setProp("left", value); return this }
    fun bottom(value: Float): Attr { setProp("bottom", value); return this }
    fun right(value: Float): Attr { setProp("right", value); return this }

    fun backgroundColor(color: Color): Attr { setProp("backgroundColor", color); return this }
    fun backgroundColor(hex: Long): Attr = backgroundColor(Color(hex))
    fun backgroundLinearGradient(direction: Direction, vararg colorStops: ColorStop): Attr {
        setProp("backgroundImage", listOf(direction, colorStops.toList())); return this
    }
    fun borderRadius(value: Float): Attr { setProp("borderRadius", value); return this }
    fun borderRadius(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float): Attr {
        setProp("borderRadius", listOf(topLeft, topRight, bottomLeft, bottomRight)); return this
    }
    fun border(border: Border): Attr { setProp("border", border); return this }
    fun opacity(value: Float): Attr { setProp("opacity", value); return this }
    fun visibility(visible: Boolean): Attr { setProp("visibility", visible); return this }
    fun zIndex(value: Int): Attr { setProp("zIndex", value); return this }
    fun overflow(clip: Boolean): Attr { setProp("overflow", clip); return this }
    fun touchEnable(enable: Boolean): Attr { setProp("touchEnable", enable); return this }
    fun keepAlive(keep: Boolean): Attr { setProp("keepAlive", keep); return this }
    fun transform(scale: Scale = Scale(), translate: Translate = Translate(), rotate: Rotate = Rotate(), anchor: Anchor = Anchor()): Attr {
        setProp("transform", listOf(scale, translate, rotate, anchor)); return this
    }
    fun transform(translate: Translate): Attr = transform(Scale(), translate)
    /**
     * The value argument is ignored here and only the animation is recorded; in Kuikly the
     * animation is bound to that value, so the attribute changes it drives are animated when the
     * value changes.
     */
    fun animate(animation: Animation, value: Any): Attr { setProp("animation", animation); return this }
}

open class ContainerAttr : Attr()

open class ComposeAttr : ContainerAttr()

open class ComposeEvent : com.tencent.kuikly.core.base.event.Event() {
    /** A handler for an event that the compose view emits. */
    fun registerEvent(eventName: String, handler: com.tencent.kuikly.core.base.event.EventHandlerFn) = register(eventName, handler)
}
