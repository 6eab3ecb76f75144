package groupchat

import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import delegate.EventListener2

interface GroupChatEventHandler : EventListener2<GroupChatModel> {

    /**
     * This only forwards to the default in EventListener2, so implementers may override it without
     * calling super.
     */
    override fun onEvent(
        presenter: SilkPresenter<GroupChatModel>,
        type: SilkEventType.Model,
        model: GroupChatModel,
        arg: Any?
    ) {
        super.onEvent(presenter, type, model, arg)
    }
}
