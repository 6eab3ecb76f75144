/*
 * Message manager for a group conversation, whose loadSession reads the group's session profile
 * from the inherited repository.
 */
package com.lordaren.lib_base_im.internal

import androidx.lifecycle.LifecycleOwner
import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.models.SessionModel
import im.api.SessionApi
import com.lordaren.lib_base_im.models.SessionType

class InternalMessageForGroupManager(
    lifeOwner: LifecycleOwner,
    context: ServiceContext,
    api: SessionApi
) : InternalMessageManager(lifeOwner, context, api) {
    /**
     * Starts at 0 and must be set before loadSession runs.
     */
    var groupId: Long = 0L

    override suspend fun loadSession(): SessionModel?{
        return  repository.getSessionProfile(groupId, SessionType.GROUP)
    }
}
