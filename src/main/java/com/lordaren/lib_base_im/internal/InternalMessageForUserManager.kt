/*
 * Message manager for a one-to-one conversation with a fixed user, which also serves as a
 * MessageApi.MessageClient. Its loadSession reads the C2C session profile for userId from the
 * inherited repository.
 */
package com.lordaren.lib_base_im.internal

import androidx.lifecycle.LifecycleOwner
import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.models.SessionModel
import com.lordaren.lib_base_im.models.SessionType
import im.api.MessageApi
import im.api.SessionApi

class InternalMessageForUserManager(mUserId: Long,
                                    lifeOwner: LifecycleOwner,
                                    context: ServiceContext,
                                    api: SessionApi) : InternalMessageManager(lifeOwner, context, api), MessageApi.MessageClient {
    val userId = mUserId

    override suspend fun loadSession(): SessionModel? {
        // Both extra flags are passed as true here, while the group manager's call leaves them at
        // their defaults.
        return repository.getSessionProfile(userId, SessionType.C2C, true, true)
    }
}
