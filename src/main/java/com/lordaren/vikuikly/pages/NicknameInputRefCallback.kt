/*
 * Stores the input's ViewRef on the page so NicknameClickCallback can later call focus on it.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.ViewRef
import com.tencent.kuikly.core.views.InputView

internal class NicknameInputRefCallback(
    private val page: RelationEditPage
) : (ViewRef<InputView>) -> Unit {
    override fun invoke(it: ViewRef<InputView>) {
        page.nicknameInputRef = it
    }
}
