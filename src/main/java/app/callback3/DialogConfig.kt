/*
 * Holds a dialog's type and block type, fixed at construction, plus style, back-dismiss and
 * cancelable settings that are read through getters.
 */
package app.callback3

open class DialogConfig(dialogType: Int, blockType: Int) {
    private val dialogType: Int

    private val blockType: Int

    /**
     * style, dismissOnBack and cancelable have no setter here, so they read as their defaults of
     * 0, false and false.
     */
    private var style = 0

    private var dismissOnBack = false

    private var cancelable = false

    init {
        this.dialogType = dialogType
        this.blockType = blockType
    }

    fun getDialogType(): Int{
        return dialogType
    }

    fun getBlockType(): Int{
        return blockType
    }

    fun getStyle(): Int{
        return style
    }

    fun getDismissOnBack(): Boolean{
        return dismissOnBack
    }

    fun getCancelable(): Boolean{
        return cancelable
    }
}
