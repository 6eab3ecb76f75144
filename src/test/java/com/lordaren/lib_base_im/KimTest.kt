/*
 * Drives the IM service as the signed-in user uses it, then checks three views of the same chat.
 * It signs in through AccountManager, opens chats whose screen lifecycle feeds a message flow, and
 * sends through the client each chat returns. It then checks the live message models, the rows
 * Room stored for the user, and the session list and unread count. Per-test state is the IO scope
 * that collects the flows and the map from screens to clients. signOut cancels that scope,
 * releases EdenContext and removes the account, and it drops the one backend handler a test
 * overrides. signIn must run before openChat or sessions.
 */
package com.lordaren.lib_base_im

import account.AccountManager
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.room.Room
import app.im.model.MessageModel
import app.im.model.MessageSendModel
import backend.Backend
import backend.Jce
import com.lordaren.aigc.android.StartTest
import com.lordaren.base.login.account_login.Data.Account
import com.lordaren.karaoke_valmetia.EdenContext
import com.lordaren.lib_base_im.contract.KIMAuthInfo
import com.lordaren.lib_base_im.core.database.Database
import com.lordaren.lib_base_im.core.database.MessageDbStatus
import com.lordaren.lib_base_im.models.MessageStatus
import com.lordaren.lib_base_im.models.SessionModel
import com.qq.jce.wup.UniAttribute
import im.api.MessageApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renvenex.MsgSendInfo
import zalrarix.SendMsgReq
import java.util.concurrent.atomic.AtomicReference

