package app.chat.db

/**
 * Exposes one DAO each for sessions, messages, contacts and groups, plus close().
 */
interface MessageDatabase {

    fun sessionDao(): SessionDao

    fun messageDao(): MessageDao

    fun contactDao(): ContactDao

    fun groupDao(): GroupDao

    fun close()
}
