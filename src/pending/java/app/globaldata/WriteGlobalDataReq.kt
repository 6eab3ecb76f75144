package app.globaldata

import p6.c_2

/**
 * All three fields are nullable even though they default to empty strings.
 */
data class WriteGlobalDataReq(
    @c_2("module") val module: String? = "",
    @c_2("key") val key: String? = "",
    @c_2("data") val data: String? = ""
)
