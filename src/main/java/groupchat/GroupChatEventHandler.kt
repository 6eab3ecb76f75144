package groupchat

import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import delegate.SilkModelHandler

interface GroupChatEventHandler : SilkModelHandler<GroupChatModel> {

    /**
     * Does nothing by default, so implementers may override it without calling super.
     */
    fun onEvent(
        presenter: SilkPresenter<GroupChatModel>,
        type: SilkEventType.Model,
        model: GroupChatModel,
        arg: Any?
    ) {
    }
}
