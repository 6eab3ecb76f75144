/*
 * Wraps a ServiceContext as a Task that maps a Long parameter to an optional GroupEntity.
 */
package imservice

import app.chat.db.GroupEntity
import com.lordaren.lib_base_im.core.ServiceContext
import task.Task

class ServiceContextAdapter(private val mContext: ServiceContext) : Task<Long, GroupEntity?> {

    override suspend fun loadConfig(params: Long): GroupEntity? {
        TODO("Not yet implemented")
    }
}
