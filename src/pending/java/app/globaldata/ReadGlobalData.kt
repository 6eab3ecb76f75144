package app.globaldata

import p6.c_2

/**
 * Content can be null as well as empty, so readers must handle both.
 */
data class ReadGlobalData(
    @c_2("content") val content: String? = ""
)
