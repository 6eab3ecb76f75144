/*
 * Sets up the group description text box and stores its ref on the page. Its look and editability
 * depend on the user's role. It also tracks edits, the box's bottom edge and the keyboard height.
 * When the box gains focus, those values decide whether the scroller moves it above the keyboard.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.event.layoutFrameDidChange
import com.tencent.kuikly.core.layout.FlexDirection
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.views.ScrollerView
import com.lordaren.vikuikly.base.bridgeModule2
import com.lordaren.vikuikly.base.setTimeout
import com.lordaren.vikuikly.pages.compose.GroupTextContainerView

class TextContainerConfig(
    private val page: GroupChatProfilePage,
    private val scroller: ScrollerView<*, *>
) : Function1<GroupTextContainerView, Unit> {
    override fun invoke(view: GroupTextContainerView) {

        with(view) { view.ref {
            page.descRef = it
        } }
        view.attr {
            this.height(page.scaleUtil().scaleValue(235f))
            this.maxLength = 200
            this.placeholder = if (page.userRole == 1) {
                LanguageTranslator.translate("输入群聊介绍，限200字")
            } else {
                ""
            }
            this.direction = FlexDirection.COLUMN
            // Only role 1 can edit, and only role 1 sees the placeholder.
            this.editable = 1 == page.userRole
        }
        view.event {
            onTextChange {
                val inputText =
                    page.descRef.view?.viewAttr
                        ?.text
                page.updateTag =
                    inputText != page.profileInfo?.baseInfo?.groupFace

                page.descText = if (page.updateTag) {
                    page.descRef.view?.viewAttr
                        ?.text
                        ?: ""
                }else {
                    ""
                }
                KLog.i("更新群描述", "ctx.updateTag = ${page.updateTag}")
            }
            onTextBeyondLimit {
                bridgeModule2.showToast("最多200字")
            }
            layoutFrameDidChange {
                // Records the box's bottom edge for the focus handler below.
                page.descHeight = it.y + it.height;
            }
            inputFocus {
                setTimeout(150) {
                    // Example with a scale of 1: descHeight 800, offset 0, frame 1000 and keyboard
                    // 400 give 800 > 600. The new offset is then 800 + 400 - 1000 + 100 = 300.
                    if (page.descHeight - scroller.curOffsetY > (page.frameHeight - page.keyboardHeight)) {
                        scroller.setContentOffset(
                            scroller.curOffsetX,
                            page.descHeight + page.keyboardHeight - page.frameHeight + page.scaleUtil().scaleValue(100f)
                        )
                    }
                }
            }
            keyboardHeightChange {
                // Zero heights are skipped, so the last nonzero keyboard height is kept.
                if (it.height > 0f) {
                    page.keyboardHeight = it.height
                }
            }
        }
    }

    /**
     * Applies the ref, attribute and event setup through separate configurer objects rather than
     * the inline lambdas in invoke.
     */
    internal fun configureTextContainer(view: GroupTextContainerView) {
        with(view) { view.ref(PromptRefUpdater(page)) }
        view.attr(PromptAttrConfigurer(page))
        view.event(InputEventConfig(page, scroller))
    }
}
