/*
 * Reads the prompt field through page.promptRef, compares its text with the loaded remark and sets
 * the shared updateTag.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.log.KLog

/**
 * 更新 prompt 的处理器
 */
class PromptUpdater(
    private val page: GroupChatProfilePage
) : () -> Unit {

    override fun invoke() {
        val text = page.promptRef.view?.viewAttr?.text
        page.updateTag = text != page.profileInfo?.userProfile?.remark
        // promptText holds the text only when it changed; otherwise it is empty.
        page.promptText = if (page.updateTag) {
            page.promptRef.view?.viewAttr?.text ?: ""
        } else {
            ""
        }
        KLog.i("更新群我的设定", "ctx.updateTag = ${page.updateTag}")
    }
}
