/*
 * Shows a rounded grey text field on a white inset background, with an optional character counter.
 * When attr.selectionStart is 1 the field is a single-line Input; otherwise it is a multi-line
 * TextArea. Either native view writes the typed text back into attr. It also passes change,
 * over-limit, keyboard-height and focus callbacks on to the event object. updateText pushes text
 * in from outside through the refs, and blur defers until the render view has loaded. The refs are
 * filled only by the ref blocks in body, so both stay null until body has built the views.
 */
package com.lordaren.vikuikly.pages.compose

import app.groupchat.InputEvent2
import app.groupchat.TextInputAttr
import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.base.ViewRef
import com.tencent.kuikly.core.directives.velse
import com.tencent.kuikly.core.directives.velseif
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.layout.FlexDirection
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.views.Input
import com.tencent.kuikly.core.views.InputView
import com.tencent.kuikly.core.views.TextAreaView
import com.tencent.kuikly.core.views.TextArea
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.common.ScaleSizeHelper
import layout.AttrSizeUtil

class GroupTextContainerView : ComposeView<TextInputAttr, InputEvent2>() {

    /**
     * Assigned only by the ref block of the TextArea branch and null until that branch has been
     * built, so every use goes through safe calls.
     */
    var textAreaRef: ViewRef<TextAreaView>? = null
    var inputRef: ViewRef<InputView>? = null
    /**
     * Lazy, so the pager's page width is read only on first use inside body. It converts design
     * sizes laid out on a 750-wide scale into values for the actual page width.
     */
    private val scaleUtil: ScaleSizeHelper by lazy { ScaleSizeHelper.fromSizes(750f, getPager().pageData.pageViewWidth) }

    /**
     * Gives the nested builder lambdas, whose receivers are the child attr and event scopes, a
     * direct handle on this view's own attr and event.
     */
    val self = this
    /**
     * Stores the text and its length in attr so the counter and later rebuilds agree, then sets
     * the same text on whichever native view has a ref. An empty string changes the text but
     * leaves the current placeholder in place.
     */
    fun updateText(text: String) {
        self.attr.text = text
        self.attr.inputedTextLength = text.length

        // a non-empty text hides the placeholder
        textAreaRef?.view?.viewAttr?.text(text)
        if (text.isNotEmpty()) {
            textAreaRef?.view?.viewAttr?.apply {
                with(LanguageTranslator) { applyTextAreaPlaceholder("") }
            }
        }

        // If the Input branch was never built, inputRef is null and this line and the placeholder
        // clearing below do nothing.
        inputRef?.view?.viewAttr?.text(text)
        if (text.isNotEmpty()) {
            inputRef?.view?.viewAttr?.apply {
                with(LanguageTranslator) { applyInputPlaceholder("") }
            }
        }
    }

    /**
     * Deferred until the render view exists, because before that the refs' views may not be
     * created and the blur calls would be skipped.
     */
    fun blur() {
        performTaskWhenRenderViewDidLoad {
            textAreaRef?.view?.blur()
            inputRef?.view?.blur()
        }
    }

