/*
 * Single suspending setup step that receives a ServiceContext.
 */
package im.session

import com.lordaren.lib_base_im.core.ServiceContext

interface SessionInitializer {
    suspend fun initialize(context: ServiceContext)
}
