/*
 * Exposes a flow of session entity lists as a flow of session models. Collecting it collects the
 * source through DatasourceImplGetSessionsMapCollector, so each upstream list becomes one model
 * list emitted to the given collector.
 */
package com.lordaren.lib_base_im.core.datasource

import com.lordaren.lib_base_im.models.SessionModel
import app.chat.db.SessionEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DatasourceImplGetSessionsMapFlow(
    private val source: Flow<List<SessionEntity>>,
    private val impl: DatasourceImpl
) : Flow<List<SessionModel>> {
    override suspend fun collect(collector: FlowCollector<List<SessionModel>>) {
        source.collect(DatasourceImplGetSessionsMapCollector<Any?>(collector, impl))
    }
}
