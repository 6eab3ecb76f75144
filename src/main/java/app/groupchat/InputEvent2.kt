package app.groupchat

import com.tencent.kuikly.core.base.ComposeEvent
import com.tencent.kuikly.core.views.InputParams
import com.tencent.kuikly.core.views.KeyboardParams

class InputEvent2 : ComposeEvent() {
    /**
     * Each handler below holds one slot: a later registration replaces the earlier one, and its
     * getter returns null until set.
     */
    private var editStartHandler:(() -> Unit)? = null

    val editStart: (() -> Unit)?
        get() = editStartHandler

    private var editEndHandler:(() -> Unit)? = null

    val editEnd: (() -> Unit)?
        get() = editEndHandler

    private var inputFocusHandler: ((InputParams) -> Unit)? = null
    val inputFocus: ((InputParams) -> Unit)?
        get() = inputFocusHandler

    private var keyboardHeightChangeHandler: ((KeyboardParams) -> Unit)? = null

    val keyboardHeightChange: ((KeyboardParams) -> Unit)?
        get() = keyboardHeightChangeHandler

    fun onEditStart(handler: () -> Unit) {
        editStartHandler = handler
    }

    fun onEditEnd(handler: () -> Unit) {
        editEndHandler = handler
    }

    /**
     * Shares its name with the inputFocus property; Kotlin keeps the function and the getter
     * apart.
     */
    fun inputFocus(handler: (InputParams) -> Unit) {
        inputFocusHandler = handler
    }

    fun keyboardHeightChange(handler: (KeyboardParams) -> Unit) {
        keyboardHeightChangeHandler = handler
    }
}
