/*
 * Turns each emitted list of session entities into a list of session models. It logs the list
 * size, waits for the session repository to sync, converts each entity using the datasource's
 * context and user and group sources, and emits the result downstream.
 */
package com.lordaren.lib_base_im.core.datasource

import com.lordaren.lib_base_im.models.SessionModel
import app.chat.db.SessionEntity
import kotlinx.coroutines.flow.FlowCollector
import fenvatra.KimLog

class DatasourceImplGetSessionsMapCollector<T>(
    private val collector: FlowCollector<List<SessionModel>>,
    private val datasourceImpl: DatasourceImpl
) : FlowCollector<List<SessionEntity>> {

    override suspend fun emit(value: List<SessionEntity>) {
        KimLog.instance.info("Datasource", "getSessions map:" + value.size)

        // Conversion waits here, so models are built only after the repository sync finishes.
        datasourceImpl.sessionRepositoryOf.awaitSync()

        // Entities for which generateNullable returns null are dropped, so three entities can
        // yield two models.
        val convert = value.mapNotNull {
            SessionModel.generateNullable(
                datasourceImpl.serviceContext,
                it,
                datasourceImpl.userTargetSource,
                datasourceImpl.groupTargetSource
            )
        }

        // 映射结束后返回回收集器
        collector.emit(convert)
    }
}
