package com.lordaren.karaoke_valmetia.module.chat

/**
 * Screen dialog dismiss action
 * Handles dismiss events from screen dialogs
 */
internal class ScreenDialogDismissAction(
    private val fragment: EdenChatFragment
) : Function0<Unit> {
    override fun invoke() {
        // Only the fragment's reference is cleared; the dialog itself is not touched.
        fragment.mScreenShotDialog = null
    }
}
