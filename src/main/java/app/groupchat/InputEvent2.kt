/*
 * Stores callbacks for four input events: text change, text over the limit, focus and keyboard
 * height change. Each callback is set through a registration method and read back through a
 * matching read-only property.
 */
package app.groupchat

import com.tencent.kuikly.core.base.ComposeEvent
import com.tencent.kuikly.core.views.InputParams
import com.tencent.kuikly.core.views.KeyboardParams

class InputEvent2 : ComposeEvent() {
    /**
     * Each slot holds one callback, stays null until registered, and is overwritten by a later
     * registration, so readers must null-check before invoking.
     */
    private var textChangeHandler:(() -> Unit)? = null

    val textChange: (() -> Unit)?
        get() = textChangeHandler

    private var textBeyondLimitHandler:(() -> Unit)? = null

    val textBeyondLimit: (() -> Unit)?
        get() = textBeyondLimitHandler

    private var inputFocusHandler: ((InputParams) -> Unit)? = null
    val inputFocus: ((InputParams) -> Unit)?
        get() = inputFocusHandler

    private var keyboardHeightChangeHandler: ((KeyboardParams) -> Unit)? = null

    val keyboardHeightChange: ((KeyboardParams) -> Unit)?
        get() = keyboardHeightChangeHandler

    fun onTextChange(handler: () -> Unit) {
        textChangeHandler = handler
    }

    fun onTextBeyondLimit(handler: () -> Unit) {
        textBeyondLimitHandler = handler
    }

    /**
     * A call such as inputFocus { } resolves to this function, not to the property of the same
     * name; keyboardHeightChange works the same way.
     */
    fun inputFocus(handler: (InputParams) -> Unit) {
        inputFocusHandler = handler
    }

    fun keyboardHeightChange(handler: (KeyboardParams) -> Unit) {
        keyboardHeightChangeHandler = handler
    }
}
