package com.tencent.tmachine.trace.core

/**
 * Describes the error details.
 *
 * @property code The error code.
 * @property extraMsg The extra error message.
 *
 */
data class ErrorExtra(
    val code: Int,
    val extraMsg: String? = null
)
