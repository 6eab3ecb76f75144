package app.chat.db

/**
 * Exposes one DAO each for users, messages, sessions and groups, plus close().
 */
interface MessageDatabase {

    val userDao: UserDao

    val messageDao: MessageDao

    val sessionDao: SessionDao

    val groupDao: GroupDao

    fun close()
}
