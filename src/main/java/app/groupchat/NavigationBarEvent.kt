/*
 * Keeps one left and one right button click callback. The on...Click methods set them and the
 * get...Handler methods return them.
 */
package app.groupchat

import com.tencent.kuikly.core.base.ComposeEvent

class NavigationBarEvent : ComposeEvent() {
    /**
     * Both handlers start null, so callers must check before invoking; registering again
     * overwrites the earlier handler.
     */
    private var leftButtonClickHandler: (()-> Unit)? = null
    private var rightButtonClickHandler: (()-> Unit)? = null

    fun onLeftButtonClick(handler: () -> Unit) {
        leftButtonClickHandler = handler
    }

    fun getLeftButtonClickHandler(): (() -> Unit)? {
        return leftButtonClickHandler
    }

    fun getRightButtonClickHandler(): (() -> Unit)? {
        return rightButtonClickHandler
    }

    fun onRightButtonClick(handler: () -> Unit) {
        rightButtonClickHandler = handler
    }
}
