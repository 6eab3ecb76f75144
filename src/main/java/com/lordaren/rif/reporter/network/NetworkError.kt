/*
 * Carries a failed network call's codes as a Throwable so it can be passed to error callbacks;
 * WNSImpl reads wnsCode and msg, while bizCode and extra show up only in toString.
 */
package com.lordaren.rif.reporter.network

open class NetworkError(
    val wnsCode: Int,
    private val bizCode: Int,
    val msg: String?,
    private val extra: Any?
) : Throwable(msg) {
    override fun toString(): String {
        val sBuilder = StringBuilder()
        sBuilder.append("NetworkError(")
        sBuilder.append("wnsCode=").append(wnsCode).append(",")
        sBuilder.append("bizCode=").append(bizCode).append(",")
        sBuilder.append("errMsg:").append(msg).append(",")
        sBuilder.append("extra=").append(extra).append(")")
        return sBuilder.toString()
    }
}
