/*
 * Handles focus on the nickname input: invoke forwards to onNicknameInputFocus, which sets the
 * page's showInputModal flag to true.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.InputParams

internal class NicknameFocusCallback(
    private val page: RelationEditPage
) : (InputParams) -> Unit {
    override fun invoke(it: InputParams) {
        onNicknameInputFocus(it)
    }

    fun onNicknameInputFocus(it: InputParams) {
        page.showInputModal = true
    }
}
