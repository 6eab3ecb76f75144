/*
 * Sets the top flag on a session entity and writes it through the session DAO only when setTopFlag
 * reports a change. It then logs the old session's key, the requested flag and whether an update
 * happened.
 */
package com.lordaren.lib_base_im.core.datasource

import app.chat.db.SessionEntity
import fenvatra.KimLog

internal fun DatasourceImpl.setSessionTopMask3(
    isTop: Boolean, oldSession: SessionEntity, topSession: SessionEntity
) {
    val sessionKey = oldSession.sessionKey
    val isUpdate = topSession.setTopFlag(isTop)
    if (isUpdate) {
        this.sessionDaoOf.updateSession(topSession)
    }
    KimLog.instance.info(
        "Datasource",
        "setSessionTopMask: key=" + sessionKey + ", isTop=" + isTop + ", update=" + isUpdate
    )
}
