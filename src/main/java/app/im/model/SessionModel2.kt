/*
 * Defines the common view of a chat session (an id, name, portrait URL and payload map) that user
 * and group models implement.
 */
package app.im.model

import com.lordaren.lib_base_im.core.database.SessionDbType
import com.lordaren.lib_base_im.models.SessionType

sealed class SessionModel2(private val mType: SessionType) {
    abstract fun id(): Long

    abstract fun name(): String

    // 头像
    abstract fun portraitUrl(): String

    abstract fun payload(): WrapMapModel?

    companion object Factory {
        suspend fun loadSession(
            targetId: Long,
            type: SessionDbType,
            userSource: suspend (Long) -> UserModel?,
            groupSource: suspend (Long) -> GroupModel?
        ): SessionModel2? {
            // Picks the loader by stored session kind: C2C targets go to userSource, GROUP targets
            // go to groupSource, and every other kind yields null without calling either.
            return when (type) {
                SessionDbType.C2C -> userSource.invoke(targetId)
                SessionDbType.GROUP -> groupSource.invoke(targetId)
                else -> {
                    null
                }
            }
        }
    }
}