/** KIM as the app runs it for the signed-in user, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.ReturningUser::class)
class KimTest {
    /**
     * Every flow collector started by openChat runs here; signOut cancels the scope, so collectors
     * end with the test.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Each open chat's client, keyed by its screen, so a test can send or delete through the chat
     * it opened.
     */
    private val chats = HashMap<Screen, MessageApi.MessageClient>()

    /** A chat screen: its lifecycle drives the chat's message list. */
    private class Screen : LifecycleOwner {
        // A new registry starts at INITIALIZED; openChat moves it to CREATED only after its
        // collector is running.
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * Polls for up to 30 s. Each round sleeps 20 ms, then runs the main looper's pending tasks so
     * posted LiveData and service work can land. The condition is checked first, so an
     * already-true condition returns at once. Once the deadline passes, the assert fails with the
     * waited-for name.
     */
    private fun waitFor(what: String, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30000
        while (!until()) {
            assertTrue("waited for $what", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Setting the account comes first; the service is read from EdenContext only after the switch.
     */
    private fun signIn(uid: String): KIMService {
        AccountManager.getInstance().setAccount(Account(uid, 1))
        return EdenContext.imService
    }

    /** Opens the chat with peer; returns its message list as it changes. */
    private fun openChat(service: KIMService, peer: Long): Pair<Screen, AtomicReference<List<MessageModel>?>> {
        val screen = Screen()
        val client = service.observeUser(screen, peer)
        val models = AtomicReference<List<MessageModel>?>(null)
        // The collector runs on IO and publishes each emission's value through the
        // AtomicReference, which the test thread reads.
        scope.launch { client.observe().collect { models.set(it.get()) } }
        screen.registry.currentState = Lifecycle.State.CREATED
        waitFor("the chat's first list") { models.get() != null }
        chats[screen] = client
        return Pair(screen, models)
    }

    /** Opens the chat with peer as a new install of uid does: the IM service and its database start over. */
    private fun openChatOnANewInstall(uid: Long, peer: Long): AtomicReference<List<MessageModel>?> {
        // The IM globals and EdenContext are torn down before the database file is deleted. signIn
        // then builds them again with no local messages, so whatever the chat shows next comes
        // from the server.
        KIM.Global.dispose(true)
        EdenContext.release()
        RuntimeEnvironment.getApplication().deleteDatabase(databaseName(uid))
        return openChat(signIn(uid.toString()), peer).second
    }

    /**
     * Starts as an empty list so callers can run any or none before the first emission. The
     * observer is never removed.
     */
    private fun sessions(service: KIMService): AtomicReference<List<SessionModel>> {
        val list = AtomicReference<List<SessionModel>>(emptyList())
        service.getSessionManager().getSessions().observeForever { list.set(it.get()) }
        return list
    }

    /**
     * The file name comes from the authKey of a KIMAuthInfo for the uid; database() can read the
     * service's rows only because it uses this same name.
     */
    private fun databaseName(uid: Long) = "KIM_DB_${KIMAuthInfo("YOUR_APP_ID", "YOUR_APP_KEY", uid).authKey}.db"

    /**
     * Opens a second Room instance on the service's file. Main-thread queries are allowed because
     * the DAO calls run on the test thread.
     */
    private fun database(uid: Long): Database =
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), Database::class.java, databaseName(uid)).allowMainThreadQueries().build()

    /**
     * Unregisters the handler only aTextTheServerRefusesStaysInTheChatAsFailed registers, then
     * stops collectors and releases the context before the account is removed.
     */
    @After
    fun signOut() {
        Backend.unregister("comm_im.webapp.send_msg")
        scope.cancel()
        EdenContext.release()
        AccountManager.getInstance().uid?.let { AccountManager.getInstance().removeAccount(it) }
    }

    @Test
    fun aTextToAnAiIsStoredAnsweredAndShownInTheChatAndTheSessionList() {
        val service = signIn("10011")
        val sessions = sessions(service)
        val (screen, models) = openChat(service, 1)

        // send returns a future; get waits up to 10 s, and the !! fails the test if it yields
        // null.
        val sent = chats[screen]!!.send(MessageSendModel(mContentText = "Hello")).get(10000)!!
        assertEquals("Hello", sent.contentText)
        waitFor("the reply") { models.get()!!.any { it.contentText == "Lily heard you: Hello" } }

        val list = models.get()!!
        assertEquals(listOf("Hello", "Lily heard you: Hello"), list.map { it.contentText })
        assertEquals(listOf(true, false), list.map { it.isMine })
        assertTrue(list.all { it.status == MessageStatus.NORMAL })
        // Keys follow c2c_<uid>_<peer>. With Long.MAX_VALUE as the bound and a limit of 10, the
        // rows come back newest first, so the reply precedes "Hello".
        val stored = database(10011).messageDao().getHistoryBefore("c2c_10011_1", Long.MAX_VALUE, 10)
        assertEquals(listOf("Lily heard you: Hello", "Hello"), stored.map { it.contentText })
        // The UI shows NORMAL while the stored rows carry REMOTE, the server-confirmed state.
        assertTrue(stored.all { it.status == MessageDbStatus.REMOTE })
        waitFor("the session") { sessions.get().any { it.latestMessageText == "Lily heard you: Hello" } }
        val session = sessions.get().single()
        assertEquals(1L, session.target.id())
        assertEquals("Lily", session.target.name())
    }

    @Test
    fun aTextTheServerRefusesStaysInTheChatAsFailed() {
        // Reads the client key from field 7 of the first message in the request's list and answers
        // a map from that key to a result struct. The 1200 in field 0 comes back as
        // sendFailResult.mCode below.
        Backend.register("comm_im.webapp.send_msg") { call ->
            val clientKey = (Jce.request(call).list(1)[0] as Jce.Struct).num(7)
            Jce.answer(call, "zalrarix.SendMsgRsp", Jce.Struct()
                .put(0, mapOf(clientKey to Jce.Struct().put(0, 1200L).put(2, 1L).put(3, "refused")))
                .put(1, System.currentTimeMillis()))
        }
        val service = signIn("10012")
        val (screen, models) = openChat(service, 2)

        // The send's result is not checked; the failure is read from the message list instead.
        chats[screen]!!.send(MessageSendModel(mContentText = "Are you there?")).get(10000)
        waitFor("the failed status") { models.get()!!.any { it.status == MessageStatus.SEND_FAIL } }

        // single: the refused message stays, and no reply arrives.
        val failed = models.get()!!.single()
        assertEquals("Are you there?", failed.contentText)
        assertEquals(1200, failed.sendFailResult!!.mCode)
    }

    @Test
    fun aConversationKeepsItsOrder() {
        val service = signIn("10013")
        val (screen, models) = openChat(service, 3)
        val chat = chats[screen]!!

        // Each reply is awaited before the next send, so the list alternates message and reply in
        // a fixed order.
        for (text in listOf("one", "two", "three")) {
            chat.send(MessageSendModel(mContentText = text)).get(10000)
            waitFor("the reply to $text") { models.get()!!.any { it.contentText == "Mia heard you: $text" } }
        }

        assertEquals(listOf("one", "Mia heard you: one", "two", "Mia heard you: two", "three", "Mia heard you: three"),
            models.get()!!.map { it.contentText })
        val seqs = database(10013).messageDao().getHistoryBefore("c2c_10013_3", Long.MAX_VALUE, 10).map { it.sessionSeq }
        // Six messages get sessionSeq 1 to 6 in send order; the newest-first query returns them as
        // 6 down to 1.
        assertEquals(listOf(6L, 5L, 4L, 3L, 2L, 1L), seqs)
    }

    /** Another user writes while the chat is closed: it counts as unread until the chat opens. */
    @Test
    fun messagesFromAClosedChatCountAsUnreadUntilItOpens() {
        val service = signIn("10014")
        val sessions = sessions(service)
        val unread = AtomicReference(0)
        service.getSessionManager().getUnreadCount().observeForever { unread.set(it) }
        for (text in listOf("hi", "are you free?")) {
            // Writes as user 10002 to 10014 by calling the backend's handler directly with a
            // UniAttribute-encoded SendMsgReq. nanoTime gives each message its own client key, and
            // bizCode 0 is the accepted answer.
            val req = SendMsgReq().apply {
                msgList = arrayListOf(MsgSendInfo().apply { sendUid = 10002; recvUid = 10014; msgType = 1; this.text = text; clientKey = System.nanoTime() })
            }
            val body = UniAttribute().apply { setEncodeName("UTF-8"); put("comm_im.webapp.send_msg", req) }.encode()
            assertEquals(0, Backend.handle(Backend.Call("comm_im.webapp.send_msg", "10002", body)).bizCode)
        }

        // Two incoming messages in a closed chat give an unread count of 2. Opening the chat must
        // bring both the total and the session's count to 0.
        waitFor("two unread") { unread.get() == 2 }
        assertEquals(2, sessions.get().single { it.target.id() == 10002L }.unreadNum)
        openChat(service, 10002)
        waitFor("the chat read") { unread.get() == 0 }
        assertEquals(0, sessions.get().single { it.target.id() == 10002L }.unreadNum)
    }

    /** Messages deleted as the chat's rollback deletes them stay deleted: a new install, with no local messages, gets the chat without them. */
    @Test
    fun deletedMessagesAreGoneFromTheChatTheServerKeeps() {
        val (screen, models) = openChat(signIn("10016"), 1)
        for (text in listOf("keep", "drop")) {
            chats[screen]!!.send(MessageSendModel(mContentText = text)).get(10000)
            waitFor("the reply to $text") { models.get()!!.any { it.contentText == "Lily heard you: $text" } }
        }
        // Both "drop" and "Lily heard you: drop" end with "drop", so two ids are deleted and 4
        // messages become 2.
        val dropped = models.get()!!.filter { it.contentText!!.endsWith("drop") }.map { it.id }
        assertEquals(true, chats[screen]!!.deleteBatch(dropped).get(10000))
        waitFor("the chat without them") { models.get()!!.size == 2 }

        val again = openChatOnANewInstall(10016, 1)
        waitFor("the kept chat") { again.get()!!.any { it.contentText == "Lily heard you: keep" } }
        // Gives any late history half a second to arrive, so the exact-list check would also catch
        // a deleted message coming back.
        Thread.sleep(500)
        assertEquals(listOf("keep", "Lily heard you: keep"), again.get()!!.map { it.contentText })
    }

    @Test
    fun aDeletedSessionLeavesTheListWithItsMessages() {
        val service = signIn("10015")
        val sessions = sessions(service)
        val (screen, models) = openChat(service, 2)
        chats[screen]!!.send(MessageSendModel(mContentText = "bye")).get(10000)
        waitFor("the reply") { models.get()!!.any { it.contentText == "Leo heard you: bye" } }
        waitFor("the session") { sessions.get().any { it.latestMessageText == "Leo heard you: bye" } }
        val session = sessions.get().single { it.target.id() == 2L }

        // The session is deleted through the event center by id. The list entry and the stored
        // rows under session.key must both go.
        assertEquals(true, service.getEventCenter().deleteSession(session.id).get(10000))

        waitFor("the list without it") { sessions.get().none { it.target.id() == 2L } }
        assertEquals(emptyList<Any>(), database(10015).messageDao().getHistoryBefore(session.key, Long.MAX_VALUE, 10))

        // The server deleted it too: a new install's chat starts empty.
        val again = openChatOnANewInstall(10015, 2)
        Thread.sleep(500)
        assertEquals(emptyList<String?>(), again.get().orEmpty().map { it.contentText })
    }
}
