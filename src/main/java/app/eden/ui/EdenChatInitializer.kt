/*
 * Prepares an EdenChatPresenter as soon as it is constructed. Every renderer the presenter
 * supplies is attached to it. Then a fixed set of click, long-click, repeat, avatar, picture,
 * video, data-bind and interaction consumers is registered on its event dispatcher. Both steps run
 * from the constructor, so creating the object is the only call needed.
 */
package app.eden.ui

import app.chat.event.AvatarClickConsumer
import app.chat.event.DataBindConsumer
import app.chat.event.EdenChatOnClickItemConsumer
import app.chat.event.EdenChatOnClickVideoConsumer
import app.chat.event.EdenChatOnLongClickItemConsumer
import app.chat.event.InteractionConsumer
import app.chat.event.PictureClickConsumer
import app.chat.event.RepeatClickConsumer
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke_valmetia.module.chat.EdenChatPresenter

class EdenChatInitializer(presenter: EdenChatPresenter) {

    init {
        LogUtil.i("EdenChatInitializer", "init")
        // Renderers are attached before any consumer is registered.
        initRenderers(presenter)
        registerEvents(presenter)
    }

    fun initRenderers(presenter: EdenChatPresenter) {
        LogUtil.i("EdenChatInitializer", "initRenderer")
        val renderers = presenter.renderers.getRenderers()
        // Each renderer receives the same presenter instance that supplied it.
        renderers.forEach { renderer2 -> renderer2.attach(presenter) }
    }

    fun registerEvents(presenter: EdenChatPresenter) {
        LogUtil.i("EdenChatInitializer", "initEvents")
        val consumers = presenter.eventDispatcher
        consumers.register(EdenChatOnClickItemConsumer())
        consumers.register(EdenChatOnLongClickItemConsumer())
        consumers.register(RepeatClickConsumer())
        consumers.register(AvatarClickConsumer())
        consumers.register(PictureClickConsumer())
        consumers.register(EdenChatOnClickVideoConsumer())
        consumers.register(DataBindConsumer())
        consumers.register(InteractionConsumer())
    }
}
