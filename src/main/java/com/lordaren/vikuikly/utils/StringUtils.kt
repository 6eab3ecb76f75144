/*
 * String extension formatter supporting only %s and %d, filling arguments left to right and
 * throwing IllegalArgumentException on a missing or non-Int argument.
 */
package com.lordaren.vikuikly.utils

// Replaces each %s / %d placeholder with the next argument in order.
fun String.format(vararg args: Any?): String {
    val regex = Regex("%[sd]")
    // The replace lambda captures index and advances it once per match, so any extra arguments are
    // ignored.
    var index = 0

    return regex.replace(this) { matchResult ->
        if (index < args.size) {
            val arg = args[index++]
            when (matchResult.value) {
                "%s" -> arg?.toString() ?: "null"
                "%d" -> if (arg is Int) arg.toString() else throw IllegalArgumentException("Expected an Int for format specifier %d")
                else -> matchResult.value
            }
        } else {
            throw IllegalArgumentException("Not enough arguments provided for the format string")
        }
    }
}
