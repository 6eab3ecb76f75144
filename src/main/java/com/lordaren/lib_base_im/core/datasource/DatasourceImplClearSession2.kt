/*
 * Passes a session key to MessageService.clearSession and returns its Boolean result.
 */
package com.lordaren.lib_base_im.core.datasource

import session.MessageService

internal suspend fun clearSession2(receiver: MessageService, sessionKey: String): Boolean {
    return receiver.clearSession(sessionKey)
}
