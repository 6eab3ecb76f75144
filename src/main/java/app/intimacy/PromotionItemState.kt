/*
 * Mutable text, count and description, defaulting to empty and zero.
 */
package app.intimacy

class PromotionItemState {
    var text: String = ""
    var count: Int = 0
    var desc: String = ""
}
