/*
 * Formats the level code as text; a null PageLevel gives "-1".
 */
package app.page

fun PageLevel?.toLevelString(): String {
    if (this == null) {
        return "-1"
    }

    return "${toLevelCode()}"
}