    override fun body(): ViewBuilder {
        return {
            attr {
                backgroundColor(Color.WHITE)
                // Applies one scaled inset of design size 40 around the whole component.
                AttrSizeUtil.applyInset(this, scaleUtil.scaleValue(40f))
                flexDirection(self.attr.direction)
            }
            View {
                attr {
                    flex(1f)
                    backgroundColor(Color(0xFFF1F1F5))
                    borderRadius(scaleUtil.scaleValue(20f))
                    flexDirection(self.attr.direction)
                    // In row layout this spreads the field and the counter to opposite ends;
                    // column layout keeps the default packing.
                    if (self.attr.direction == FlexDirection.ROW) {
                        justifyContentSpaceBetween()
                    }
                }
                // single-line input when selectionStart is 1, otherwise a multi-line text area
                vif({ self.attr.selectionStart == 1 }) {
                    Input {
                        ref { inputRef = it }
                        attr {
                            flex(1f)
                            placeholderColor(Color(0x21212133L))
                            marginTop(scaleUtil.scaleValue(10f))
                            AttrSizeUtil.applyHorizontalSpacing(this, scaleUtil.scaleValue(30f))
                            fontSize(scaleUtil.scaleValue(28f))
                            textAlignLeft()
                            // The translated placeholder appears only while attr.text is empty,
                            // matching the clearing that updateText does.
                            if (self.attr.text.isEmpty()) {
                                with(LanguageTranslator) { applyInputPlaceholder(self.attr.placeholder) }
                            } else {
                                with(LanguageTranslator) { applyInputPlaceholder("") }
                            }
                            // Text longer than maxLength is cut. For example, with maxLength 10, a
                            // 12-character attr.text shows only its first 10 characters.
                            text(self.attr.text.take(self.attr.maxLength))
                            maxTextLength(self.attr.maxLength)
                            color(Color(0xFF212121))
                            editable(self.attr.editable)
                        }
                        event {
                            textDidChange {
                                KLog.i("updateTag", "it.text = ${it.text}")
                                // Keeps attr in step with the typed text so the counter and later
                                // recompositions show the native value.
                                self.attr.text = it.text
                                self.attr.inputedTextLength = it.text.length
                                self.event.textChange?.invoke()
                            }
                            // textBeyondLimitHandler is raised when typing goes past maxTextLength.
                            textLengthBeyondLimit {
                                self.event.textBeyondLimit?.invoke()
                            }
                            keyboardHeightChange {
                                self.event.keyboardHeightChange?.invoke(it)
                            }
                            inputFocus {
                                self.event.inputFocus?.invoke(it)
                            }
                        }
                    }
                }
                // Taken for every selectionStart value other than 1, including the default.
                velse {
                    TextArea {
                        ref { textAreaRef = it }
                        attr {
                            flex(1f)
                            placeholderColor(Color(0x21212133L))
                            marginTop(scaleUtil.scaleValue(20f))
                            AttrSizeUtil.applyHorizontalSpacing(this, scaleUtil.scaleValue(30f))
                            fontSize(scaleUtil.scaleValue(28f))
                            textAlignLeft()
                            if (self.attr.text.isEmpty()) {
                                with(LanguageTranslator) { applyTextAreaPlaceholder(self.attr.placeholder) }
                            } else {
                                with(LanguageTranslator) { applyTextAreaPlaceholder("") }
                            }
                            text(self.attr.text.take(self.attr.maxLength))
                            maxTextLength(self.attr.maxLength)
                            color(Color(0xFF212121))
                            editable(self.attr.editable)
                        }
                        event {
                            textDidChange {
                                KLog.i("updateTag", "it.text = ${it.text}")
                                // Same write-back as the Input branch: attr mirrors the native
                                // text before textChange fires, so listeners can read the new
                                // value from attr.
                                self.attr.text = it.text
                                self.attr.inputedTextLength = it.text.length
                                self.event.textChange?.invoke()
                            }
                            textLengthBeyondLimit {
                                self.event.textBeyondLimit?.invoke()
                            }
                            keyboardHeightChange {
                                self.event.keyboardHeightChange?.invoke(it)
                            }
                            inputFocus {
                                self.event.inputFocus?.invoke(it)
                            }
                        }
                    }
                }
                // The counter shows inputedTextLength over maxLength, such as "5/100", and only
                // appears while the field is editable. In row layout it is centred vertically
                // beside the field.
                vif({ self.attr.direction == FlexDirection.ROW && self.attr.editable }) {
                    Text {
                        attr {
                            alignSelfCenter()
                            text("${self.attr.inputedTextLength}/${self.attr.maxLength}")
                            fontWeight400()
                            fontSize(scaleUtil.scaleValue(28f))
                            color(Color(0xFF212121))
                            marginRight(scaleUtil.scaleValue(30f))
                        }
                    }
                }
                // In column layout the counter sits below the field, pushed to the trailing edge
                // with a bottom margin. A non-editable field gets no counter in either direction.
                velseif({ self.attr.direction == FlexDirection.COLUMN && self.attr.editable }) {
                    Text {
                        attr {
                            text("${self.attr.inputedTextLength}/${self.attr.maxLength}")
                            fontWeight400()
                            fontSize(scaleUtil.scaleValue(28f))
                            color(Color(0xFF212121))
                            marginRight(scaleUtil.scaleValue(30f))
                            alignSelfFlexEnd()
                            marginBottom(scaleUtil.scaleValue(20f))
                        }
                    }
                }
            }
        }
    }

    /**
     * Supplies the attr object that body and updateText read through self.attr.
     */
    override fun createAttr(): TextInputAttr = TextInputAttr()

    /**
     * Supplies the event holder whose optional callbacks the native event handlers invoke; unset
     * callbacks are skipped by the safe calls.
     */
    override fun createEvent(): InputEvent2 = InputEvent2()
}
