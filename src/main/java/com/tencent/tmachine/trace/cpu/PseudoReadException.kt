/*
 * IOException whose message names the path, e.g. "read stat failed, x".
 */
package com.tencent.tmachine.trace.cpu

import java.io.IOException

internal class PseudoReadException(
    path: String,
    message: String,
    cause: Exception?
) : IOException("read $path failed, $message", cause)
