package com.lordaren.lib_base_im.internal

import com.lordaren.lib_base_im.models.SessionModel
import com.lordaren.lib_base_im.models.SessionType

class InternalMessageForGroupManager : InternalMessageManager() {
    /**
     * Starts at 0. Set it before loadSession runs so that the intended group is queried.
     */
    var groupId: Long = 0L

    override suspend fun loadSession(): SessionModel?{
        return  repository.getSessionProfile(groupId, SessionType.GROUP)
    }
}
