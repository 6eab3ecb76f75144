/*
 * Adapts a Database to the MessageDatabase interface, fetching each of its four DAOs once at
 * construction and keeping one wrapping proxy per DAO for the object's lifetime.
 */
package database.proxy

import com.lordaren.lib_base_im.core.database.Database
import app.chat.db.UserDao
import app.chat.db.GroupDao
import app.chat.db.MessageDao
import app.chat.db.MessageDatabase
import app.chat.db.SessionDao

/**
 * [MessageDatabase] whose DAOs are wrapped in proxies that log failures instead of throwing.
 */
class DatabaseProxy(
    mTarget: Database
) : MessageDatabase {

    private val database = mTarget

    override val messageDao: MessageDao = MessageDaoProxy(mTarget.messageDao())
    override val userDao: UserDao = UserDaoProxy(mTarget.userDao())
    override val groupDao: GroupDao = GroupDaoProxy(mTarget.groupDao())
    override val sessionDao: SessionDao = SessionDaoProxy(mTarget.sessionDao())

    /**
     * The call goes straight to the target with no try/catch, so a failing close still throws to
     * the caller.
     */
    override fun close() {
        database.close()
    }
}
