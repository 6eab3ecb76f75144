package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.event.ClickParams

internal class NicknameClickCallback(
    private val page: RelationEditPage
) : (ClickParams) -> Unit {
    override fun invoke(it: ClickParams) {
        // Makes the nickname input editable and moves focus into it
        page.nicknameInputEditable = true
        // If the ref holds no view yet, the safe call skips focusing.
        page.nicknameInputRef.view?.focus()
    }
}
