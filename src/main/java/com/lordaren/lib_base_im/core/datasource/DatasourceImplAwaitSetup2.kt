/*
 * Logs an awaitSetup failure's message at info level under the Datasource tag.
 */
package com.lordaren.lib_base_im.core.datasource

import fenvatra.KimLog

internal fun logSetupError(e: Exception) {
    KimLog.instance.info("Datasource", "awaitSetup error:" + e.message)
}
