/*
 * Passes a session key to MessageService.deleteSessionByKey and returns its Boolean result.
 */
package com.lordaren.lib_base_im.core.datasource

import session.MessageService

internal suspend fun deleteSession2(receiver: MessageService, sessionKey: String): Boolean {
    return receiver.deleteSessionByKey(sessionKey)
}
