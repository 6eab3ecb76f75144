/*
 * Passes a session key to MessageService.hideSession and returns its Boolean result.
 */
package com.lordaren.lib_base_im.core.datasource

import session.MessageService

internal suspend fun hideSession2(receiver: MessageService, sessionKey: String): Boolean {
    return receiver.hideSession(sessionKey)
}
