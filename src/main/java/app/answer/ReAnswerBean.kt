/*
 * Holds one answer's text and whether it is currently selected, as a mutable data class.
 */
package app.answer

data class ReAnswerBean(
    var content: String,
    var isSelected: Boolean
)
