/*
 * IOException subtype carrying a message and an optional cause.
 */
package com.tencent.tmachine.trace.cpu

import java.io.IOException

internal class PseudoException(
    msg: String,
    cause: Exception?
) : IOException(msg, cause)
