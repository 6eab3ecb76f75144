/*
 * Copies positive keyboard heights into page.keyboardHeight for ScrollAdjustAction to use.
 */
package com.lordaren.vikuikly.pages

internal class KeyboardHeightHandler(
    private val page: GroupChatProfilePage,
) : ((com.tencent.kuikly.core.views.KeyboardParams) -> Unit) {
    override fun invoke(it: com.tencent.kuikly.core.views.KeyboardParams) {
        handleKeyboardHeightChange(it)
    }

    internal fun handleKeyboardHeightChange(it: com.tencent.kuikly.core.views.KeyboardParams) {
        // A height of zero or below is ignored, so the last positive height is kept after the
        // keyboard hides.
        if (it.height > 0f) {
            page.keyboardHeight = it.height
        }
    }
}
