/*
 * Wires a GroupChatPresenter at construction time: first each renderer the presenter holds is
 * attached to it, then the presenter binds its events.
 */
package app.groupchat2

import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke_valmetia.group.chatlist.GroupChatPresenter

class GroupChatInitializer constructor(presenter: GroupChatPresenter) {

    init {
        LogUtil.i("EdenChatInitializer", "init")
        initRenderers(presenter)
        initEvents(presenter)
    }


    fun initEvents(presenter: GroupChatPresenter) {
        LogUtil.i("EdenChatInitializer", "initEvents")
        presenter.bindEvents()
    }

    fun initRenderers(presenter: GroupChatPresenter) {
        LogUtil.i("EdenChatInitializer", "initRenderer")
        // Attaches each renderer from the presenter's own renderer list back to that same
        // presenter.
        for (renderer in presenter.renderers.getRenderers()) {
            renderer.attach(presenter)
        }
    }

    companion object {
    }
}
