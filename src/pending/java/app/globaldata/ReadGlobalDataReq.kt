package app.globaldata

import p6.c_2

/**
 * Module and key default to empty strings but can still be set to null.
 */
data class ReadGlobalDataReq(
    @c_2("module") val module: String? = "",
    @c_2("key") val key: String? = ""
)
