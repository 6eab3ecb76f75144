/*
 * Throwable with an optional numeric code that defaults to -1, plus a message and a cause.
 */
package com.lordaren.aigc.android.component.knative.core.http.exception

class NetworkError(private val code: Int = -1,
                   private val msg: String? = null,
                   private var throwable: Throwable? = null) : Throwable(msg, throwable) {

}
