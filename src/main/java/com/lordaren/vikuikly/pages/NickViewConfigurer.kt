/*
 * Wires the nickname input of GroupChatProfilePage: it stores the ref, sets size, limits and
 * editability, and handles events. Text changes set page.nickText and the updateTag flag that
 * PromptUpdater also writes, so the most recent edit of either field decides its value. The
 * recorded nickHeight and keyboardHeight drive scrolling when the field gains focus.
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

/**
 * 配置 nickView 组件
 */
class NickViewConfigurer(
    private val page: GroupChatProfilePage,
    private val scroller: ScrollerView<*, *>
) : (GroupTextContainerView) -> Unit {

    override fun invoke(view: GroupTextContainerView) {
        with(view) {
            // onTextChange reads page.nickRef, so the ref must be registered here.
            ref {
                page.nickRef = it
            }
        }

        view.attr {
            height(page.scaleUtil().scaleValue(80F))
            maxLength = 10
            text = ""
            direction = FlexDirection.ROW
            // Editing is off only when userRole is 0.
            editable = page.userRole != 0
            placeholder = (LanguageTranslator.translate("我在群内的昵称"))
            selectionStart = 1
        }

        view.event {
            onTextChange {
                val text = page.nickRef.view?.viewAttr?.text
                // True when the text differs from the loaded nickname, including when the profile
                // or nickname is null.
                page.updateTag = text != page.profileInfo?.userProfile?.nickname
                page.nickText = if (page.updateTag) {
                    page.nickRef.view?.viewAttr?.text ?: ""
                } else {
                    ""
                }
                KLog.i("更新我的名字", "ctx.updateTag = ${page.updateTag}")
            }

            onTextBeyondLimit {
                bridgeModule2.showToast("最多10字")
            }

            // nickHeight is the field's bottom edge, y plus height, read later by the focus
            // handler.
            layoutFrameDidChange {
                page.nickHeight = it.y + it.height
            }

            inputFocus {
                // 等键盘弹出后，把输入框滚动到键盘上方
                setTimeout(150) {
                    // Scrolls only if the field's bottom sits below the area left above the
                    // keyboard; e.g. nickHeight 500, offset 0, frame 800, keyboard 400 gives 500 >
                    // 400, so the new offset is 100 plus a scaled 100.
                    if(page.nickHeight-scroller.curOffsetY>page.frameHeight-page.keyboardHeight){
                        scroller.setContentOffset(scroller.curOffsetX, page.nickHeight+page.keyboardHeight-page.frameHeight+page.scaleUtil().scaleValue(100f))
                    }
                }
            }

            keyboardHeightChange {
                // Zero heights are ignored, so the last positive keyboard height is kept for the
                // scroll check.
                if (it.height > 0) {
                    page.keyboardHeight = it.height
                }
            }
        }
    }
}
