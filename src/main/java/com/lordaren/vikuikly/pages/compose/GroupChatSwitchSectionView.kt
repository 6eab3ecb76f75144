/*
 * Builds one settings row whose height, inset, margins and font sizes are all scaled from design
 * units to the page width. A flexible column on the left shows a title and a dimmer subtitle, each
 * passed through LanguageTranslator from this component's attr. The switch takes its displayed
 * state from attr.switchState, and each user toggle is forwarded to the optional switchChanged
 * callback on the event object. setSwitchOn lets callers write that state directly.
 */
package com.lordaren.vikuikly.pages.compose

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.views.Switch
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.common.ScaleSizeHelper
import app.groupchat.SwitchAttr2
import app.groupchat.SwitchEvent2
import layout.AttrSizeUtil
import app.text.LanguageTranslator

/**
 * Switch section view.
 *
 * - Uses [ScaleSizeHelper] to scale sizes against a 750 design width.
 * - Places title/subtitle on the left.
 * - Places a Switch on the right.
 */
class GroupChatSwitchSectionView : ComposeView<SwitchAttr2, SwitchEvent2>() {
    /**
     * Lazy, so the page width is read only on first use, which happens inside body once the
     * component is attached to a pager.
     */
    internal val scaleUtil by lazy {
        ScaleSizeHelper.fromSizes(designSize = 750f, realSize = pager.pageData.pageViewWidth)
    }

    override fun body(): ViewBuilder {
        // Inside each child's attr block, attr refers to the child, so this captured reference is
        // how the children reach this component's own attr and event.
        val view = this
        return {
            attr {
                justifyContentFlexEnd()
                flexDirectionRow()
                height(scaleUtil.scaleValue(178f))
                AttrSizeUtil.applyInset(this, scaleUtil.scaleValue(40f))
            }

            View {
                attr {
                    // Taking all remaining width pushes the switch to the row's end.
                    flex(1f)
                    flexDirectionColumn()
                }
                Text {
                    attr {
                        marginTop(scaleUtil.scaleValue(40f))
                        marginBottom(scaleUtil.scaleValue(20f))
                        fontSize(scaleUtil.scaleValue(28f))
                        fontWeight500()
                        color(Color(0xFF212121))
                        with(LanguageTranslator) { applyText(view.attr.title) }
                    }
                }
                Text {
                    attr {
                        marginBottom(scaleUtil.scaleValue(40f))
                        fontSize(scaleUtil.scaleValue(28f))
                        fontWeight500()
                        // Same colour as the title, at 40% opacity.
                        color(Color(0x212121, 0.4f))
                        with(LanguageTranslator) { applyText(view.attr.subtitle) }
                    }
                }
            }
            Switch {
                attr {
                    marginTop(scaleUtil.scaleValue(65f))
                    isOn(view.attr.switchState)
                    onColor(Color(0xFF33D0F7))
                    unOnColor(Color(0xFFF1F1F5))
                }
                event {
                    // With no callback set, toggles are silently ignored.
                    switchOnChanged { isOn ->
                        view.event.switchChanged?.invoke(isOn)
                    }
                }
            }
        }
    }

    override fun createAttr(): SwitchAttr2 {
        return SwitchAttr2()
    }

    override fun createEvent(): SwitchEvent2 {
        return SwitchEvent2()
    }

    /**
     * 设置开关状态，会导致开关状态变化
     */
    fun setSwitchOn(isOn: Boolean) {
        // The switch's isOn binding in body reads this field.
        attr.switchState = isOn
    }
}
