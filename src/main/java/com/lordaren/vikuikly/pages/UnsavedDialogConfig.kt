/*
 * Configures the unsaved-changes dialog: confirming hides the modal and closes the page, while
 * cancelling only hides it.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator

internal class UnsavedDialogConfig(private val page: GroupChatProfilePage) : (VIDialogView) -> Unit {
    override fun invoke(view: VIDialogView) {
        view.attr {
            leftText = "有修改尚未保存"
            rightText = ""
            label = LanguageTranslator.translate("继续退出")
            iconUrl = "返回保存"
        }
        view.event {
            // Only this handler calls closePage, so cancelling keeps the page open.
            onConfirm {
                page.showModal = false
                page.closePage()
            }
            onCancel {
                page.showModal = false
            }
        }
    }
}
