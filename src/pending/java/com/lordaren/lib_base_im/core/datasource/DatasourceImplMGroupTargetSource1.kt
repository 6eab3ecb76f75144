/*
 * A suspend function object that looks up a group profile by id through
 * DatasourceImpl.getGroupProfile.
 */
package com.lordaren.lib_base_im.core.datasource

import app.im.model.GroupModel

internal class DatasourceImplMGroupTargetSource1(private val receiver: DatasourceImpl) :
    suspend (Long) -> GroupModel {
    override suspend fun invoke(uid: Long): GroupModel {
        return receiver.getGroupProfile(uid)
    }
}
