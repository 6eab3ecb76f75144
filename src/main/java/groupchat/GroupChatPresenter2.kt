/*
 * Adapts a SilkPresenter of GroupChatModel to GroupChatCallback through BasePresenterAdapter. The
 * nested Factory lets presenter-building code create one from a provider.
 */
package groupchat

import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import delegate.BasePresenterAdapter
import delegate.PresenterEventListener
import delegate.PresenterFactory
import delegate.Provider2

class GroupChatPresenter2(private val presenter: SilkPresenter<GroupChatModel>) :
    BasePresenterAdapter<GroupChatModel>(presenter), GroupChatCallback {

    object Factory : PresenterFactory<GroupChatModel, PresenterEventListener<GroupChatModel>> {
        override fun create(presenterProvider: Provider2<out SilkPresenter<GroupChatModel>>): PresenterEventListener<GroupChatModel> {
            // Calls get() on the provider for each create, so each call wraps whatever presenter
            // the provider returns in a new instance.
            return GroupChatPresenter2(presenterProvider.get())
        }
    }
}
