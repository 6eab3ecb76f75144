/*
 * Robolectric tests of the chat screen's data flow with no real views. A SilkPresenter is built
 * over EdenChatDataSourceImpl and an EdenChatRepository. Its models are then handed to the text
 * and send-status renderers, which draw into fake rows. The chat client comes from the IM service
 * and follows a test-owned lifecycle, which is moved to CREATED before refresh. waitFor here runs
 * only the main-looper tasks already due, between 20 ms sleeps, and does not advance simulated
 * time. @After releases EdenContext and removes whatever account is set, so each test starts with
 * its own account and client.
 */
package com.lordaren.karaoke_valmetia.module.chat

import account.AccountManager
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.chat.silk.EdenChatEventRouter
import app.im.model.MessageSendModel
import com.lordaren.aigc.android.StartTest
import com.lordaren.base.login.account_login.Data.Account
import com.lordaren.karaoke_valmetia.EdenContext
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.data.source.EdenChatDataSourceImpl
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatSendStatusRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatTextRenderer
import com.lordaren.lib_base_im.models.MessageStatus
import com.tencent.karaoke.common.silk.SilkAdapter
import com.tencent.karaoke.common.silk.SilkPresenter
import com.tencent.karaoke.common.silk.SilkRendererContainer
import backend.Backend
import delegate.ClickTrigger
import delegate.PresenterFactory
import delegate.Provider2
import delegate.SilkRenderer
import eden.chat.ChatRepositoryFactory
import eden.chat.EdenChatRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chat screen's list: KIM's messages through the chat data source and repository into rendered rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.ReturningUser::class)
class ChatListTest {
    private class Screen : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * Keeps the last text the text renderer set, so a test can read what a row would show.
     */
    private class Text : EdenChatTextRenderer.TextView2 {
        var shown: CharSequence? = null
        override fun renderSetTextContent(text: CharSequence) {
            shown = text
        }
    }

    /**
     * Keeps the three values the send-status renderer sets: visibility, the running indicator and
     * the retry trigger.
     */
    private class SendStatus : EdenChatSendStatusRenderer.SendStatusView {
        var visible = false
        var running = false
        var retry: ClickTrigger<EdenChatModel>? = null
        override fun renderSendStatusVisible(visible: Boolean) {
            this.visible = visible
        }
        override fun renderSendStatusTrigger(trigger: ClickTrigger<EdenChatModel>?) {
            retry = trigger
        }
        override fun renderSendStatus(isRunning: Boolean) {
            running = isRunning
        }
    }

    /**
     * Single instances shared by the presenter's renderer container and the direct render calls in
     * the tests.
     */
    private val textRenderer = EdenChatTextRenderer()
    private val sendStatusRenderer = EdenChatSendStatusRenderer()

    /**
     * The adapter factory throws, so nothing here may ask the presenter for an adapter. The
     * renderer container returns both renderers from get and none from selectRenderers. The
     * repository is built over the given data source.
     */
    private fun presenter(source: EdenChatDataSourceImpl) = object : SilkPresenter<EdenChatModel>(
        EdenChatEventRouter.Factory,
        EdenChatRepository.ChatRepositoryProvider(source),
        object : PresenterFactory<EdenChatModel, SilkAdapter<EdenChatModel>> {
            override fun create(presenterProvider: Provider2<out SilkPresenter<EdenChatModel>>) = throw UnsupportedOperationException()
        },
        object : PresenterFactory<EdenChatModel, SilkRendererContainer<EdenChatModel>> {
            override fun create(presenterProvider: Provider2<out SilkPresenter<EdenChatModel>>) =
                object : SilkRendererContainer.Default<EdenChatModel>() {
                    override fun selectRenderers(model: EdenChatModel) = emptyArray<SilkRenderer<EdenChatModel, *, *>>()
                    override fun get() = arrayOf<SilkRenderer<EdenChatModel, *, *>>(textRenderer, sendStatusRenderer)
                }
        },
        ChatRepositoryFactory.ChatSourceFactory
    ) {}

