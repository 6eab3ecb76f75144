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
import styles.horizontalMargin
import styles.horizontalPadding

class GroupTextContainerView : ComposeView<TextInputAttr, InputEvent2>() {

    var textAreaRef: ViewRef<TextAreaView>? = null
    var inputRef: ViewRef<InputView>? = null
    /**
     * Sizes are given against a 750-wide design and scaled to pageViewWidth. It is lazy so the
     * pager is read only on first use.
     */
    private val scaleUtil: ScaleSizeHelper by lazy { ScaleSizeHelper.fromSizes(750f, getPager().pageData.pageViewWidth) }

    val self = this
    /**
     * Stores the text and its full length, then pushes it to whichever native view exists. An
     * empty text leaves the placeholder as it was; only a non-empty text clears it.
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

        inputRef?.view?.viewAttr?.text(text)
        if (text.isNotEmpty()) {
            inputRef?.view?.viewAttr?.apply {
                with(LanguageTranslator) { applyInputPlaceholder("") }
            }
        }
    }

    fun blur() {
        // Deferred until the render view has loaded, since the refs are null before the views are
        // built and the blur would be lost.
        performTaskWhenRenderViewDidLoad {
            textAreaRef?.view?.blur()
            inputRef?.view?.blur()
        }
    }

    override fun body(): ViewBuilder {
        return {
            attr {
                backgroundColor(Color.WHITE)
                horizontalPadding(scaleUtil.scaleValue(40f))
                flexDirection(attr.direction)
            }
            View {
                attr {
                    flex(1f)
                    backgroundColor(Color(0xFFF1F1F5))
                    borderRadius(scaleUtil.scaleValue(20f))
                    flexDirection(attr.direction)
                    // Space-between pushes the row counter to the far end, after the flex(1f)
                    // input.
                    if (attr.direction == FlexDirection.ROW) {
                        justifyContentSpaceBetween()
                    }
                }
                // single-line input when selectionStart is 1, otherwise a multi-line text area
                vif({ attr.selectionStart == 1 }) {
                    Input {
                        ref { inputRef = it }
                        attr {
                            flex(1f)
                            placeholderColor(Color(0x21212133L))
                            marginTop(scaleUtil.scaleValue(10f))
                            horizontalMargin(scaleUtil.scaleValue(30f))
                            fontSize(scaleUtil.scaleValue(28f))
                            textAlignLeft()
                            // The placeholder shows only while the stored text is empty; otherwise
                            // it is set to empty so it cannot show behind existing text.
                            if (attr.text.isEmpty) {
                                with(LanguageTranslator) { applyInputPlaceholder(attr.placeholder) }
                            } else {
                                with(LanguageTranslator) { applyInputPlaceholder("") }
                            }
                            // take keeps at most maxLength characters, so "abcdef" with maxLength
                            // 4 renders "abcd". A negative maxLength makes take throw.
                            text(attr.text.take(attr.maxLength))
                            maxTextLength(attr.maxLength)
                            color(Color(0xFF212121))
                            editable(attr.editable2)
                        }
                        event {
                            textDidChange {
                                KLog.i("updateTag", "it.text = ${it.text}")
                                // Keeps attr in step with the typed text so the counter and later
                                // recompositions show the native value. editStartHandler fires on
                                // every change, not only the first.
                                attr.text = it.text
                                attr.inputedTextLength = it.text.length
                                event.editStartHandler?.invoke()
                            }
                            // editEndHandler is raised when typing goes past maxTextLength.
                            textLengthBeyondLimit {
                                event.editEndHandler?.invoke()
                            }
                            keyboardHeightChange {
                                event.keyboardHeightChangeHandler?.invoke(it)
                            }
                            inputFocus {
                                event.inputFocusHandler?.invoke(it)
                            }
                        }
                    }
                }
                velse {
                    TextArea {
                        ref { textAreaRef = it }
                        attr {
                            flex(1f)
                            placeholderColor(Color(0x21212133L))
                            // The text area sits 20 design units from the top, where the
                            // single-line input uses 10.
                            marginTop(scaleUtil.scaleValue(20f))
                            horizontalMargin(scaleUtil.scaleValue(30f))
                            fontSize(scaleUtil.scaleValue(28f))
                            textAlignLeft()
                            if (attr.text.isEmpty) {
                                with(LanguageTranslator) { applyTextAreaPlaceholder(attr.placeholder) }
                            } else {
                                with(LanguageTranslator) { applyTextAreaPlaceholder("") }
                            }
                            text(attr.text.take(attr.maxLength))
                            maxTextLength(attr.maxLength)
                            color(Color(0xFF212121))
                            editable(attr.editable2)
                        }
                        event {
                            textDidChange {
                                KLog.i("updateTag", "it.text = ${it.text}")
                                attr.text = it.text
                                attr.inputedTextLength = it.text.length
                                event.editStartHandler?.invoke()
                            }
                            textLengthBeyondLimit {
                                event.editEndHandler?.invoke()
                            }
                            keyboardHeightChange {
                                event.keyboardHeightChangeHandler?.invoke(it)
                            }
                            inputFocus {
                                event.inputFocusHandler?.invoke(it)
                            }
                        }
                    }
                }
                // The counter is shown only while editable. In a row it is centred beside the
                // field; in a column it sits bottom-right below the field.
                vif({ attr.direction == FlexDirection.ROW && attr.editable2 }) {
                    Text {
                        attr {
                            alignSelfCenter()
                            // Shows typed length over limit, e.g. 12 characters with maxLength 50
                            // gives "12/50".
                            text("${attr.inputedTextLength}/${attr.maxLength}")
                            fontWeight400()
                            fontSize(scaleUtil.scaleValue(28f))
                            color(Color(0xFF212121))
                            marginRight(scaleUtil.scaleValue(30f))
                        }
                    }
                }
                velseif({ attr.direction == FlexDirection.COLUMN && attr.editable2 }) {
                    Text {
                        attr {
                            text("${attr.inputedTextLength}/${attr.maxLength}")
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

    override fun createAttr(): TextInputAttr = TextInputAttr()

    override fun createEvent(): InputEvent2 = InputEvent2()
}
