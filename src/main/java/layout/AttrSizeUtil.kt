package layout

import com.tencent.kuikly.core.base.Attr

/**
 * Size and spacing helpers the pages' attr blocks call with the attr and one value.
 */
object AttrSizeUtil {
    fun marginTop(attr: Attr, value: Float) { attr.marginTop(value) }
    fun marginLeft(attr: Attr, value: Float) { attr.marginLeft(value) }
    fun marginBottom(attr: Attr, value: Float) { attr.marginBottom(value) }

    /** Top margin. */
    fun applyTopSpacing(attr: Attr, value: Float) { attr.marginTop(value) }

    /** Left and right margins. */
    fun applyHorizontalSpacing(attr: Attr, value: Float) { attr.margin(left = value, right = value) }

    /** Top and bottom margins. */
    fun applyVerticalSpacing(attr: Attr, value: Float) { attr.margin(top = value, bottom = value) }

    /** Left and right margins, the space between neighbours. */
    fun applyGap(attr: Attr, value: Float) = applyHorizontalSpacing(attr, value)

    /** Right margin, the space after an icon. */
    fun applyIconSpacing(attr: Attr, value: Float) { attr.marginRight(value) }

    /** Left and right padding. */
    fun applyInset(attr: Attr, value: Float) { attr.padding(left = value, right = value) }

    /** Padding on every side. */
    fun applyPadding(attr: Attr, value: Float) { attr.padding(value) }

    /** A square of this side. */
    fun applySize(attr: Attr, value: Float) { attr.size(value, value) }

    fun applyWidth(attr: Attr, value: Float) { attr.width(value) }
}