    private fun waitFor(what: String, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30000
        while (!until()) {
            assertTrue("waited for $what", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @After
    fun signOut() {
        // Releases EdenContext, then removes the current account. uid is null when no account is
        // set, and then nothing is removed.
        EdenContext.release()
        AccountManager.getInstance().uid?.let { AccountManager.getInstance().removeAccount(it) }
    }

    @Test
    fun aSentTextAndTheAiReplyBecomeTheChatRowsInOrder() {
        AccountManager.getInstance().setAccount(Account("10021", 1))
        val screen = Screen()
        val client = EdenContext.imService.observeUser(screen, 1)
        // The client and the data source both use chat 1.
        val presenter = presenter(EdenChatDataSourceImpl(screen, client, 1))
        val repository = presenter.repository as EdenChatRepository
        // CREATED is set before refresh, so the source follows a created lifecycle when the
        // repository first loads.
        screen.registry.currentState = Lifecycle.State.CREATED
        repository.refresh()

        // KIM takes a text once the chat has its session (a send before that sends nothing).
        waitFor("the chat's session") { client.send(MessageSendModel(mContentText = "Hello")).get(10000) != null }
        // value!! expects the live data to already hold a list. The wait ends when there are at
        // least two rows and the newest one is the reply.
        waitFor("the reply's row") { repository.getModels().value!!.size() >= 2 && repository.getCurrentModels().last().content == "Lily heard you: Hello" }
        // Rows of type 1 are dropped. The rest must be exactly the sent text and then the reply,
        // with types 102 and 202 in that order.
        val models = repository.getCurrentModels().filter { it.itemType != 1 }
        assertEquals(listOf(102, 202), models.map { it.itemType })
        assertEquals(listOf("Hello", "Lily heard you: Hello"), models.map { it.content })

        val row = Text()
        textRenderer.render(presenter, models[1], row)
        assertEquals("Lily heard you: Hello", row.shown.toString())
    }

    @Test
    fun aFailedSendShowsItsRowsSendStatusWithTheRetry() {
        AccountManager.getInstance().setAccount(Account("10022", 1))
        val screen = Screen()
        val client = EdenContext.imService.observeUser(screen, 1)
        val presenter = presenter(EdenChatDataSourceImpl(screen, client, 1))
        val repository = presenter.repository as EdenChatRepository
        screen.registry.currentState = Lifecycle.State.CREATED
        repository.refresh()
        // One successful send confirms the session exists before the failure is staged.
        waitFor("the chat's session") { client.send(MessageSendModel(mContentText = "Hello")).get(10000) != null }

        val send = "comm_im.webapp.send_msg"
        try {
            // While registered, this handler answers every call to this backend command with error
            // 1001.
            Backend.register(send) { Backend.Reply.error(1001, "refused") }
            // get returns when the send settles or after 10000 ms. Its result is not checked,
            // because the failure is read from the repository's models instead.
            client.send(MessageSendModel(mContentText = "Are you there?")).get(10000)
            waitFor("the failed row") { repository.getCurrentModels().any { it.content == "Are you there?" && it.status == MessageStatus.SEND_FAIL } }
        } finally {
            // Unregistered in finally, so the error reply does not outlast this step.
            Backend.unregister(send)
        }
        // last picks the newest row with this text, in case there is more than one.
        val failed = repository.getCurrentModels().last { it.content == "Are you there?" }
        val row = SendStatus()
        // A failed row shows its status, not running, and offers a retry trigger.
        sendStatusRenderer.render(presenter, failed, row)
        assertTrue(row.visible)
        assertFalse(row.running)
        assertNotNull(row.retry)

        val sent = SendStatus()
        // The earlier successful row keeps its send status hidden.
        sendStatusRenderer.render(presenter, repository.getCurrentModels().first { it.content == "Hello" }, sent)
        assertFalse(sent.visible)
    }
}
