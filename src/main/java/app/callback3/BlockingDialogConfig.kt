/*
 * A DialogConfig subclass that adds no fields or behavior of its own.
 */
package app.callback3

class BlockingDialogConfig(dialogType: Int, blockType: Int) :
    DialogConfig(dialogType, blockType) {

}
