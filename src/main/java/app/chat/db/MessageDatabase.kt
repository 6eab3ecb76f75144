package app.chat.db

/**
 * Exposes one DAO each for sessions, messages, contacts and groups, plus close().
 */
interface MessageDatabase {

    val sessionDao: UserDao

    val messageDao: MessageDao

    val contactDao: SessionDao

    val groupDao: GroupDao

    fun close()
}
