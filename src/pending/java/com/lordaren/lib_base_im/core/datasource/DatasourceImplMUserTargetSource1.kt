/*
 * A suspend function object that hands the uid unchanged to DatasourceImpl.getUserProfile and
 * returns its UserModel.
 */
package com.lordaren.lib_base_im.core.datasource

import app.im.model.UserModel

/** 获取用户资料*/
internal class DatasourceImplMUserTargetSource1(private val receiver: DatasourceImpl) :
    suspend (Long) -> UserModel {
    override suspend fun invoke(uid: Long): UserModel {
        return receiver.getUserProfile(uid)
    }
}
